package com.selneren.framework;

/**
 * App-wide state shared by the screens.
 */
public class Constants {
	/**
	 * Whether the server could be reached: ApiRequester sets it on every reply and clears it when
	 * there is no network or no connection.
	 */
	public static boolean NETWORK_STATUS = true;
}
