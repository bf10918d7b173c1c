/* Stand-in for the Baidu map SDK's status change (an outside SDK): the status the map moves to. */
package com.baidu.mapapi.map;

public class MapStatusUpdate {
	final MapStatus status;

	MapStatusUpdate(MapStatus status) {
		this.status = status;
	}
}
