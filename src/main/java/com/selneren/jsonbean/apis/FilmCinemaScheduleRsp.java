/*
 * Pairs one FilmScheduleBean with a list of ScheduleBean entries, both null until set.
 */
package com.selneren.jsonbean.apis;

import com.selneren.bean.FilmScheduleBean;

import java.util.ArrayList;

public class FilmCinemaScheduleRsp {
	private FilmScheduleBean data;
	/**
	 * getDateList returns this same list instance, so changes a caller makes to it show up in this
	 * object.
	 */
	private ArrayList<com.selneren.bean.ScheduleBean> dateList;

	public FilmScheduleBean getData() {
		return data;
	}

	public ArrayList<com.selneren.bean.ScheduleBean> getDateList() {
		return dateList;
	}

	public void setData(FilmScheduleBean data) {
		this.data = data;
	}

	public void setDateList(ArrayList<com.selneren.bean.ScheduleBean> dateList) {
		this.dateList = dateList;
	}
}
