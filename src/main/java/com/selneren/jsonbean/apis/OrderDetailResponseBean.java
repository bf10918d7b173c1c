/*
 * Holds one order's detail record as a mutable bean: every field is a String except coupons, which
 * is a String array. A no-argument constructor plus a getter and setter for each field let a
 * binder create an empty instance and fill it property by property, and the underscore names line
 * up with the keys in the sample block below. No method converts, checks or links values, so each
 * getter returns exactly what its setter stored, or null if it was never set.
 */
package com.selneren.jsonbean.apis;

/*订单详情数据类
*/
public class OrderDetailResponseBean {


/*"cinema_code":"T2902",
"cinema_id":"7",
"cinema_name":"北京市8号线育知路店",
"coupons":"G1030547030",
"ctime":"2015-04-30 08:22:06",
"end_time":"20:00",
"feature_app_no":"",
"film_code":"AM9F0002",
"film_id":"17",
"film_name":"奇幻森林",
"film_start_time":"2015-05-01 18:50:25",
"finish_display":"50张票 /6分钟 /30张票",
"from_platform_app":"",
"is_virtual":"1",
"minStatus":"4",
"note":"3D,海军上将;2D,指挥舰",
"num":"3",
"oid":"1336",
"order_code":"CCC5103715",
"pay_time":"0000-00-00 00:00:00",
"pay_unique":"",
"price_total":"3600",
"scene_number":"002",
"schedule_id":"628",
"screen_code":"1010",
"screen_id":"339",
"screen_name":"最终幻想13",
"seat":"16排12座,15排9座,17排11座",
"service_price":"0",
"status":"8",
"statusName":"待支付",
"third_code":"2783,2782,2773",
"ticket_captcha":"",
"ticket_code":"",
"ticket_machine":"",
"ticket_time":"19:55",
"tickets_password":"",
"utime":"0000-00-00 00:00:00"*/
	
	private String cinema_code;
	/**
	 * Ids such as cinema_id and film_id are kept as text, so comparing them with numbers needs
	 * parsing by the caller.
	 */
	private String cinema_id;
	private String cinema_name;
	/**
	 * Unlike every other field this is an array, so the value bound to it must be a list of codes
	 * rather than a single string.
	 */
	private String coupons[];
	/**
	 * Time values stay unparsed strings, so ordering or arithmetic on them is left to callers.
	 */
	private String ctime;
	private String end_time;
	private String feature_app_no;
	private String film_code;
	private String film_id;
	private String film_name;
	private String film_start_time;
	private String finish_display;
	private String from_platform_app;
	private String ip;
	private String is_virtual;
	private String minStatus;
	private String note;
	/**
	 * The ticket count is text; nothing here checks that it matches the number of entries in seat.
	 */
	private String num;
	private String oid;
	private String order_code;
	private String pay_id;
	private String pay_time;
	private String pay_unique;
	private String phone;
	/**
	 * Price is a numeric string, not a number, so the caller must parse it, and no unit or scale
	 * is applied here.
	 */
	private String price_total;
	private String scene_number;
	private String schedule_id;
	private String screen_code;
	private String screen_id;
	private String screen_name;
	/**
	 * All seats are held in one delimited string; nothing in this bean splits it.
	 */
	private String seat;
	private String service_price;
	/**
	 * The status code and statusName are independent fields, and setting one never updates the
	 * other.
	 */
	private String status;
	private String statusName;
	private String third_code;
	private String ticket_captcha;
	private String ticket_code;
	private String ticket_machine;
	private String ticket_time;
	private String tickets_password;
	/**
	 * ip, pay_id, phone, uid and username have no key in the sample block, so they stay null
	 * unless a source supplies them.
	 */
	private String uid;
	private String username;
	private String utime;
	
	/**
	 * Kept explicit so a no-argument instance can still be created if other constructors are added
	 * later.
	 */
	public OrderDetailResponseBean(){
		
	}
	
	
	
    /**
     * Each getter returns the stored field unchanged, and it is null until the matching setter has
     * run.
     */
    public String getCinema_code() {
		return cinema_code;
	}



	public String getCinema_id() {
		return cinema_id;
	}



	public String getCinema_name() {
		return cinema_name;
	}



	/**
	 * Returns the stored array itself rather than a copy, so writing into it changes this bean's
	 * coupons.
	 */
	public String[] getCoupons() {
		return coupons;
	}



	public String getCtime() {
		return ctime;
	}



	public String getEnd_time() {
		return end_time;
	}



	public String getFeature_app_no() {
		return feature_app_no;
	}



	public String getFilm_code() {
		return film_code;
	}



	public String getFilm_id() {
		return film_id;
	}



	public String getFilm_name() {
		return film_name;
	}



	public String getFilm_start_time() {
		return film_start_time;
	}



	public String getFinish_display() {
		return finish_display;
	}



	public String getFrom_platform_app() {
		return from_platform_app;
	}



	public String getIp() {
		return ip;
	}



	public String getIs_virtual() {
		return is_virtual;
	}



	public String getMinStatus() {
		return minStatus;
	}



	public String getNote() {
		return note;
	}



	public String getNum() {
		return num;
	}



	public String getOid() {
		return oid;
	}



	public String getOrder_code() {
		return order_code;
	}



	public String getPay_id() {
		return pay_id;
	}



	public String getPay_time() {
		return pay_time;
	}



	public String getPay_unique() {
		return pay_unique;
	}



	public String getPhone() {
		return phone;
	}



	public String getPrice_total() {
		return price_total;
	}



	public String getScene_number() {
		return scene_number;
	}



	public String getSchedule_id() {
		return schedule_id;
	}



	public String getScreen_code() {
		return screen_code;
	}



	public String getScreen_id() {
		return screen_id;
	}



	public String getScreen_name() {
		return screen_name;
	}



	public String getSeat() {
		return seat;
	}



	public String getService_price() {
		return service_price;
	}



	public String getStatus() {
		return status;
	}



	public String getStatusName() {
		return statusName;
	}



	public String getThird_code() {
		return third_code;
	}



	public String getTicket_captcha() {
		return ticket_captcha;
	}



	public String getTicket_code() {
		return ticket_code;
	}



	public String getTicket_machine() {
		return ticket_machine;
	}



	public String getTicket_time() {
		return ticket_time;
	}



	public String getTickets_password() {
		return tickets_password;
	}



	public String getUid() {
		return uid;
	}



	public String getUsername() {
		return username;
	}



	public String getUtime() {
		return utime;
	}



	/**
	 * Each setter stores its argument as given, and null or empty strings are accepted without
	 * checks.
	 */
	public void setCinema_code(String cinema_code) {
		this.cinema_code = cinema_code;
	}



	public void setCinema_id(String cinema_id) {
		this.cinema_id = cinema_id;
	}



	public void setCinema_name(String cinema_name) {
		this.cinema_name = cinema_name;
	}



	/**
	 * Keeps a reference to the caller's array, so later edits to that array show through
	 * getCoupons.
	 */
	public void setCoupons(String[] coupons) {
		this.coupons = coupons;
	}



	public void setCtime(String ctime) {
		this.ctime = ctime;
	}



	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}



	public void setFeature_app_no(String feature_app_no) {
		this.feature_app_no = feature_app_no;
	}



	public void setFilm_code(String film_code) {
		this.film_code = film_code;
	}



	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}



	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}



	public void setFilm_start_time(String film_start_time) {
		this.film_start_time = film_start_time;
	}



	public void setFinish_display(String finish_display) {
		this.finish_display = finish_display;
	}



	public void setFrom_platform_app(String from_platform_app) {
		this.from_platform_app = from_platform_app;
	}



	public void setIp(String ip) {
		this.ip = ip;
	}



	public void setIs_virtual(String is_virtual) {
		this.is_virtual = is_virtual;
	}



	public void setMinStatus(String minStatus) {
		this.minStatus = minStatus;
	}



	public void setNote(String note) {
		this.note = note;
	}



	public void setNum(String num) {
		this.num = num;
	}



	public void setOid(String oid) {
		this.oid = oid;
	}



	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}



	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}



	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}



	public void setPay_unique(String pay_unique) {
		this.pay_unique = pay_unique;
	}



	public void setPhone(String phone) {
		this.phone = phone;
	}



	public void setPrice_total(String price_total) {
		this.price_total = price_total;
	}



	public void setScene_number(String scene_number) {
		this.scene_number = scene_number;
	}



	public void setSchedule_id(String schedule_id) {
		this.schedule_id = schedule_id;
	}



	public void setScreen_code(String screen_code) {
		this.screen_code = screen_code;
	}



	public void setScreen_id(String screen_id) {
		this.screen_id = screen_id;
	}



	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}



	public void setSeat(String seat) {
		this.seat = seat;
	}



	public void setService_price(String service_price) {
		this.service_price = service_price;
	}



	public void setStatus(String status) {
		this.status = status;
	}



	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}



	public void setThird_code(String third_code) {
		this.third_code = third_code;
	}



	public void setTicket_captcha(String ticket_captcha) {
		this.ticket_captcha = ticket_captcha;
	}



	public void setTicket_code(String ticket_code) {
		this.ticket_code = ticket_code;
	}



	public void setTicket_machine(String ticket_machine) {
		this.ticket_machine = ticket_machine;
	}



	public void setTicket_time(String ticket_time) {
		this.ticket_time = ticket_time;
	}



	public void setTickets_password(String tickets_password) {
		this.tickets_password = tickets_password;
	}



	public void setUid(String uid) {
		this.uid = uid;
	}



	public void setUsername(String username) {
		this.username = username;
	}



	public void setUtime(String utime) {
		this.utime = utime;
	}
	
}
