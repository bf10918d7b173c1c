package com.selneren.bean;

public class ScoreReturnRequest {

	private AttentionResultBean result;

	public AttentionResultBean getResult() {
		return result;
	}

	public void setResult(AttentionResultBean result) {
		this.result = result;
	}
}
