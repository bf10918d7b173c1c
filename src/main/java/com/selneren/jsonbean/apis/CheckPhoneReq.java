/*
 * Pairs a phone string with an isReg string; isReg is text, not a boolean.
 */
package com.selneren.jsonbean.apis;

public class CheckPhoneReq {
    private String isReg;
    private String phone;

    public String getIsReg() {
        return isReg;
    }

    public String getPhone() {
        return phone;
    }

    public void setIsReg(String isReg) {
        this.isReg = isReg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
