/*
 * Holds an out_trade_no together with a return_code, a result_code and err_code_des, all as
 * strings. The class only stores them; it neither checks the codes against each other nor turns
 * them into a success or failure value.
 */
package com.selneren.jsonbean.apis;

public class WXCloseOrder {

	private String out_trade_no;
	private String return_code;
	private String result_code;
	private String err_code_des;

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getReturn_code() {
		return return_code;
	}

	public void setReturn_code(String return_code) {
		this.return_code = return_code;
	}

	public String getResult_code() {
		return result_code;
	}

	public void setResult_code(String result_code) {
		this.result_code = result_code;
	}

	public String getErr_code_des() {
		return err_code_des;
	}

	public void setErr_code_des(String err_code_des) {
		this.err_code_des = err_code_des;
	}
}
