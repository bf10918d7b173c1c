/* Stand-in for the Umeng social SDK (sign-in and share, an outside service): its error. */
package com.umeng.socialize.exception;

public class SocializeException extends RuntimeException {
	private final int errorCode;

	public SocializeException(String message) {
		this(-1, message);
	}

	public SocializeException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
