/*
 * Holds thirteen String properties describing the outcome of a refund request, read and written
 * through plain get/set pairs. Fee fields such as total_fee, refund_fee and cash_fee are text, so
 * sums or comparisons need parsing by the caller. A null value means the setter was never called
 * or was given null.
 */
package com.selneren.jsonbean.apis;

public class WXRefundOrder {

	private String cash_fee;
	private String cash_refund_fee;
	/**
	 * err_code and err_code_des are independent of result_code and return_code; no setter clears
	 * one when another changes.
	 */
	private String err_code;
	private String err_code_des;
	/**
	 * out_refund_no and out_trade_no sit beside refund_id and transaction_id with no link among
	 * the four, so each must be set on its own.
	 */
	private String out_refund_no;
	private String out_trade_no;
	private String refund_channel;
	private String refund_fee;
	private String refund_id;
	/**
	 * result_code and return_code are separate values; nothing here combines them into one status.
	 */
	private String result_code;
	private String return_code;
	private String total_fee;
	private String transaction_id;
	public String getCash_fee() {
		return cash_fee;
	}
	public String getCash_refund_fee() {
		return cash_refund_fee;
	}
	public String getErr_code() {
		return err_code;
	}
	public String getErr_code_des() {
		return err_code_des;
	}
	public String getOut_refund_no() {
		return out_refund_no;
	}
	public String getOut_trade_no() {
		return out_trade_no;
	}
	public String getRefund_channel() {
		return refund_channel;
	}
	public String getRefund_fee() {
		return refund_fee;
	}
	public String getRefund_id() {
		return refund_id;
	}
	public String getResult_code() {
		return result_code;
	}
	public String getReturn_code() {
		return return_code;
	}
	public String getTotal_fee() {
		return total_fee;
	}
	public String getTransaction_id() {
		return transaction_id;
	}
	public void setCash_fee(String cash_fee) {
		this.cash_fee = cash_fee;
	}
	public void setCash_refund_fee(String cash_refund_fee) {
		this.cash_refund_fee = cash_refund_fee;
	}
	public void setErr_code(String err_code) {
		this.err_code = err_code;
	}
	public void setErr_code_des(String err_code_des) {
		this.err_code_des = err_code_des;
	}
	public void setOut_refund_no(String out_refund_no) {
		this.out_refund_no = out_refund_no;
	}
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}
	public void setRefund_channel(String refund_channel) {
		this.refund_channel = refund_channel;
	}
	public void setRefund_fee(String refund_fee) {
		this.refund_fee = refund_fee;
	}
	public void setRefund_id(String refund_id) {
		this.refund_id = refund_id;
	}
	public void setResult_code(String result_code) {
		this.result_code = result_code;
	}
	public void setReturn_code(String return_code) {
		this.return_code = return_code;
	}
	public void setTotal_fee(String total_fee) {
		this.total_fee = total_fee;
	}
	public void setTransaction_id(String transaction_id) {
		this.transaction_id = transaction_id;
	}
	
	
}
