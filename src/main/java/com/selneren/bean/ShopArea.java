package com.selneren.bean;

public class ShopArea {

	private String id;
	private String name;
	private String count_cinema;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCount_cinema() {
		return count_cinema;
	}

	public void setCount_cinema(String count_cinema) {
		this.count_cinema = count_cinema;
	}
}
