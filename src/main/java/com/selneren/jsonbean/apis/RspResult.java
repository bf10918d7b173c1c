package com.selneren.jsonbean.apis;

import java.io.Serializable;

/**
 * The return code and message that the payment replies carry; return_code "0" is success.
 */
public class RspResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private String return_code;
	private String return_message;

	public String getReturn_code() {
		return return_code;
	}

	public void setReturn_code(String return_code) {
		this.return_code = return_code;
	}

	public String getReturn_message() {
		return return_message;
	}

	public void setReturn_message(String return_message) {
		this.return_message = return_message;
	}
}
