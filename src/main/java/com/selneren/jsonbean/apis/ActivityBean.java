/*
 * Holds one activity record as plain data: every field except canJoin is a String with a matching
 * getter and setter, so ids, counts, prices and times stay as text. Callers must parse them before
 * doing arithmetic or comparisons. String fields start null until their setters run.
 */
package com.selneren.jsonbean.apis;

public class ActivityBean {
    /**
     * Text, not a parsed time; any ordering or date arithmetic must be done by the caller.
     */
    private String add_time;
    private String android;
    private String attain;
    private String cinema_id;
    private String cinema_name;
    private String content;
    private String end_time;
    private String film_id;
    private String film_name;
    private String group_id;
    private String id;
    private String image;
    private String ios;
    /**
     * A count kept as text, so compare it with max_num only after parsing: as strings
     * "9".compareTo("10") is positive, ranking 9 above 10.
     */
    private String join_num;
    /**
     * Also text; an empty or non-numeric value makes Integer.parseInt throw NumberFormatException,
     * so guard before parsing.
     */
    private String max_num;
    private String name;
    private String pay_type;
    /**
     * rate, reduce and sale_price are three separate strings; nothing here links or derives one
     * from another.
     */
    private String rate;
    private String reduce;
    private String rule;
    /**
     * A price kept as text; parse it, for example with new BigDecimal("12.50"), before any sum or
     * comparison.
     */
    private String sale_price;
    private String schedule_id;
    /**
     * start_time and end_time are set independently; nothing checks that the start comes before
     * the end.
     */
    private String start_time;
    private String status;
    private String ticket_num;
    private String type;
    private String wap;
    private String web;
    /**
     * The only non-String field, and the only one with a default: a new instance reports true
     * until setCanJoin(false) is called, whatever the other fields hold.
     */
    private boolean canJoin=true;

    public String getAdd_time() {
        return add_time;
    }

    public String getAndroid() {
        return android;
    }

    public String getAttain() {
        return attain;
    }

    public String getCinema_id() {
        return cinema_id;
    }

    public String getCinema_name() {
        return cinema_name;
    }

    public String getContent() {
        return content;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFilm_id() {
        return film_id;
    }

    public String getFilm_name() {
        return film_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIos() {
        return ios;
    }

    public String getJoin_num() {
        return join_num;
    }

    public String getMax_num() {
        return max_num;
    }

    public String getName() {
        return name;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getRate() {
        return rate;
    }

    public String getReduce() {
        return reduce;
    }

    public String getRule() {
        return rule;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTicket_num() {
        return ticket_num;
    }

    public String getType() {
        return type;
    }

    public String getWap() {
        return wap;
    }

    public String getWeb() {
        return web;
    }

    /**
     * Uses the is-prefix form because the field is a boolean, unlike the get-prefixed String
     * accessors.
     */
    public boolean isCanJoin() {
        return canJoin;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public void setAttain(String attain) {
        this.attain = attain;
    }

    /**
     * Plain assignment; unlike the other setters it takes a boolean, so no parsing is needed.
     */
    public void setCanJoin(boolean canJoin) {
        this.canJoin = canJoin;
    }

    public void setCinema_id(String cinema_id) {
        this.cinema_id = cinema_id;
    }

    public void setCinema_name(String cinema_name) {
        this.cinema_name = cinema_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFilm_id(String film_id) {
        this.film_id = film_id;
    }

    public void setFilm_name(String film_name) {
        this.film_name = film_name;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    public void setMax_num(String max_num) {
        this.max_num = max_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicket_num(String ticket_num) {
        this.ticket_num = ticket_num;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWap(String wap) {
        this.wap = wap;
    }

    /**
     * Like the other setters, stores the value as given, including null or empty strings, with no
     * check.
     */
    public void setWeb(String web) {
        this.web = web;
    }
}
