package com.selneren.framework;

import com.selneren.jsonbean.apis.MovieInfo;

import java.util.List;

/**
 * Receives the showing and the upcoming movies of the chosen city, with a short note on each list.
 */
public interface MovieInfoListCallBack {
	void callBackMethod(List<MovieInfo> showIngMovieInfoList, List<MovieInfo> willMovieInfoList, String showingtip, String comingtip);
}
