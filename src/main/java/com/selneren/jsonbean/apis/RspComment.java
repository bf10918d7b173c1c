/*
 * Pairs a count String with a CommentEntity list; count is stored separately, so nothing keeps it
 * equal to the list's size and either may be null.
 */
package com.selneren.jsonbean.apis;

import com.selneren.bean.CommentEntity;

import java.util.List;

public class RspComment {

	private String count;
	private List<CommentEntity> list;

	public String getCount() {
		return count;
	}

	public List<CommentEntity> getList() {
		return list;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setList(List<CommentEntity> list) {
		this.list = list;
	}

}
