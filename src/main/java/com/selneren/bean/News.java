/*
 * Holds one news article: text fields, counts and flags as Strings, an AuthorInfo object and a
 * list of NewImages, all with plain accessors that store and return values unchanged. It
 * implements Serializable, so an instance is written through Java serialization together with the
 * objects it references.
 */
package com.selneren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新闻的实体类
 *
 */
public class News implements Serializable{

	/**
	 * No serialVersionUID is declared, so Java serialization computes one from the class
	 * structure. Adding, removing or retyping a field changes that value and makes earlier
	 * serialized instances unreadable.
	 */
	private String author;// 作者
	/**
	 * Serializing a News also serializes this object and news_images, so their runtime types must
	 * be Serializable or writeObject throws NotSerializableException; null fields are written as
	 * null.
	 */
	private AuthorInfo authorInfo;// 头像
	private String comment;// 回复数量
	private String content;// 新闻内容
	private String ctime;// 时间
	/**
	 * up, down, read and comment are all Strings; arithmetic on them needs a parse first.
	 */
	private String down;// 踩的数量
	private String from; //":"来源",
	private String id;// id
	private String image;// 新闻分类大图
	/**
	 * is_up and is_down stay text rather than boolean; reading them as flags is left to the
	 * caller.
	 */
	private String is_down;// 是否踩过
	private String is_up;// 是否赞过
	private String master_type;// 类型
	private List<NewImages> news_images;
	private String read;// 阅读量
	private String recommend_level;//":"推荐等级",
    private String score;//":"影评分" 
	private String summary;// 简介
	private String title;// ： 新闻题目
	private String up;// 点赞的数量

	public String getAuthor() {
		return author;
	}
	public AuthorInfo getAuthorInfo() {
		return authorInfo;
	}
	public String getComment() {
		return comment;
	}
	public String getContent() {
		return content;
	}
	public String getCtime() {
		return ctime;
	}
	public String getDown() {
		return down;
	}
	public String getFrom() {
		return from;
	}
	public String getId() {
		return id;
	}
	public String getImage() {
		return image;
	}
	public String getIs_down() {
		return is_down;
	}
	public String getIs_up() {
		return is_up;
	}
	public String getMaster_type() {
		return master_type;
	}
	public List<NewImages> getNews_images() {
		return news_images;
	}
	public String getRead() {
		return read;
	}
	public String getRecommend_level() {
		return recommend_level;
	}
	public String getScore() {
		return score;
	}
	public String getSummary() {
		return summary;
	}
	public String getTitle() {
		return title;
	}
	public String getUp() {
		return up;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setAuthorInfo(AuthorInfo authorInfo) {
		this.authorInfo = authorInfo;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setDown(String down) {
		this.down = down;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setIs_down(String is_down) {
		this.is_down = is_down;
	}
	public void setIs_up(String is_up) {
		this.is_up = is_up;
	}
	public void setMaster_type(String master_type) {
		this.master_type = master_type;
	}
	public void setNews_images(List<NewImages> news_images) {
		this.news_images = news_images;
	}
	public void setRead(String read) {
		this.read = read;
	}
	public void setRecommend_level(String recommend_level) {
		this.recommend_level = recommend_level;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUp(String up) {
		this.up = up;
	}

}
