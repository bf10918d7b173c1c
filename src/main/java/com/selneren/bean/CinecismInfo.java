/*
 * Holds the display data for one review entry: text fields plus two decoded Bitmap images. Each
 * image has a URL beside it, imgUrl with bitmap and iconUrl with userIcon. Nothing here loads a
 * bitmap from its URL or clears it when the URL changes, so callers must keep each pair in step.
 * Every value starts null and changes only through its setter.
 */
package com.selneren.bean;

import android.graphics.Bitmap;

/**
 * 影评
 *
 */
public class CinecismInfo {

	private String id;// 影评id
	private String title;// 影评题目
	private String detail; // 简单的信息
	private String hot; //热评
	
	private String imgUrl;//影片的缩略图url
	/**
	 * Holding a Bitmap keeps its pixel memory reachable for as long as this object is referenced,
	 * so a long list of these objects can hold many images at once.
	 */
	private Bitmap bitmap;//影评缩略图的bitmap
	private String iconUrl;//用户头像url
	private Bitmap userIcon;//用户头像bitmap
	private String userName;//用户姓名
	/**
	 * Counts here are text, so callers parse comment, praiseCount and unPraiseCount before any
	 * arithmetic.
	 */
	private String comment;//评论数
	private String movie;//影片名
	private String praiseCount;//点赞数
	private String unPraiseCount;//取消点赞数
	/**
	 * user_logo is a separate field from iconUrl; setting one leaves the other untouched.
	 */
	private String user_logo;
	private String film_imgs;
	private String film_tits;
	private String film_summary;
	private String nums_comment;
	
	public Bitmap getBitmap() {
		return bitmap;
	}

	public String getComment() {
		return comment;
	}

	public String getDetail() {
		return detail;
	}
	public String getFilm_imgs() {
		return film_imgs;
	}

	public String getFilm_summary() {
		return film_summary;
	}

	public String getFilm_tits() {
		return film_tits;
	}

	public String getHot() {
		return hot;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getId() {
		return id;
	}

	public String getImgUrl() {
		return imgUrl;
	}
	
	public String getMovie() {
		return movie;
	}

	public String getNums_comment() {
		return nums_comment;
	}

	public String getPraiseCount() {
		return praiseCount;
	}

	public String getTitle() {
		return title;
	}

	public String getUnPraiseCount() {
		return unPraiseCount;
	}

	public Bitmap getUserIcon() {
		return userIcon;
	}

	public String getUserName() {
		return userName;
	}

	public String getUser_logo() {
		return user_logo;
	}
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	
	public void setFilm_imgs(String film_imgs) {
		this.film_imgs = film_imgs;
	}
	public void setFilm_summary(String film_summary) {
		this.film_summary = film_summary;
	}
	public void setFilm_tits(String film_tits) {
		this.film_tits = film_tits;
	}
	public void setHot(String hot) {
		this.hot = hot;
	}
	

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}


	public void setMovie(String movie) {
		this.movie = movie;
	}


	public void setNums_comment(String nums_comment) {
		this.nums_comment = nums_comment;
	}

	public void setPraiseCount(String praiseCount) {
		this.praiseCount = praiseCount;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUnPraiseCount(String unPraiseCount) {
		this.unPraiseCount = unPraiseCount;
	}
	
	public void setUserIcon(Bitmap userIcon) {
		this.userIcon = userIcon;
	}


	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUser_logo(String user_logo) {
		this.user_logo = user_logo;
	}
	
}
