/*
 * Holds a search condition together with the page and page size; the condition is an object of the
 * lower-case type condition, and both strings are stored unparsed.
 */
package com.selneren.jsonbean.apis;

public class CinemaSearchReq {

	private condition condition;
	private String page;
	private String pageSize;

	public condition getCondition() {
		return condition;
	}

	public void setCondition(condition condition) {
		this.condition = condition;
	}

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
