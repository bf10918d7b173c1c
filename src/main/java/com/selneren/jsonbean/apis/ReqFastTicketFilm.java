/*
 * Carries only a city code string, stored and returned unchanged.
 */
package com.selneren.jsonbean.apis;

public class ReqFastTicketFilm {

	/*获取我的影票影片列表 */
	
	private String city_code;

	public String getCity_code() {
		return city_code;
	}

	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}

	
}
