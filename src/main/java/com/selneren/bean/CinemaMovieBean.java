/*
 * Mutable holder whose seven public String fields can be read either directly or through getters
 * and setters. The constructor sets each one to an empty string, so readers get "" rather than
 * null until a value is assigned.
 */
package com.selneren.bean;

/**
 * 影院播放的影片实体类
 */
public class CinemaMovieBean {

	/**
	 * 影院名称
	 */
	public String cinemaName;

	/**
	 * 开始时间
	 */
	public String startTime;

	/**
	 * 结束场次时间 
	 */
	public String endTime;
	

	/**
	 * 放映类型
	 */
	public String movieType;

	/**
	 * 影厅
	 */
	public String movieHall;
	
	/**
	 * 原价
	 */
	public String oldPrice;
	
	/**
	 * 优惠价
	 */
	public String newPrice;



	/**
	 * Empty defaults let display code concatenate or compare without null checks; a setter or
	 * direct assignment given null still stores null, so the guarantee holds only for fields never
	 * assigned null.
	 */
	public CinemaMovieBean(){
		
		cinemaName="";
		startTime="";
		endTime="";
		movieType="";
		movieHall="";
		// Both prices stay as text; any difference between them must be computed by parsing each,
		// which fails on the empty default.
		oldPrice="";
		newPrice="";
	}

	public String getCinemaName() {
		return cinemaName;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getMovieHall() {
		return movieHall;
	}

	public String getMovieType() {
		return movieType;
	}

	public String getNewPrice() {
		return newPrice;
	}

	public String getOldPrice() {
		return oldPrice;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setCinemaName(String cinemaName) {
		this.cinemaName = cinemaName;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setMovieHall(String movieHall) {
		this.movieHall = movieHall;
	}

	public void setMovieType(String movieType) {
		this.movieType = movieType;
	}

	public void setNewPrice(String newPrice) {
		this.newPrice = newPrice;
	}

	public void setOldPrice(String oldPrice) {
		this.oldPrice = oldPrice;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	
	
	
}
