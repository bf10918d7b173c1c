/*
 * Holds one review record, mostly as text fields, together with nested author details and a list
 * of image entries. It is Serializable, so every object reachable from it, including the
 * AuthorInfo, the list and each NewImages entry, must also be serializable or writing it throws
 * NotSerializableException at runtime. No serialVersionUID is declared, so the JVM derives one
 * from the class shape; adding or removing a field changes it, and data written with the earlier
 * shape can then no longer be read back.
 */
package com.selneren.bean;

import java.io.Serializable;
import java.util.List;

public class Cinecism implements Serializable {
	private String author;// 点评人(作者)姓名
	private AuthorInfo authorInfo;// 作者信息
	private String author_id;// 点评人(作者)id
	/**
	 * A count held as text, so callers parse it before any arithmetic; the same holds for down, up
	 * and score.
	 */
	private String comment;// 评论条数
	/**
	 * content and summary are independent; nothing here derives one from the other.
	 */
	private String content;// 内容
	private String ctime;// 发布时间
	private String down;// 踩次数
	private String editor;// 编辑姓名
	private String editor_id;// 编辑id
	private String ext_key;// 扩展字段
	private String id;// id
	private String image;// 图片
	private String image_id;// 图片id
	/**
	 * Flag stored as text; no allowed values are enforced here, so callers must agree on the
	 * encoding.
	 */
	private String is_down; //是否被登录用户点踩
	private String is_up;//是否被登录用户点赞
	private String master_id;
	private String master_type;
	/**
	 * May be null until set; the setter keeps the caller's list reference, so later changes to
	 * that list show through getNews_images.
	 */
	private List<NewImages> news_images;// 影评图片
	private String recommend_level;//推荐等级
	private String score; //评分
	private String summary;//简要
	private String title;//标题
	private String up;//点赞数
	private String video;//关联视频
	private String video_id;//关联视频id
	
	public String getAuthor() {
		return author;
	}
	/**
	 * Returns the nested object itself, so changes made through it alter this record.
	 */
	public AuthorInfo getAuthorInfo() {
		return authorInfo;
	}
	public String getAuthor_id() {
		return author_id;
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
	public String getEditor() {
		return editor;
	}
	public String getEditor_id() {
		return editor_id;
	}
	public String getExt_key() {
		return ext_key;
	}
	public String getId() {
		return id;
	}
	public String getImage() {
		return image;
	}
	public String getImage_id() {
		return image_id;
	}
	public String getIs_down() {
		return is_down;
	}
	public String getIs_up() {
		return is_up;
	}
	public String getMaster_id() {
		return master_id;
	}
	public String getMaster_type() {
		return master_type;
	}
	public List<NewImages> getNews_images() {
		return news_images;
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
	public String getVideo() {
		return video;
	}
	public String getVideo_id() {
		return video_id;
	}
	/**
	 * Setters store exactly what they are given, with no null or format checks, and the getters
	 * return the same references.
	 */
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setAuthorInfo(AuthorInfo authorInfo) {
		this.authorInfo = authorInfo;
	}
	public void setAuthor_id(String author_id) {
		this.author_id = author_id;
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
	public void setEditor(String editor) {
		this.editor = editor;
	}
	public void setEditor_id(String editor_id) {
		this.editor_id = editor_id;
	}
	public void setExt_key(String ext_key) {
		this.ext_key = ext_key;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setImage_id(String image_id) {
		this.image_id = image_id;
	}
	public void setIs_down(String is_down) {
		this.is_down = is_down;
	}
	public void setIs_up(String is_up) {
		this.is_up = is_up;
	}
	public void setMaster_id(String master_id) {
		this.master_id = master_id;
	}
	public void setMaster_type(String master_type) {
		this.master_type = master_type;
	}
	public void setNews_images(List<NewImages> news_images) {
		this.news_images = news_images;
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
	public void setVideo(String video) {
		this.video = video;
	}
	public void setVideo_id(String video_id) {
		this.video_id = video_id;
	}
	

}
