/*
 * Pairs the same four film attributes as CinemaFilmItemBean with an ArrayList of ScheduleBean
 * entries for that film; every field starts null.
 */
package com.selneren.bean;

import java.util.ArrayList;

public class CinemaScheduleBean {
	
	private String film_id;
	
	private String film_image;
	
	private String film_name;
	
	private String film_score;
	
	/**
	 * The list is stored and returned by reference, so changes made through getSchedule are seen
	 * by every holder of this bean.
	 */
	private ArrayList<ScheduleBean> schedule;

	public String getFilm_id() {
		return film_id;
	}

	public String getFilm_image() {
		return film_image;
	}

	public String getFilm_name() {
		return film_name;
	}

	public String getFilm_score() {
		return film_score;
	}

	public ArrayList<ScheduleBean> getSchedule() {
		return schedule;
	}

	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}

	public void setFilm_image(String film_image) {
		this.film_image = film_image;
	}

	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}

	public void setFilm_score(String film_score) {
		this.film_score = film_score;
	}

	public void setSchedule(ArrayList<ScheduleBean> schedule) {
		this.schedule = schedule;
	}

	
	
	
	
	
	
	

}
