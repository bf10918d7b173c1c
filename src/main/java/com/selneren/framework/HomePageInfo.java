package com.selneren.framework;

import com.selneren.bean.Banner;
import com.selneren.jsonbean.apis.HotMovieCommentInfo;
import com.selneren.jsonbean.apis.MovieInfo;
import com.selneren.jsonbean.apis.PrevueVideoInfo;

import java.util.List;

/**
 * The home page's sections as the "homePage" reply holds them: banners, highlighted movies,
 * trailers and the recommended review. A section the reply leaves out stays null.
 */
public class HomePageInfo {
	private List<Banner> bannerItems;
	private List<MovieInfo> activityItem;
	private List<PrevueVideoInfo> prevueVideoItems;
	private HotMovieCommentInfo recommendedComments;

	public List<Banner> getBannerItems() {
		return bannerItems;
	}

	public void setBannerItems(List<Banner> bannerItems) {
		this.bannerItems = bannerItems;
	}

	public List<MovieInfo> getActivityItem() {
		return activityItem;
	}

	public void setActivityItem(List<MovieInfo> activityItem) {
		this.activityItem = activityItem;
	}

	public List<PrevueVideoInfo> getPrevueVideoItems() {
		return prevueVideoItems;
	}

	public void setPrevueVideoItems(List<PrevueVideoInfo> prevueVideoItems) {
		this.prevueVideoItems = prevueVideoItems;
	}

	public HotMovieCommentInfo getRecommendedComments() {
		return recommendedComments;
	}

	public void setRecommendedComments(HotMovieCommentInfo recommendedComments) {
		this.recommendedComments = recommendedComments;
	}
}
