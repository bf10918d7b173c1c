package com.selneren.framework;

import com.selneren.jsonbean.apis.FilmCinemaByConditionsReq;

import java.util.List;

/**
 * Groups a date list, a request and a metro flag. The constructor stores the references as given.
 */
public class CinemaBuyTickitNewActivity$TickitInfo {
	 boolean tIsHaveMetro;
	 List<String> tDateList;
	 FilmCinemaByConditionsReq tByConditionsReq;
	final CinemaBuyTickitNewActivity activity;

	public CinemaBuyTickitNewActivity$TickitInfo(
			CinemaBuyTickitNewActivity activity, List dateList,
			FilmCinemaByConditionsReq byConditionsReq, boolean isHaveMetro) {
		this.activity = activity;
		tDateList = dateList;
		tByConditionsReq = byConditionsReq;
		tIsHaveMetro = isHaveMetro;
	}

	public FilmCinemaByConditionsReq gettByConditionsReq() {
		return tByConditionsReq;
	}

	public List<String> gettDateList() {
		return tDateList;
	}

	public boolean istIsHaveMetro() {
		return tIsHaveMetro;
	}
}
