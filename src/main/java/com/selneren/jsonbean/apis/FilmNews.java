/*
 * Holds one news item as fourteen String fields, each behind a plain getter and setter with no
 * checks, so unset fields read as null and any text that is set comes back unchanged. The class
 * stores values only, with no behaviour and no required call order.
 */
package com.selneren.jsonbean.apis;

/**
 * 影讯新闻
 *
 * @ClassName FilmNews
 * @PackageName com.selneren.jsonbean.apis
 */
public class FilmNews {
	/**
	 * count_down and count_up are text, so ranking items by them needs numeric parsing first,
	 * because string order puts "100" before "20".
	 */
	private String count_down;
	private String count_up;
	private String cover;
	private String cover_video;
	private String ctime;
	/**
	 * film_id and film_name are set separately, and nothing keeps them consistent with each other.
	 */
	private String film_id;
	private String film_name;
	/**
	 * FilmNews does not override equals or hashCode, so two instances with equal id are still
	 * distinct entries in hash-based collections.
	 */
	private String id;
	private String image;
	private String story;
	private String summary;
	private String type;
	private String uid;
	private String video;

	public String getCount_down() {
		return count_down;
	}

	public String getCount_up() {
		return count_up;
	}

	public String getCover() {
		return cover;
	}

	public String getCover_video() {
		return cover_video;
	}

	public String getCtime() {
		return ctime;
	}

	public String getFilm_id() {
		return film_id;
	}

	public String getFilm_name() {
		return film_name;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getStory() {
		return story;
	}

	public String getSummary() {
		return summary;
	}

	public String getType() {
		return type;
	}

	public String getUid() {
		return uid;
	}

	public String getVideo() {
		return video;
	}

	public void setCount_down(String count_down) {
		this.count_down = count_down;
	}

	public void setCount_up(String count_up) {
		this.count_up = count_up;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setCover_video(String cover_video) {
		this.cover_video = cover_video;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}

	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setStory(String story) {
		this.story = story;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * As with every setter here, null or empty input is stored without complaint.
	 */
	public void setVideo(String video) {
		this.video = video;
	}
}
