/*
 * Collects the parameters of a search request: city code, keyword, movie type, the play and result
 * type filters, and paging. Strings start null and the two ints start at 0; nothing here fills in
 * defaults or checks values.
 */
package com.selneren.bean;

public class NewSeekResultEntityReq {
	private String city_code;// "1100",//城市CODE
	private String key;// 演员和影片的模糊查询，可以为空
	private String movie_type;// 演员查询的集合范围，可以为空，或者API中提供的各类型
	/**
	 * page and pageSize are primitive ints, so a request built without setting them carries 0 for
	 * both rather than null.
	 */
	private int page;// ：1,//分页
	private int pageSize ;// "pageSize" : 10,//分页条数
	private String play_type;// "play"//上映，即将上映等类型
	private String result_type;// "all"//查询的结果类型，可以为空，默认最多三个影片和演员同
								// all//搜索所有 movie//只搜影片，person//只搜演员

	public String getCity_code() {
		return city_code;
	}

	public String getKey() {
		return key;
	}

	public String getMovie_type() {
		return movie_type;
	}

	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getPlay_type() {
		return play_type;
	}

	public String getResult_type() {
		return result_type;
	}

	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setMovie_type(String movie_type) {
		this.movie_type = movie_type;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPlay_type(String play_type) {
		this.play_type = play_type;
	}

	public void setResult_type(String result_type) {
		this.result_type = result_type;
	}

}
