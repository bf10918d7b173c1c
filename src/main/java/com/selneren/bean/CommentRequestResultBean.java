package com.selneren.bean;

import java.util.List;

public class CommentRequestResultBean {

	private AttentionResultBean result;
	private String all;
	private List<CommentEntity> list;

	public AttentionResultBean getResult() {
		return result;
	}

	public void setResult(AttentionResultBean result) {
		this.result = result;
	}

	public String getAll() {
		return all;
	}

	public void setAll(String all) {
		this.all = all;
	}

	public List<CommentEntity> getList() {
		return list;
	}

	public void setList(List<CommentEntity> list) {
		this.list = list;
	}
}
