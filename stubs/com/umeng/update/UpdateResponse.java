/* Stand-in for Umeng update's answer: what is new and where the package is. */
package com.umeng.update;

public class UpdateResponse {
	public String updateLog;
	public String path;
}
