/*
 * Pairs a list of CinemaTickitBean entries with a list of date strings; the setters keep the given
 * lists and nothing ties their lengths together.
 */
package com.selneren.bean;

import java.util.List;

public class FilmCinemaByConditionsBean {
	private List<CinemaTickitBean> data;
	private List<String> dateList;

	public List<CinemaTickitBean> getData() {
		return data;
	}

	public List<String> getDateList() {
		return dateList;
	}

	public void setData(List<CinemaTickitBean> data) {
		this.data = data;
	}

	public void setDateList(List<String> dateList) {
		this.dateList = dateList;
	}

}
