/*
 * Holds one person from a film's cast or crew, every field as a String, and is Serializable so an
 * instance can be written out and read back whole. Because each field is a String, Java
 * serialization needs no extra handling for any of them.
 */
package com.selneren.bean;

import java.io.Serializable;

public class FilmActor  implements Serializable{
	/**
	 * Fixed at 1L; changing it makes instances written under the old value fail to read back with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String id;//影人ID
	private String ctime;//时间
	private String name;//中文名
	/**
	 * A text flag, so callers must compare strings, e.g. "1".equals(getIs_director()), which also
	 * gives false when the field is null.
	 */
	private String is_director;//  0 演员 1导演
	private String englishName;//英文名
	private String  constellation;//星座
	private String introduce;//简历
	private String birthday;//出生日期(yyyymmdd)
	private String hometown;//故乡
	/**
	 * Stored apart from englishName; the two accessor pairs read and write different fields.
	 */
	private String name_english;
	private String  headimg;

	public String getId() {
		return id;
	}
	public String getCtime() {
		return ctime;
	}
	public String getName() {
		return name;
	}
	public String getIs_director() {
		return is_director;
	}
	public String getEnglishName() {
		return englishName;
	}
	public String getConstellation() {
		return constellation;
	}
	public String getIntroduce() {
		return introduce;
	}
	public String getBirthday() {
		return birthday;
	}
	public String getHometown() {
		return hometown;
	}
	public String getName_english() {
		return name_english;
	}
	public String getHeadimg() {
		return headimg;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setIs_director(String is_director) {
		this.is_director = is_director;
	}
	public void setEnglishName(String englishName) {
		this.englishName = englishName;
	}
	public void setConstellation(String constellation) {
		this.constellation = constellation;
	}
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public void setHometown(String hometown) {
		this.hometown = hometown;
	}
	public void setName_english(String name_english) {
		this.name_english = name_english;
	}
	public void setHeadimg(String headimg) {
		this.headimg = headimg;
	}
	
	
	
	
}
