/*
 * Describes one usable activity or ticket offer. It holds the keys listed in the class comment,
 * plus start and end times, as strings, along with two values that are not among those keys: a
 * selection flag and an enable state. Every server value is text, so codes like attain's 0, 1 and
 * 2 and amounts like reduce must be parsed or compared as strings by callers. The class is
 * Serializable with a fixed version id, and neither extra field is transient, so the selection and
 * enable state travel with the object when it is serialized.
 */
package com.selneren.bean;

import java.io.Serializable;

/**
 * ticket:{
 activity:[
 {
 id:*,活动id
 type:*,活动类型
 sale_price:*,销售价
 privilege_price:*,特惠价
 add_time:*,活动加入时间
 rate:*,返点
 activity_object_type:*,活动对象类型
 activity_object_ids:*,活动对象ids
 image:*,活动大图
 icon:*,活动小图
 name:*,活动名称
 content:*,活动内容描述
 status:*,状态
 attain:"",//使用条件（条件：0不需要，1是做满，2是再满）
 max_num:,
 reduce:*,优惠金额
 ticket_num:*,可用张数
 }
 */
public class UsableActivity implements Serializable {

    /**
     * Keeping this at 1L lets instances serialized before a field change still load. Changing it
     * makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String type;
    private String sale_price;
    private String privilege_price;
    private String add_time;
    private String rate;
    private String activity_object_type;
    private String activity_object_ids;
    private String image;
    private String icon;
    private String name;
    private String content;
    private String status;
    private String attain;
    private String max_num;
    private String reduce;
    private String ticket_num;
    /**
     * start_time and end_time are plain strings that are not in the key list above, and nothing
     * here compares them against a clock.
     */
    private String start_time;
    private String end_time;

    /**
     * This getter sits above its field, which Java allows, since member order inside a class has
     * no effect on access.
     */
    public boolean isStatus_select() {
        return status_select;
    }

    /**
     * The flag starts false on every new instance, so an offer counts as unselected until
     * setStatus_select(true) is called.
     */
    private boolean status_select=false;
    //获取是否满足使用的条件  0：禁用  1：启用 2：只能单选
    private int isEnable;

    /**
     * isEnable is an int with no initializer, so a fresh instance reads 0, the disabled state in
     * the comment above, until setIsEnable changes it. No check keeps it within 0 to 2.
     */
    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setStatus_select(boolean status_select) {
        this.status_select = status_select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getPrivilege_price() {
        return privilege_price;
    }

    public void setPrivilege_price(String privilege_price) {
        this.privilege_price = privilege_price;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getActivity_object_type() {
        return activity_object_type;
    }

    public void setActivity_object_type(String activity_object_type) {
        this.activity_object_type = activity_object_type;
    }

    public String getActivity_object_ids() {
        return activity_object_ids;
    }

    public void setActivity_object_ids(String activity_object_ids) {
        this.activity_object_ids = activity_object_ids;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAttain() {
        return attain;
    }

    public void setAttain(String attain) {
        this.attain = attain;
    }

    public String getMax_num() {
        return max_num;
    }

    public void setMax_num(String max_num) {
        this.max_num = max_num;
    }

    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public String getTicket_num() {
        return ticket_num;
    }

    public void setTicket_num(String ticket_num) {
        this.ticket_num = ticket_num;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
