/*
 * Carries one film entry of a search result as eight String fields with plain accessors; every
 * value is stored as set, unconverted, and starts null.
 */
package com.selneren.bean;

public class NewMovieResultEntity {

	private String film_id;// 7,//影片ID
	
	private String formats;// 风格标签
	
	private String image;// 海报
	private String name;// :影片姓名
	private String prevue_video;// 预告片视频
    /**
     * Text rather than a number, so parse before comparing: as strings, "10" sorts before "9.5".
     */
    private String score;// 影片评分
	private String summary;// 影片描述
	/**
	 * types and formats are separate strings; any list held inside either one is not split here.
	 */
	private String types;// 影片类型

	public String getFilm_id() {
		return film_id;
	}

	public String getFormats() {
		return formats;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public String getPrevue_video() {
		return prevue_video;
	}

	public String getScore() {
		return score;
	}

	public String getSummary() {
		return summary;
	}

	public String getTypes() {
		return types;
	}

	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}

	public void setFormats(String formats) {
		this.formats = formats;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrevue_video(String prevue_video) {
		this.prevue_video = prevue_video;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTypes(String types) {
		this.types = types;
	}
	
	
}
