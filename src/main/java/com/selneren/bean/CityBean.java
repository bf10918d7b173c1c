/*
 * Models a selectable city as three strings, nickName, fullName and code, and lets it travel
 * between Android components through Parcelable and supply an index value through IndexableItem.
 */
package com.selneren.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dev.view.selectcity.IndexableItem;

public class CityBean implements Parcelable, IndexableItem {

    /**
     * 昵称
     */
    private String nickName;
    /**
     * 全拼
     */
    private String fullName;

    private String code;

    public CityBean() {

    }

    /**
     * Sets fullName through its setter and the other two directly; both are plain assignments with
     * the same effect.
     */
    public CityBean(String nickname, String fullname, String code) {
        this.nickName = nickname;
        this.setFullName(fullname);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayInfo() {
        return nickName;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * The index receives fullName while getDisplayInfo returns nickName, so the two values can
     * differ for the same city.
     */
    @Override
    public String getItemForIndex() {
        return fullName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel is read back by position, so createFromParcel must read nickName, fullName and
        // code in this same order; adding a field means adding it at the same position in both
        // places.
        dest.writeString(nickName);
        dest.writeString(fullName);
        dest.writeString(code);
    }

    public static final Parcelable.Creator<CityBean> CREATOR = new Parcelable.Creator<CityBean>() {
        public CityBean createFromParcel(Parcel source) {
            CityBean item = new CityBean();
            item.setNickName(source.readString());
            item.setFullName(source.readString());
            item.setCode(source.readString());
            return item;
        }

        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

}
