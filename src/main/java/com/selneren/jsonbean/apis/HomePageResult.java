/*
 * Bundles one response made of three counts kept as text, one HotMovieCommentInfo, and lists of
 * MovieInformation, MovieInfo and PrevueVideoInfo. The getters hand back the stored list
 * references themselves, so edits made through them change this object. Every field stays null
 * until its setter runs.
 */
package com.selneren.jsonbean.apis;

import java.util.List;

/**
 * 首页实体
 *
 * @ClassName HomePageResult
 * @PackageName com.selneren.jsonbean.apis
 */
public class HomePageResult {
	/**
	 * comment_count, showing_count and to_show_count are Strings, so arithmetic on them needs
	 * parsing, and nothing ties them to the sizes of the lists held here.
	 */
	private String comment_count;
	private HotMovieCommentInfo hotmoviecomment;
	private List<MovieInformation> information;
	/**
	 * The lists are not defaulted to empty, so iterating one that was never set throws
	 * NullPointerException.
	 */
	private List<MovieInfo> movies;
	private List<PrevueVideoInfo> prevue;
	private String showing_count;
	private String to_show_count;

	public String getComment_count() {
		return comment_count;
	}

	public HotMovieCommentInfo getHotmoviecomment() {
		return hotmoviecomment;
	}

	public List<MovieInformation> getInformation() {
		return information;
	}

	public List<MovieInfo> getMovies() {
		return movies;
	}

	public List<PrevueVideoInfo> getPrevue() {
		return prevue;
	}

	public String getShowing_count() {
		return showing_count;
	}

	public String getTo_show_count() {
		return to_show_count;
	}

	public void setComment_count(String comment_count) {
		this.comment_count = comment_count;
	}

	public void setHotmoviecomment(HotMovieCommentInfo hotmoviecomment) {
		this.hotmoviecomment = hotmoviecomment;
	}

	public void setInformation(List<MovieInformation> information) {
		this.information = information;
	}

	public void setMovies(List<MovieInfo> movies) {
		this.movies = movies;
	}

	public void setPrevue(List<PrevueVideoInfo> prevue) {
		this.prevue = prevue;
	}

	public void setShowing_count(String showing_count) {
		this.showing_count = showing_count;
	}

	public void setTo_show_count(String to_show_count) {
		this.to_show_count = to_show_count;
	}
}
