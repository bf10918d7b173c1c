/*
 * Holds one user's account profile as strings with plain getters and setters: id, names, balance,
 * avatar, bank details, and login and payment passwords. It implements Serializable with a fixed
 * version id, and no field is transient, so every field is written out with the object.
 */
package com.selneren.bean;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * A fixed 1L keeps earlier serialized users readable after fields are added; changing it
     * breaks the loading of those users.
     */
    private static final long serialVersionUID = 1L;
    private String num;// id
    private String name;// 名字
    /**
     * The balance is text, so any arithmetic must parse it first. An unset balance is null, not
     * zero.
     */
    private String moneys;// 钱
    private String iconUrl;// 头像
    private String phone;
    private String card;
    private String bankUrl;// 银行图片
    private String bank;// 银行
    private String blankName;// 开户名
    private String pwd;// 密码
    private String payPwd;// 支付密码
    private String nickeName;// 昵称
    /**
     * temp has no fixed meaning in this class; it stores whatever string a caller sets.
     */
    private String temp;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }

    public String getBlankName() {
        return blankName;
    }

    public void setBlankName(String blankName) {
        this.blankName = blankName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoneys() {
        return moneys;
    }

    public void setMoneys(String moneys) {
        this.moneys = moneys;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getNickeName() {
        return nickeName;
    }

    public void setNickeName(String nickeName) {
        this.nickeName = nickeName;
    }

}
