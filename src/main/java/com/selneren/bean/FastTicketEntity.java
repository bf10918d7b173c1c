/*
 * Groups one film's id, name, image and score with its list of QuickOrder entries, all kept
 * exactly as given with no checks.
 */
package com.selneren.bean;

import com.selneren.jsonbean.apis.QuickOrder;

import java.util.List;

public class FastTicketEntity {
	private String film_id;
	private String image;
	private String score;
	private String film_name;
	/**
	 * Declared without private, so code in the same package can read or replace this list without
	 * the accessors; the setter keeps the caller's list object, so later changes to it show
	 * through getSchedule.
	 */
	List<QuickOrder> schedule;
	public String getFilm_id() {
		return film_id;
	}
	public String getImage() {
		return image;
	}
	public String getScore() {
		return score;
	}
	public String getFilm_name() {
		return film_name;
	}
	
	public List<QuickOrder> getSchedule() {
		return schedule;
	}
	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}
	
	public void setSchedule(List<QuickOrder> schedule) {
		this.schedule = schedule;
	}
	
}
