/*
 * Groups promotion content from one response: a single comment entry, a single news entry, a list
 * of promotion entries and a url string, exposed through plain getters and setters.
 */
package com.selneren.jsonbean.apis;

import com.selneren.bean.PromotionBean;

import java.util.List;

public class PromotionRsp {

	private PromotionBean comment;
	private PromotionBean news;
	/**
	 * The list is stored and returned by reference and stays null if the source has no promotion
	 * key.
	 */
	private List<PromotionBean> promotion;
	private String url;
	
	public PromotionRsp() {
	}

	public PromotionBean getComment() {
		return comment;
	}

	public PromotionBean getNews() {
		return news;
	}

	public List<PromotionBean> getPromotion() {
		return promotion;
	}

	public String getUrl() {
		return url;
	}

	public void setComment(PromotionBean comment) {
		this.comment = comment;
	}

	public void setNews(PromotionBean news) {
		this.news = news;
	}

	public void setPromotion(List<PromotionBean> promotion) {
		this.promotion = promotion;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	
}
