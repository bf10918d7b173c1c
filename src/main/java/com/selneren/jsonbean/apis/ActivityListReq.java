/*
 * Holds the page number and page size as strings; nothing is validated, and unset values stay
 * null.
 */
package com.selneren.jsonbean.apis;

public class ActivityListReq {

	private String page;
	private String pagesize;

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getPagesize() {
		return pagesize;
	}

	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}
}
