/*
 * Records one saved cinema for a user: an id, the save time, the user and cinema ids, and the
 * Cinema object itself.
 */
package com.selneren.bean;

public class Favorite {
	
	private String id;
	private String ctime;//  收藏时间
	
	private String uid;//  用户ID
	private String cinema_id;//  影院ID
	
	/**
	 * Set separately from cinema_id; nothing here keeps the two in step, so one may be filled
	 * while the other stays null.
	 */
	private Cinema cinema;
	
	public String getId() {
		return id;
	}
	public String getCtime() {
		return ctime;
	}
	public String getUid() {
		return uid;
	}
	public String getCinema_id() {
		return cinema_id;
	}
	public Cinema getCinema() {
		return cinema;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setCinema_id(String cinema_id) {
		this.cinema_id = cinema_id;
	}
	public void setCinema(Cinema cinema) {
		this.cinema = cinema;
	}
	
}
