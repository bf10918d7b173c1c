/*
 * Stores one coupon's data as strings plus a boolean checked flag, and is Serializable so it can
 * be written out whole, including checked. getIsGet and getIsUsable turn their strings into
 * booleans on each read, while getIsUse returns its raw string.
 */
package com.selneren.bean;

import java.io.Serializable;

public class Coupon implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized coupons loadable after compatible edits; changing
	 * it makes older serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

    private String isUsable;
    private String activity_id;
    private String group_id;
    private String order_code;
    private String status;
    private String ctime;
    private String title;
    private String type_code;
    /**
     * The only non-string field; it defaults to false, is never derived from the string fields,
     * and within this class only setChecked or deserialization changes it.
     */
    private boolean checked;

    private String uid;
    private String start_date;
    private String end_date;
    private String code;
    private String name;
    private String amount;
    private String rule;
    private String bind;
    private String total;
    private String amount_use;
    private String use_time;
    private String isUse;
    private String isGet;

    public String getActivity_id() {
        return activity_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmount_use() {
        return amount_use;
    }

    public String getBind() {
        return bind;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getCode() {
        return code;
    }

    public String getCtime() {
        return ctime;
    }

    public String getEnd_date() {
        return end_date;
    }

    /**
     * Only the exact, case-sensitive text "true" gives true; "True", "1", null or anything else
     * give false, and null is handled because equals is called on the literal.
     */
    public boolean getIsGet() {
        if ("true".equals(isGet)){
            return true;
        }
        return false;
    }

    /**
     * Case-insensitive, unlike getIsGet: "TRUE" and "true" both give true, while "false", null and
     * any other text give false. The return type is Boolean, but every branch returns a boxed
     * literal, so the result is never null.
     */
    public Boolean getIsUsable() {
        if ("true".equalsIgnoreCase(isUsable)){
            return true;
        }else if("false".equalsIgnoreCase(isUsable)){
            return false;
        }else{
            return false;
        }
    }

    /**
     * Unlike the two methods above, this returns the stored text unchanged, so the caller must
     * interpret it and handle null.
     */
    public String getIsUse() {
        return isUse;
    }

    public String getName() {
        return name;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getRule() {
        return rule;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public String getType_code() {
        return type_code;
    }

    public String getUid() {
        return uid;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmount_use(String amount_use) {
        this.amount_use = amount_use;
    }

    public void setBind(String bind) {
        this.bind = bind;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * isGet and isUsable are set as strings, so the boolean getters convert on every read rather
     * than at set time.
     */
    public void setIsGet(String isGet) {
        this.isGet = isGet;
    }

    public void setIsUsable(String isUsable) {
        this.isUsable = isUsable;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }
}
