/* Stand-in for the Baidu map SDK's marker image (an outside SDK): the drawable it was made from. */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
	final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
