/*
 * Holds the String properties of a refund query reply through plain get/set pairs, with no
 * conversion or checks. Beside whole-record values such as out_trade_no, transaction_id and
 * total_fee it keeps one set of _0-suffixed fields for out_refund_no, refund_channel, refund_fee,
 * refund_id and refund_status, next to refund_count. No field exists for any other suffix, so at
 * most one such set can be stored.
 */
package com.selneren.jsonbean.apis;

public class WXRefundQuery {
	
	/**
	 * Its name is all capitals, so under JavaBeans rules getAPPID_MCHID_NOT_MATCH maps to property
	 * APPID_MCHID_NOT_MATCH unchanged, since names whose first two letters are capitals are not
	 * lower-cased.
	 */
	private String APPID_MCHID_NOT_MATCH;
	private String cash_fee;
	private String err_code;
	private String err_code_des;
	private String mch_id;
	private String openid;
	private String out_refund_no;
	/**
	 * out_refund_no and out_refund_no_0 are distinct fields; setting one leaves the other as it
	 * was.
	 */
	private String out_refund_no_0;
	private String out_trade_no;
	private String refund_channel_0;
	/**
	 * Text like everything else; nothing ties it to the _0 fields, so a value of 2 still leaves
	 * only one set to read.
	 */
	private String refund_count;
	private String refund_fee;
	private String refund_fee_0;
	private String refund_id;
	private String refund_id_0;
	private String refund_status_0;
	private String result_code;
	private String total_fee;
	private String transaction_id;
	public String getAPPID_MCHID_NOT_MATCH() {
		return APPID_MCHID_NOT_MATCH;
	}
	public String getCash_fee() {
		return cash_fee;
	}
	public String getErr_code() {
		return err_code;
	}
	public String getErr_code_des() {
		return err_code_des;
	}
	public String getMch_id() {
		return mch_id;
	}
	public String getOpenid() {
		return openid;
	}
	public String getOut_refund_no() {
		return out_refund_no;
	}
	public String getOut_refund_no_0() {
		return out_refund_no_0;
	}
	public String getOut_trade_no() {
		return out_trade_no;
	}
	public String getRefund_channel_0() {
		return refund_channel_0;
	}
	public String getRefund_count() {
		return refund_count;
	}
	public String getRefund_fee() {
		return refund_fee;
	}
	public String getRefund_fee_0() {
		return refund_fee_0;
	}
	public String getRefund_id() {
		return refund_id;
	}
	public String getRefund_id_0() {
		return refund_id_0;
	}
	public String getRefund_status_0() {
		return refund_status_0;
	}
	public String getResult_code() {
		return result_code;
	}
	public String getTotal_fee() {
		return total_fee;
	}
	public String getTransaction_id() {
		return transaction_id;
	}
	/**
	 * The parameter differs in case from the field, so the plain assignment reaches the field
	 * without this.
	 */
	public void setAPPID_MCHID_NOT_MATCH(String aPPID_MCHID_NOT_MATCH) {
		APPID_MCHID_NOT_MATCH = aPPID_MCHID_NOT_MATCH;
	}
	public void setCash_fee(String cash_fee) {
		this.cash_fee = cash_fee;
	}
	public void setErr_code(String err_code) {
		this.err_code = err_code;
	}
	public void setErr_code_des(String err_code_des) {
		this.err_code_des = err_code_des;
	}
	public void setMch_id(String mch_id) {
		this.mch_id = mch_id;
	}
	public void setOpenid(String openid) {
		this.openid = openid;
	}
	public void setOut_refund_no(String out_refund_no) {
		this.out_refund_no = out_refund_no;
	}
	public void setOut_refund_no_0(String out_refund_no_0) {
		this.out_refund_no_0 = out_refund_no_0;
	}
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}
	public void setRefund_channel_0(String refund_channel_0) {
		this.refund_channel_0 = refund_channel_0;
	}
	public void setRefund_count(String refund_count) {
		this.refund_count = refund_count;
	}
	public void setRefund_fee(String refund_fee) {
		this.refund_fee = refund_fee;
	}
	public void setRefund_fee_0(String refund_fee_0) {
		this.refund_fee_0 = refund_fee_0;
	}
	public void setRefund_id(String refund_id) {
		this.refund_id = refund_id;
	}
	public void setRefund_id_0(String refund_id_0) {
		this.refund_id_0 = refund_id_0;
	}
	public void setRefund_status_0(String refund_status_0) {
		this.refund_status_0 = refund_status_0;
	}
	public void setResult_code(String result_code) {
		this.result_code = result_code;
	}
	public void setTotal_fee(String total_fee) {
		this.total_fee = total_fee;
	}
	public void setTransaction_id(String transaction_id) {
		this.transaction_id = transaction_id;
	}
	
	
}
