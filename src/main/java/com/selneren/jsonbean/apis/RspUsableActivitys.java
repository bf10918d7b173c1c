/*
 * Extends RspResult with three UsableActivity lists filled by the caller as join, first and
 * notJoin; the class never moves items between them, so one activity can appear in several lists
 * or in none.
 */
package com.selneren.jsonbean.apis;

import com.selneren.bean.UsableActivity;

import java.io.Serializable;
import java.util.List;

public class RspUsableActivitys extends RspResult implements Serializable {

	/**
	 * A fixed ID keeps Java serialization compatible across rebuilds.
	 */
	private static final long serialVersionUID = 1l;

	/**
	 * 参加
	 */
	private List<UsableActivity> join;
	/**
	 * 首次参加
	 */
	private List<UsableActivity> first;
	/**
	 * 没参加
	 */
	private List<UsableActivity> notJoin;

	public List<UsableActivity> getFirst() {
		return first;
	}

	public List<UsableActivity> getJoin() {
		return join;
	}

	public List<UsableActivity> getNotJoin() {
		return notJoin;
	}

	public void setFirst(List<UsableActivity> first) {
		this.first = first;
	}

	public void setJoin(List<UsableActivity> join) {
		this.join = join;
	}

	public void setNotJoin(List<UsableActivity> notJoin) {
		this.notJoin = notJoin;
	}

}
