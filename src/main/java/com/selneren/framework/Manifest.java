/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.selneren.framework;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.selneren.framework.permission.JPUSH_MESSAGE";
	}
}
