/*
 * Pairs an order code with a resend value for a ticket-code resend request, using the implicit
 * constructor and plain accessors.
 */
package com.selneren.jsonbean.apis;

public class ReSendTicketCode {

	private String orderCode;
	private String resendTicketcode;
	
	
	public String getOrderCode() {
		return orderCode;
	}
	public String getResendTicketcode() {
		return resendTicketcode;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public void setResendTicketcode(String resendTicketcode) {
		this.resendTicketcode = resendTicketcode;
	}
	
	
	
}
