/*
 * Holds one activity record as twenty plain String fields, each read and written through a
 * matching getter and setter with no parsing, checks or derived values. Every field starts null
 * and keeps whatever text was last set. Numbers such as rate, reduce, sale_price, max_num,
 * ticket_num and day_diff, and the start, end and add times, therefore reach callers as text that
 * must be parsed where needed.
 */
package com.selneren.bean;

public class MyActivityBean {

	
	/**
	 * One String carries all the ids; any separator inside it is whatever the producer used, and
	 * nothing here splits it.
	 */
	private String activity_object_ids;// 活动所有id
	private String activity_object_type;// 活动所有类型
	private String add_time;// 活动添加时间
	private String attain;// " : null,//达到得券
	private String content;// 活动内容
	/**
	 * Stored as given rather than computed from start_time and end_time, so it can disagree with
	 * them when the fields are set separately.
	 */
	private String day_diff;// 距离活动差几天
	private String end_time;// 活动结束时间
	private String icon;// "": "/Application/Common/images/noico.png",//图标
	private String id;// 活动ID
	private String image;// 图片
	/**
	 * Kept as text, not boolean; the caller decides which values mean open.
	 */
	private String isOpen;// 是否开启
	private String max_num;// 领取次数
	private String name;// 名称
	/**
	 * rate and reduce are independent fields; nothing here applies either one to sale_price.
	 */
	private String rate;// 折扣率
	private String reduce;// 满减
	private String sale_price;// 在售价格
	private String start_time;// 活动开始时间
	private String status;// 活动当前状态
	private String ticket_num;// 1,//票张数
	private String type;// 活动所属类型 "type": "1",//类型,


	/**
	 * Getters return the stored reference unchanged, or null for any field never set.
	 */
	public String getActivity_object_ids() {
		return activity_object_ids;
	}

	public String getActivity_object_type() {
		return activity_object_type;
	}

	public String getAdd_time() {
		return add_time;
	}

	public String getAttain() {
		return attain;
	}

	public String getContent() {
		return content;
	}

	public String getDay_diff() {
		return day_diff;
	}

	public String getEnd_time() {
		return end_time;
	}

	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getIsOpen() {
		return isOpen;
	}

	public String getMax_num() {
		return max_num;
	}

	public String getName() {
		return name;
	}

	public String getRate() {
		return rate;
	}

	public String getReduce() {
		return reduce;
	}

	public String getSale_price() {
		return sale_price;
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

	/**
	 * Setters accept any value, null and empty included, and overwrite the field without checks. A
	 * bad value therefore first fails wherever a caller later parses one of these strings as a
	 * number.
	 */
	public void setActivity_object_ids(String activity_object_ids) {
		this.activity_object_ids = activity_object_ids;
	}

	public void setActivity_object_type(String activity_object_type) {
		this.activity_object_type = activity_object_type;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setAttain(String attain) {
		this.attain = attain;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDay_diff(String day_diff) {
		this.day_diff = day_diff;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setIsOpen(String isOpen) {
		this.isOpen = isOpen;
	}

	public void setMax_num(String max_num) {
		this.max_num = max_num;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setReduce(String reduce) {
		this.reduce = reduce;
	}

	public void setSale_price(String sale_price) {
		this.sale_price = sale_price;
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

}
