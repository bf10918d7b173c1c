/*
 * Holds the page and page size as strings, stored unparsed; unset values stay null.
 */
package com.selneren.jsonbean.apis;

public class MyMessageReq {

	private String page;
	private String pageSize;

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
}
