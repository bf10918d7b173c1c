/*
 * Holds a film id with the page and page size, all as strings; nothing is parsed or checked, so
 * unset fields stay null.
 */
package com.selneren.jsonbean.apis;

public class NewsInfoReq {

	private String filmId;
	private String page;
	private String pageSize;

	public String getFilmId() {
		return filmId;
	}

	public void setFilmId(String filmId) {
		this.filmId = filmId;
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
