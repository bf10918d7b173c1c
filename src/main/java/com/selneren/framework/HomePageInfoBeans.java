package com.selneren.framework;

/**
 * The data of the home page request: the "homePage" key.
 */
public class HomePageInfoBeans {
	private HomePageInfo homePage;

	public HomePageInfo getHomePage() {
		return homePage;
	}

	public void setHomePage(HomePageInfo homePage) {
		this.homePage = homePage;
	}
}
