/*
 * Holds one comment record as nine String fields with plain getters and setters; nothing is parsed
 * or validated, and every field is null until set.
 */
package com.selneren.bean;

public class MyComment {

	
	private String content;// :"咦把他给他喝的就复制到",
	private String ctime;// :"1437029153",
	/**
	 * up and down are kept as String even where the source value is numeric, so counting code must
	 * parse them before adding or comparing.
	 */
	private String down;// :0,
	private String id;// :"1",
	private String master_id;// :"585",
	private String master_type;// :"movie",
	/**
	 * parent_id has no default; a null here and an empty string are both stored as given, and
	 * callers must tell them apart.
	 */
	private String parent_id;
	private String uid;// :"30",
	private String up;// :0

	public String getContent() {
		return content;
	}

	public String getCtime() {
		return ctime;
	}

	public String getDown() {
		return down;
	}

	public String getId() {
		return id;
	}

	public String getMaster_id() {
		return master_id;
	}

	public String getMaster_type() {
		return master_type;
	}

	public String getParent_id() {
		return parent_id;
	}

	public String getUid() {
		return uid;
	}

	public String getUp() {
		return up;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public void setDown(String down) {
		this.down = down;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMaster_id(String master_id) {
		this.master_id = master_id;
	}

	public void setMaster_type(String master_type) {
		this.master_type = master_type;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUp(String up) {
		this.up = up;
	}

}
