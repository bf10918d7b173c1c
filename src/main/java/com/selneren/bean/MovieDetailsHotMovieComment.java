/*
 * Holds one comment shown with movie details as five strings with plain accessors; no field is
 * parsed or checked.
 */
package com.selneren.bean;

public class MovieDetailsHotMovieComment {
	private String comment_cotent;
	/**
	 * Text, not a number; callers must parse it before counting or sorting.
	 */
	private String comment_count;//该评论被点赞数量
	private String comment_id;
	/**
	 * A single string rather than a list, so any list of images lives inside the text and the
	 * caller must split it.
	 */
	private String comment_image;//该评论的图片列表
	private String comment_score;
	
	
	public String getComment_cotent() {
		return comment_cotent;
	}
	public String getComment_count() {
		return comment_count;
	}
	public String getComment_id() {
		return comment_id;
	}
	public String getComment_image() {
		return comment_image;
	}
	public String getComment_score() {
		return comment_score;
	}
	public void setComment_cotent(String comment_cotent) {
		this.comment_cotent = comment_cotent;
	}
	public void setComment_count(String comment_count) {
		this.comment_count = comment_count;
	}
	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}
	public void setComment_image(String comment_image) {
		this.comment_image = comment_image;
	}
	public void setComment_score(String comment_score) {
		this.comment_score = comment_score;
	}
	
	
	
}
