/*
 * Holds the eight String values of an add-order request, each with a plain getter and setter and
 * null until set; no field is checked or parsed here.
 */
package com.selneren.jsonbean.apis;

public class AddOrderReq {
    /**
     * Kept as text even if it holds a number, so callers parse it before counting down or
     * comparing.
     */
    private String left_time;
    private String order_code;
    private String phone;
    private String schedule_id;
    /**
     * seat and seat_note are independent fields; nothing keeps them consistent.
     */
    private String seat;
    private String seat_note;
    /**
     * The only camel-case name here, so any mapping by field name sees testType as written.
     */
    private String testType;
    private String types;

    public String getLeft_time() {
        return left_time;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getPhone() {
        return phone;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public String getSeat() {
        return seat;
    }

    public String getSeat_note() {
        return seat_note;
    }

    public String getTestType() {
        return testType;
    }

    public String getTypes() {
        return types;
    }

    public void setLeft_time(String left_time) {
        this.left_time = left_time;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public void setSeat_note(String seat_note) {
        this.seat_note = seat_note;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
