/*
 * Holds one coupon record: amounts, dates, codes and status as Strings, plus canUse as an int,
 * each with a plain getter and setter. Amounts and dates must be parsed before arithmetic or
 * comparison. canUse, is_use and status are separate fields; nothing keeps them consistent.
 */
package com.selneren.jsonbean.apis;

public class Coupons {
    /**
     * Text, so adding two amounts as strings concatenates: "10" + "5" gives "105", not 15; parse
     * first.
     */
    private String amount;
    private String amount_use;
    /**
     * The only non-String field; it is 0 on a new instance until setCanUse runs.
     */
    private int canUse;
    private String code;
    private String ctime;
    /**
     * start_date and end_date are compared as text only safely when both share one fixed-width
     * format; otherwise parse them.
     */
    private String end_date;
    private String id;
    /**
     * Separate from canUse and status; changing one leaves the others as they were.
     */
    private String is_use;
    private String start_date;
    private String status;
    private String title;
    private String type_code;
    private String uid;
    private String use_time;

    public String getAmount() {
        return amount;
    }

    public String getAmount_use() {
        return amount_use;
    }

    public int getCanUse() {
        return canUse;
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

    public String getId() {
        return id;
    }

    public String getIs_use() {
        return is_use;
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

    public String getType_code() {
        return type_code;
    }

    public String getUid() {
        return uid;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmount_use(String amount_use) {
        this.amount_use = amount_use;
    }

    public void setCanUse(int canUse) {
        this.canUse = canUse;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_use(String is_use) {
        this.is_use = is_use;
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

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Stores the value as given, with no check against start_date or end_date.
     */
    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }
}
