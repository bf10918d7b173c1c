package com.selneren.framework;

/**
 * App-wide state shared by the screens.
 */
public class Constants {
	/**
	 * Whether the device had a network connection when the last request was sent (ApiRequester
	 * sets it); true until the first request.
	 */
	public static boolean NETWORK_STATUS = true;
}
