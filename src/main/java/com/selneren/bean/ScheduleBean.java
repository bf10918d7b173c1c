/*
 * Holds one date's schedule list together with the fragment built for that date.
 */
package com.selneren.bean;

import com.selneren.frag.MoiveScheduleFragmentNew;

import java.util.ArrayList;

public class ScheduleBean {
	private String date;
	private String week;
	private ArrayList<ScheduleDetailBean> data;
	private MoiveScheduleFragmentNew myFragment;
	public ArrayList<ScheduleDetailBean> getData() {
		return data;
	}
	public String getDate() {
		return date;
	}
	/**
	 * Both fragment getters return null until initFragment runs.
	 */
	public MoiveScheduleFragmentNew getFragment() {
		return myFragment;
	}
	
	public MoiveScheduleFragmentNew getMoiveScheduleFragment() {
		return myFragment;
	}
	public String getWeek() {
		return week;
	}
	/**
	 * Builds the fragment from date on the first call, and on later calls pushes date into the
	 * existing fragment. setDate alone never reaches the fragment, so run this after it.
	 */
	public void initFragment() {
		if (myFragment==null) {
			myFragment = new MoiveScheduleFragmentNew(date);
		}else {
			myFragment.setDate(date);
		}
	}
	public void setData(ArrayList<ScheduleDetailBean> data) {
		this.data = data;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setWeek(String week) {
		this.week = week;
	}
}
