/*
 * Carries one actor id string; left unset it stays null.
 */
package com.selneren.jsonbean.apis;

public class ReqActor {

	private String actorId;

	public String getActorId() {
		return actorId;
	}

	public void setActorId(String actorId) {
		this.actorId = actorId;
	}
}
