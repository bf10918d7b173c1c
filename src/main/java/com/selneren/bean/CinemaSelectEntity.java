/*
 * Holds one row of location-filter data as plain strings: area, metro and business-district groups
 * of id, name and code, plus three count fields, all read and written through matching getter and
 * setter pairs with no checking or conversion. Each field stays null until its setter is called,
 * and nothing ties one group to another.
 */
package com.selneren.bean;

public class CinemaSelectEntity {
	/**
	 * Counts are kept as text, so a caller that sums or compares them must parse them first and
	 * handle null or non-numeric values itself.
	 */
	private String cinemaCountBusiness;
	private String areaId;
	private String areaName;
	private String areaCode;
	private String metroId;
	private String metroName;
	private String metroCode;

	/**
	 * These four fields are independent of the area and metro fields above; setting one group
	 * leaves the others unchanged.
	 */
	private String businessDistrictId;
	private String businessDistrictName;
	private String cinemaCountOfMetro;
	private String cinemaCountOfArea;
	private String businessDistrictCode;

	public String getAreaCode() {
		return areaCode;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getBusinessDistrictCode() {
		return businessDistrictCode;
	}

	public String getBusinessDistrictId() {
		return businessDistrictId;
	}

	public String getBusinessDistrictName() {
		return businessDistrictName;
	}

	public String getCinemaCountBusiness() {
		return cinemaCountBusiness;
	}

	public String getCinemaCountOfArea() {
		return cinemaCountOfArea;
	}

	public String getCinemaCountOfMetro() {
		return cinemaCountOfMetro;
	}

	public String getMetroCode() {
		return metroCode;
	}

	public String getMetroId() {
		return metroId;
	}

	public String getMetroName() {
		return metroName;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setBusinessDistrictCode(String businessDistrictCode) {
		this.businessDistrictCode = businessDistrictCode;
	}

	public void setBusinessDistrictId(String businessDistrictId) {
		this.businessDistrictId = businessDistrictId;
	}

	public void setBusinessDistrictName(String businessDistrictName) {
		this.businessDistrictName = businessDistrictName;
	}

	public void setCinemaCountBusiness(String cinemaCountBusiness) {
		this.cinemaCountBusiness = cinemaCountBusiness;
	}

	public void setCinemaCountOfArea(String cinemaCountOfArea) {
		this.cinemaCountOfArea = cinemaCountOfArea;
	}

	/**
	 * Stores the string as given; null or non-numeric text is accepted, so readers must not assume
	 * a number is present.
	 */
	public void setCinemaCountOfMetro(String cinemaCountOfMetro) {
		this.cinemaCountOfMetro = cinemaCountOfMetro;
	}

	public void setMetroCode(String metroCode) {
		this.metroCode = metroCode;
	}

	public void setMetroId(String metroId) {
		this.metroId = metroId;
	}

	public void setMetroName(String metroName) {
		this.metroName = metroName;
	}
}
