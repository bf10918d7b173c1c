/*
 * Pairs a seat layout with a schedule entry in one object; both references start null and are
 * stored and returned as given.
 */
package com.selneren.bean;

public class OrderSeatNew {
	private SeatBean orderSeat;
	private ScheduleDetail scheduleDetail;
	public SeatBean getOrderSeat() {
		return orderSeat;
	}
	public ScheduleDetail getScheduleDetail() {
		return scheduleDetail;
	}
	public void setOrderSeat(SeatBean orderSeat) {
		this.orderSeat = orderSeat;
	}
	public void setScheduleDetail(ScheduleDetail scheduleDetail) {
		this.scheduleDetail = scheduleDetail;
	}
	
}
