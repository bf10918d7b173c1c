/*
 * Pairs a cid String with a Banner list; setBanner keeps the given list reference, so the caller
 * and this object share one list.
 */
package com.selneren.jsonbean.apis;

import com.selneren.bean.Banner;

import java.util.List;

public class RspBannerIndex {
	private String cid;
	private List<Banner> banner;

	public List<Banner> getBanner() {
		return banner;
	}

	public String getCid() {
		return cid;
	}

	public void setBanner(List<Banner> banner) {
		this.banner = banner;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

}
