/*
 * Holds one district's name, code and cinema count, all as strings with no checks; the count must
 * be parsed by the caller, and an unset field is null.
 */
package com.selneren.bean;

public class District {

	private String count_cinema;
	private String county;
	private String county_code;
	public String getCount_cinema() {
		return count_cinema;
	}
	public String getCounty() {
		return county;
	}
	public String getCounty_code() {
		return county_code;
	}
	public void setCount_cinema(String count_cinema) {
		this.count_cinema = count_cinema;
	}
	public void setCounty(String county) {
		this.county = county;
	}
	public void setCounty_code(String county_code) {
		this.county_code = county_code;
	}
	
}
