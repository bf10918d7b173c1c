/*
 * Holds a comment's content, target ids, parent_id and score as Strings, plus a boolean flag, each
 * with a plain getter and setter.
 */
package com.selneren.jsonbean.apis;

public class CommentCommon {
	private String content;
	private String master_id;
	private String master_type;
	/**
	 * parent_id is stored as given; nothing here checks that it names an existing comment.
	 */
	private String parent_id;
	/**
	 * A score kept as text; parse before averaging or comparing.
	 */
	private String score;
	/**
	 * In the reply: true when the comment was taken.
	 */
	private boolean flag;

	public String getContent() {
		return content;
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

	public String getScore() {
		return score;
	}

	public void setContent(String content) {
		this.content = content;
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

	public void setScore(String score) {
		this.score = score;
	}

	/**
	 * The flag is false on a new instance until setFlag(true) is called.
	 */
	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}
}
