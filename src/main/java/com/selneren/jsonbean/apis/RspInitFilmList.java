/*
 * Holds one entry's id, short name, full name and status, all as strings; it is a single entry
 * rather than a collection, and the status is stored as given without checks.
 */
package com.selneren.jsonbean.apis;

public class RspInitFilmList {

	private String id;
	private String name;
	private String fullName;
	private String status;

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

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
