/*
 * Holds two flags, isopen_cinemacount and isopen_sina, kept as text, so callers compare their
 * values.
 */
package com.selneren.jsonbean.apis;

public class ConnectRsp {
	private String isopen_cinemacount;
	private String isopen_sina;

	public String getIsopen_cinemacount() {
		return isopen_cinemacount;
	}

	public String getIsopen_sina() {
		return isopen_sina;
	}

	public void setIsopen_cinemacount(String isopen_cinemacount) {
		this.isopen_cinemacount = isopen_cinemacount;
	}

	public void setIsopen_sina(String isopen_sina) {
		this.isopen_sina = isopen_sina;
	}
	
}
