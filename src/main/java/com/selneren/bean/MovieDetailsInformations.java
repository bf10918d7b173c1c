/*
 * Holds one information item for a movie: its count, id and title as strings, plus a list of
 * ImageUrl entries, each with plain accessors.
 */
package com.selneren.bean;

import java.util.List;

public class MovieDetailsInformations {
	private String information_count;
	private String information_id;
	private String information_title;
	/**
	 * Null until set; no empty list is created by default.
	 */
	private List<ImageUrl> information_images;
	
	
	public String getInformation_count() {
		return information_count;
	}
	public String getInformation_id() {
		return information_id;
	}
	public List<ImageUrl> getInformation_images() {
		return information_images;
	}
	public String getInformation_title() {
		return information_title;
	}
	public void setInformation_count(String information_count) {
		this.information_count = information_count;
	}
	public void setInformation_id(String information_id) {
		this.information_id = information_id;
	}

	
	/**
	 * Stores the caller's list reference, so later changes to that list show through
	 * getInformation_images.
	 */
	public void setInformation_images(List<ImageUrl> information_images) {
		this.information_images = information_images;
	}
	public void setInformation_title(String information_title) {
		this.information_title = information_title;
	}
		
	
}
