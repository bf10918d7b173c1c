/*
 * Carries a single uidCrypt string, stored and returned unchanged.
 */
package com.selneren.jsonbean.apis;

public class Relogin {

	private String uidCrypt;

	public String getUidCrypt() {
		return uidCrypt;
	}

	public void setUidCrypt(String uidCrypt) {
		this.uidCrypt = uidCrypt;
	}
	
	
	
}
