/*
 * Stores one comment record as fifteen string fields with a getter and setter for each, storing
 * and returning values unchanged. Flags, counts and times are all text, and every field is null
 * until set, so callers must parse and null-check what they read.
 */
package com.selneren.bean;

public class CommentEntity {
	private String id;
	private String master_id;
	private String master_type;
	private String uid;
	private String content;
	private String ctime;
	/**
	 * is_up and is_down are separate strings from up and down below; setting one does not change
	 * the other, and the bean never checks that they are consistent.
	 */
	private String is_up;
	private String score;
	private String up;
	private String is_down;
	private String down;
	private String headimg;
	private String nickname;
	/**
	 * parent_id is plain text with no link to another CommentEntity object, so any grouping by it
	 * must be done by the caller comparing it with id values.
	 */
	private String parent_id;
	private String time_diff;
	public String getContent() {
		return content;
	}
	public String getCtime() {
		return ctime;
	}
	public String getDown() {
		return down;
	}
	public String getHeadimg() {
		return headimg;
	}
	public String getId() {
		return id;
	}
	public String getIs_down() {
		return is_down;
	}
	public String getIs_up() {
		return is_up;
	}
	public String getMaster_id() {
		return master_id;
	}
	public String getMaster_type() {
		return master_type;
	}
	public String getNickname() {
		return nickname;
	}
	public String getParent_id() {
		return parent_id;
	}
	public String getScore() {
		return score;
	}
	public String getTime_diff() {
		return time_diff;
	}
	public String getUid() {
		return uid;
	}
	public String getUp() {
		return up;
	}
	/**
	 * Setters store exactly what they receive, including null or empty text, with no trimming or
	 * length limit.
	 */
	public void setContent(String content) {
		this.content = content;
	}

	
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setDown(String down) {
		this.down = down;
	}
	public void setHeadimg(String headimg) {
		this.headimg = headimg;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIs_down(String is_down) {
		this.is_down = is_down;
	}
	public void setIs_up(String is_up) {
		this.is_up = is_up;
	}
	public void setMaster_id(String master_id) {
		this.master_id = master_id;
	}
	public void setMaster_type(String master_type) {
		this.master_type = master_type;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setTime_diff(String time_diff) {
		this.time_diff = time_diff;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setUp(String up) {
		this.up = up;
	}
	
	
}
