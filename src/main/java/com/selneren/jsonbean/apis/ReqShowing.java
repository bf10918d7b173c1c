/*
 * Holds a city code, named city_code, with the page and page size; all three are strings stored
 * without parsing or checks.
 */
package com.selneren.jsonbean.apis;

public class ReqShowing {

	private String city_code;
	private String page;
	private String pageSize;

	public String getCity_code() {
		return city_code;
	}

	public void setCity_code(String city_code) {
		this.city_code = city_code;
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
