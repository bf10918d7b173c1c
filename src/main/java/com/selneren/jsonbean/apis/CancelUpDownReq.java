/*
 * Holds three Strings, do_type, master_id and master_type, each with a getter and setter.
 */
package com.selneren.jsonbean.apis;

public class CancelUpDownReq {
    /**
     * Fields are public, so code can change them directly and bypass the setters, which add
     * nothing beyond assignment anyway.
     */
    public String do_type;
    public String master_id;
    public String master_type;

    public String getDo_type() {
        return do_type;
    }

    public String getMaster_id() {
        return master_id;
    }

    public String getMaster_type() {
        return master_type;
    }

    public void setDo_type(String do_type) {
        this.do_type = do_type;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }
}
