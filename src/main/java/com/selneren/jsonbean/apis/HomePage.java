/*
 * Holds two request values, city_code and mSys, with plain accessors and no checks.
 */
package com.selneren.jsonbean.apis;

/**
 * 首页请求
 *
 * @ClassName HomePage
 * @PackageName com.selneren.jsonbean.apis
 */
public class HomePage {
	private String city_code;
	/**
	 * The accessors are named getSys and setSys, so the bean property is sys while the field is
	 * mSys.
	 */
	private String mSys;

	public String getCity_code() {
		return city_code;
	}

	public String getSys() {
		return mSys;
	}

	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}

	public void setSys(String mSys) {
		this.mSys = mSys;
	}
}
