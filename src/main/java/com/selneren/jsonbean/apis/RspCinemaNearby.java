/*
 * Wraps one Cinema list, kept by reference from setCinemaNearby and returned as the same object by
 * the getter.
 */
package com.selneren.jsonbean.apis;

import com.selneren.bean.Cinema;

import java.util.List;

/**
 * 附近影院 <br>
 */
public class RspCinemaNearby {

	private List<Cinema> cinemaNearby;

	public List<Cinema> getCinemaNearby() {
		return cinemaNearby;
	}

	public void setCinemaNearby(List<Cinema> cinemaNearby) {
		this.cinemaNearby = cinemaNearby;
	}

}
