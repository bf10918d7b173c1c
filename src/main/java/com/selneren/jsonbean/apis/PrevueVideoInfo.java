/*
 * Holds one trailer entry for a film, and adds a formatter that turns the stored yyyyMMdd-style
 * date into a short month-day label.
 */
package com.selneren.jsonbean.apis;

public class PrevueVideoInfo {

    /*"filmId":"10004685","film_name":"勇者梦","image":"p2208539319.jpg",
	"prevue_video":"/prevue/pIfg5SWqdTOgm1Y.mp4","show_date":"20150327"*/
	private String filmId;
	private String film_name;
	private String image;
	private String prevue_video;
	private String show_date;
	
	/**
	 * Uses characters 4 to 5 as month and 6 to 7 as day and drops the year, so "20150327" gives
	 * "03月27日" with leading zeros kept; null or a string shorter than 8 characters returns null,
	 * and the characters are not checked to be digits.
	 */
	public String formatShowDate(){
		if(null!=show_date && show_date.length()>=8){
			return show_date.subSequence(4, 6) + "月" + show_date.subSequence(6, 8) +"日";
		}
		return null;
	}
	
	public String getFilmId() {
		return filmId;
	}
	public String getFilm_name() {
		return film_name;
	}
	public String getImage() {
		return image;
	}
	public String getPrevue_video() {
		return prevue_video;
	}
	public String getShow_date() {
		return show_date;
	}
	public void setFilmId(String filmId) {
		this.filmId = filmId;
	}
	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setPrevue_video(String prevue_video) {
		this.prevue_video = prevue_video;
	}
	public void setShow_date(String show_date) {
		this.show_date = show_date;
	}
	
}
