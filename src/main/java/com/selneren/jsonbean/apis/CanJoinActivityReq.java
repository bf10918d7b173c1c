/*
 * Carries one activity id, under the underscored name activity_id, as a string.
 */
package com.selneren.jsonbean.apis;

public class CanJoinActivityReq {

	private String activity_id;

	public String getActivity_id() {
		return activity_id;
	}

	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}
}
