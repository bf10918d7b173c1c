/*
 * Holds one promotion entry as four text fields (key, url, brief and copywriter), each null until
 * set.
 */
package com.selneren.bean;

public class PromotionBean {
	private String key;
	private String url;
	private String brief;
	private String copywriter;
	public String getBrief() {
		return brief;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Returns url as stored; nothing here checks that it is well formed.
	 */
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	

	public String getCopywriter() {
		return copywriter;
	}

	public void setCopywriter(String copywriter) {
		this.copywriter = copywriter;
	}

}
