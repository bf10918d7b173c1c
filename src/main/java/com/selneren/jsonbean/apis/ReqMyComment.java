/*
 * Holds master_id and master_type plus page and pageSize, all as Strings; the page values are
 * therefore not parsed or range-checked here, so any numeric meaning is left to the code that
 * reads them.
 */
package com.selneren.jsonbean.apis;

public class ReqMyComment {

	private String master_id;
	private String master_type;
	private String page;
	private String pageSize;

	public String getMaster_id() {
		return master_id;
	}

	public String getMaster_type() {
		return master_type;
	}

	public String getPage() {
		return page;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setMaster_id(String master_id) {
		this.master_id = master_id;
	}

	public void setMaster_type(String master_type) {
		this.master_type = master_type;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

}
