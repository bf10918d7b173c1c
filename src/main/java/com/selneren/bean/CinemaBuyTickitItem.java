/*
 * Holds one date string and the CinemaSearch list parsed for it; CinemaBuyTickitInfo.getItemData
 * sets time and listcinemaItem but not is_haveditie, which therefore stays false unless another
 * caller sets it.
 */
package com.selneren.bean;

import java.util.List;

/**
 *当前系统日期可查询的影票 
 */
public class CinemaBuyTickitItem {
	private String time;
	private boolean is_haveditie;
	private List<CinemaSearch> listcinemaItem;
	public List<CinemaSearch> getListcinemaItem() {
		return listcinemaItem;
	}
	public String getTime() {
		return time;
	}
	public boolean isIs_haveditie() {
		return is_haveditie;
	}
	public void setIs_haveditie(boolean is_haveditie) {
		this.is_haveditie = is_haveditie;
	}
	public void setListcinemaItem(List<CinemaSearch> listcinemaItem) {
		this.listcinemaItem = listcinemaItem;
	}
	public void setTime(String time) {
		this.time = time;
	}
	
	
	
	
}
