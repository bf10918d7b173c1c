/*
 * Holds an activity id with the page and page size to ask for, all as strings set through the
 * setters; nothing is checked, so unset fields stay null.
 */
package com.selneren.jsonbean.apis;

public class ActivityDetailReq {

	private String activityId;
	private String page;
	private String pagesize;

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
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
