/*
 * Carries the text for an order awaiting payment: film and cinema details, schedule times and
 * prices, with the chosen seats kept as a list. Every value except seats_arrays is a String, so
 * counts and prices are not numbers here, and the bean does no parsing or checking. Fields start
 * null, and each setter stores exactly what it is given.
 */
package com.selneren.bean;

import java.util.ArrayList;

public class PayOrderBean {
	private String cinema_address;
	private String film_imgs;
	private String film_language;
	private String film_name;
	private String film_schedule_times;
	private String film_types;
	/**
	 * nums_orders and seats_counts are text counts kept apart from seats_arrays. Nothing here
	 * keeps either of them equal to that list's size.
	 */
	private String nums_orders;
	private String prices;
	private String screen_name;
	private ArrayList<String> seats_arrays;
	private String seats_counts;
	private String times_surplus;
	public String getCinema_address() {
		return cinema_address;
	}
	public String getFilm_imgs() {
		return film_imgs;
	}
	public String getFilm_language() {
		return film_language;
	}
	public String getFilm_name() {
		return film_name;
	}
	public String getFilm_schedule_times() {
		return film_schedule_times;
	}
	public String getFilm_types() {
		return film_types;
	}
	public String getNums_orders() {
		return nums_orders;
	}
	public String getPrices() {
		return prices;
	}
	public String getScreen_name() {
		return screen_name;
	}
	/**
	 * Returns the list held by the bean itself, so adding or removing seats through it changes
	 * this bean's contents.
	 */
	public ArrayList<String> getSeats_arrays() {
		return seats_arrays;
	}
	public String getSeats_counts() {
		return seats_counts;
	}
	public String getTimes_surplus() {
		return times_surplus;
	}
	public void setCinema_address(String cinema_address) {
		this.cinema_address = cinema_address;
	}
	public void setFilm_imgs(String film_imgs) {
		this.film_imgs = film_imgs;
	}
	public void setFilm_language(String film_language) {
		this.film_language = film_language;
	}
	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}
	public void setFilm_schedule_times(String film_schedule_times) {
		this.film_schedule_times = film_schedule_times;
	}
	public void setFilm_types(String film_types) {
		this.film_types = film_types;
	}
	public void setNums_orders(String nums_orders) {
		this.nums_orders = nums_orders;
	}
	public void setPrices(String prices) {
		this.prices = prices;
	}
	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}
	/**
	 * Keeps the caller's list reference without copying it, so later edits to that list show up
	 * here.
	 */
	public void setSeats_arrays(ArrayList<String> seats_arrays) {
		this.seats_arrays = seats_arrays;
	}
	public void setSeats_counts(String seats_counts) {
		this.seats_counts = seats_counts;
	}
	public void setTimes_surplus(String times_surplus) {
		this.times_surplus = times_surplus;
	}
	
}
