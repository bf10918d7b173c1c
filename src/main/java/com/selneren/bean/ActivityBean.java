/*
 * Carries one activity record as twenty text fields, each with a plain getter and setter and no
 * validation or logic. Prices, rates, counts and times are all kept as Strings, so any arithmetic
 * or date handling must parse them outside this class. Every field stays null until its setter is
 * called. Accessor names copy the field names exactly, underscores included, so renaming a field
 * means renaming its getter and setter too.
 */
package com.selneren.bean;

/**
 * 活动
 *
 */
public class ActivityBean {

	/**
	 * One String even though the name is plural; nothing here splits it into separate ids.
	 */
	private String activity_object_ids;
	private String activity_object_type;
	/**
	 * Time kept as text; no format is enforced, and nothing here checks it against start_time or
	 * end_time.
	 */
	private String add_time;
	private String attain;
	private String content;
	private String end_time;
	private String icon;
	private String id;
	private String image;
	private String max_num;
	private String name;
	/**
	 * Price values are text, so comparing privilege_price with sale_price needs parsing by the
	 * caller; a non-numeric value is stored as given.
	 */
	private String privilege_price;
	private String rate;
	private String reduce;
	private String sale_price;
	private String start_time;
	private String status;
	/**
	 * Count fields such as sum, max_num and ticket_num are text too, with no range or sign
	 * enforced.
	 */
	private String sum;
	private String ticket_num;
	private String type;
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
	public String getMax_num() {
		return max_num;
	}
	public String getName() {
		return name;
	}
	public String getPrivilege_price() {
		return privilege_price;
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
	public String getSum() {
		return sum;
	}
	public String getTicket_num() {
		return ticket_num;
	}
	public String getType() {
		return type;
	}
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
	public void setMax_num(String max_num) {
		this.max_num = max_num;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPrivilege_price(String privilege_price) {
		this.privilege_price = privilege_price;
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
	public void setSum(String sum) {
		this.sum = sum;
	}
	public void setTicket_num(String ticket_num) {
		this.ticket_num = ticket_num;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
	
}
