package com.selneren.framework;

/**
 * Why a request answered to a WebHttpCallBack failed: the server's message, or the transport's.
 */
public class WebHttpException extends Exception {

	private static final long serialVersionUID = 1L;

	public WebHttpException(String message) {
		super(message);
	}
}
