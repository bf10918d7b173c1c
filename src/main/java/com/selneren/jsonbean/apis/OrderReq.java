/*
 * Holds a status with the page and page size, all as strings; the status is stored as given, with
 * no list of allowed values.
 */
package com.selneren.jsonbean.apis;

public class OrderReq {

	private String status;
	private String page;
	private String pagesize;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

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
