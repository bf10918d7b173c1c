/*
 * Holds do_type, master_id and master_type as Strings; do_type is not an enum, so any text is
 * accepted and its meaning is left to whatever reads it.
 */
package com.selneren.jsonbean.apis;

/**
 * 顶踩请求bean <br>
 */
public class UpDownReq {

	private String do_type;
	private String master_id;
	private String master_type;

	public String getDo_type() {
		return do_type;
	}

	public String getMaster_id() {
		return master_id;
	}

	public String getMaster_type() {
		return master_type;
	}

	public void setDo_type(String do_type) {
		this.do_type = do_type;
	}

	public void setMaster_id(String master_id) {
		this.master_id = master_id;
	}

	public void setMaster_type(String master_type) {
		this.master_type = master_type;
	}

}
