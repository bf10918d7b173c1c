package com.selneren.framework.pay;

/**
 * Alipay's answer to a payment, read from the text the pay task returns:
 * resultStatus={9000};memo={...};result={...}. 9000 paid, 8000 being confirmed, 6001 cancelled.
 */
public class PayResult {
	private String resultStatus = "";

	public PayResult(String rawResult) {
		if (rawResult == null) {
			return;
		}
		for (String part : rawResult.split(";")) {
			if (part.startsWith("resultStatus")) {
				resultStatus = valueOf(part);
			}
		}
	}

	private String valueOf(String part) {
		int start = part.indexOf('{');
		int end = part.lastIndexOf('}');
		return start >= 0 && end > start ? part.substring(start + 1, end) : "";
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
