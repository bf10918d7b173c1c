/*
 * Holds five display strings for one ticket with plain getters and setters, no checks and no call
 * order, so unset fields read as null.
 */
package com.selneren.jsonbean.apis;

/**
 * 我的票
 *
 * @ClassName MyTicketRsp
 * @PackageName com.selneren.jsonbean.apis
 */
public class MyTicketRsp {
	private String movieAdress;
	private String movieInfo;// 电影规格
	private String movieName;
	/**
	 * The whole position is a single String, so its parts are not split apart here, and a caller
	 * that needs them separately has to parse the text itself.
	 */
	private String moviePosition;// 具体位置信息：场 排 列 座位
	private String movieicon;// 电影图标

	public String getMovieAdress() {
		return movieAdress;
	}

	public String getMovieInfo() {
		return movieInfo;
	}

	public String getMovieName() {
		return movieName;
	}

	public String getMoviePosition() {
		return moviePosition;
	}

	public String getMovieicon() {
		return movieicon;
	}

	public void setMovieAdress(String movieAdress) {
		this.movieAdress = movieAdress;
	}

	public void setMovieInfo(String movieInfo) {
		this.movieInfo = movieInfo;
	}

	public void setMovieName(String movieName) {
		this.movieName = movieName;
	}

	public void setMoviePosition(String moviePosition) {
		this.moviePosition = moviePosition;
	}

	public void setMovieicon(String movieicon) {
		this.movieicon = movieicon;
	}
}
