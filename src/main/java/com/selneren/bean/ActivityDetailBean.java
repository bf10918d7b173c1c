/*
 * Holds two text values, is_join and jump_url, with plain accessors and no logic; both stay null
 * until set.
 */
package com.selneren.bean;

/**
 * 活动详情
 *
 */
public class ActivityDetailBean {
	private String is_join;
	private String jump_url;
	
	public String getIs_join() {
		return is_join;
	}
	public String getJump_url() {
		return jump_url;
	}
	public void setIs_join(String is_join) {
		this.is_join = is_join;
	}
	public void setJump_url(String jump_url) {
		this.jump_url = jump_url;
	}
	
	
}
