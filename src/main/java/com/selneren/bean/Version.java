/*
 * Holds the data for an update check: version number, prompt style, title and two download links,
 * each a string with a plain getter and setter.
 */
package com.selneren.bean;

/**
 * 描述：版本信息
 *
 */
public class Version {
    /**
     * number 版本号
     */
    private String number;
    /**
     * style 版本增量 0需要提示用户升级 1强制升级
     */
    private String style;
    /**
     * 新的下载地址
     */
    private String url_apk;
    /**
     * 抬头
     */
    private String name;
    private String url_ipa;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * style is a String, so the upgrade codes must be matched as "0" or "1", not as numbers. No
     * other value is rejected here.
     */
    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getUrl_apk() {
        return url_apk;
    }

    public void setUrl_apk(String url_apk) {
        this.url_apk = url_apk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl_ipa() {
        return url_ipa;
    }

    public void setUrl_ipa(String url_ipa) {
        this.url_ipa = url_ipa;
    }

}
