/*
 * Holds one boolean flag, which is false until it is set.
 */
package com.selneren.jsonbean.apis;

public class FeedBackRsp {

	private boolean flag;

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}
}
