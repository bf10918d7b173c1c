/*
 * Wraps one string, isJoin, kept as text, so callers compare its value themselves.
 */
package com.selneren.jsonbean.apis;

public class CanJoinActivityRsp {
    private String isJoin;

    public String getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }
}
