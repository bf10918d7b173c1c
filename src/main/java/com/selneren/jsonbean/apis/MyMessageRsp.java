/*
 * Holds one message record as eleven String fields behind plain getters and setters with no
 * validation, so unset fields read as null and no field is derived from another.
 */
package com.selneren.jsonbean.apis;

public class MyMessageRsp {
	private String ctime;
	private String from_id;// 关联id,比如订单id
	/**
	 * Because from_type is text, a check must compare against "1" rather than the int 1, and
	 * nothing here rejects values outside the listed ones.
	 */
	private String from_type;// 0为系统信息 1为订单id 3为优惠券id
	private String from_username;
	private String id;
	/**
	 * is_read and read_time are set independently, so setting is_read to "1" leaves read_time
	 * unchanged.
	 */
	private String is_read;// 1已读 0未读
	private String message;
	private String read_time;
	private String title;
	/**
	 * to_uid and to_username, like from_id and from_username, are separate fields, with nothing
	 * keeping each pair consistent.
	 */
	private String to_uid;
	private String to_username;

	public String getCtime() {
		return ctime;
	}

	public String getFrom_id() {
		return from_id;
	}

	public String getFrom_type() {
		return from_type;
	}

	public String getFrom_username() {
		return from_username;
	}

	public String getId() {
		return id;
	}

	public String getIs_read() {
		return is_read;
	}

	public String getMessage() {
		return message;
	}

	public String getRead_time() {
		return read_time;
	}

	public String getTitle() {
		return title;
	}

	public String getTo_uid() {
		return to_uid;
	}

	public String getTo_username() {
		return to_username;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public void setFrom_id(String from_id) {
		this.from_id = from_id;
	}

	public void setFrom_type(String from_type) {
		this.from_type = from_type;
	}

	public void setFrom_username(String from_username) {
		this.from_username = from_username;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIs_read(String is_read) {
		this.is_read = is_read;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setRead_time(String read_time) {
		this.read_time = read_time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTo_uid(String to_uid) {
		this.to_uid = to_uid;
	}

	public void setTo_username(String to_username) {
		this.to_username = to_username;
	}
}
