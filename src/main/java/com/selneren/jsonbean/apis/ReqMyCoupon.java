/*
 * Carries out_date, type, page and pageSize as Strings with no defaults; an unset field stays
 * null, and since page and pageSize are text, zero, negatives or non-numbers pass through
 * unchecked.
 */
package com.selneren.jsonbean.apis;

public class ReqMyCoupon {
	private String out_date;
	private String page;
	private String pageSize;
	private String type;

	public String getOut_date() {
		return out_date;
	}

	public String getPage() {
		return page;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getType() {
		return type;
	}

	public void setOut_date(String out_date) {
		this.out_date = out_date;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setType(String type) {
		this.type = type;
	}

}
