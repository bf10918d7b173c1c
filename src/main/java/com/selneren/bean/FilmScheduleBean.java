/*
 * Holds one day of showings: a date, a weekday string and the ScheduleDetailBean entries for that
 * day.
 */
package com.selneren.bean;

import java.util.ArrayList;

public class FilmScheduleBean {
	private String date;
	private String week;
	/**
	 * Typed as ArrayList rather than List, so the setter accepts only an ArrayList.
	 */
	private ArrayList<ScheduleDetailBean> schedule;

	public String getDate() {
		return date;
	}

	public ArrayList<ScheduleDetailBean> getSchedule() {
		return schedule;
	}

	public String getWeek() {
		return week;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setSchedule(ArrayList<ScheduleDetailBean> schedule) {
		this.schedule = schedule;
	}

	public void setWeek(String week) {
		this.week = week;
	}

}
