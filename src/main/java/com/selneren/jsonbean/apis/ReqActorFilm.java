/*
 * Holds an actor id with the page and page size, all as strings; nothing is parsed, so a
 * non-numeric page is kept as given.
 */
package com.selneren.jsonbean.apis;

public class ReqActorFilm {

	private String actorId;
	private String page;
	private String pageSize;

	public String getActorId() {
		return actorId;
	}

	public void setActorId(String actorId) {
		this.actorId = actorId;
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
