/*
 * Pairs a support-library Fragment with a list of date strings and one CinemaBuyTickitItem; all
 * three start null and are stored by reference without checks, so nothing here keeps the date list
 * and the item's time in step.
 */
package com.selneren.bean;

import android.support.v4.app.Fragment;

import java.util.List;

/**
 * 当前影片可购买影院vp 的实体类
 */
public class CinemaBuyPagerItemBean {
	private Fragment fragment;
	private List<String> dateList;
	private CinemaBuyTickitItem buyTickitItem;
	public CinemaBuyTickitItem getBuyTickitItem() {
		return buyTickitItem;
	}
	public List<String> getDateList() {
		return dateList;
	}
	public Fragment getFragment() {
		return fragment;
	}
	
	public void setBuyTickitItem(CinemaBuyTickitItem buyTickitItem) {
		this.buyTickitItem = buyTickitItem;
	}
	public void setDateList(List<String> dateList) {
		this.dateList = dateList;
	}
	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}
	
}
