/*
 * Wraps a list of CinemaFilmItemBean whose accessors are named getList and setList rather than
 * after the field.
 */
package com.selneren.bean;

import java.util.ArrayList;

public class CinemaFilmsBean {
	
	
	ArrayList<CinemaFilmItemBean> cinemaFilm;

	public ArrayList<CinemaFilmItemBean> getList() {
		return cinemaFilm;
	}

	public void setList(ArrayList<CinemaFilmItemBean> list) {
		this.cinemaFilm = list;
	}
	
	

}
