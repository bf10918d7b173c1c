/*
 * Holds three strings, os, screen and v, set and read through plain accessors with no parsing or
 * defaults.
 */
package com.selneren.jsonbean.apis;

public class Connect {

	private String os;
	private String screen;
	private String v;

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getScreen() {
		return screen;
	}

	public void setScreen(String screen) {
		this.screen = screen;
	}

	public String getV() {
		return v;
	}

	public void setV(String v) {
		this.v = v;
	}
}
