/* Stand-in for the Umeng social SDK's shake-to-share (an outside service), under the obfuscated name
 * the app calls: a is ShakeControllerFactory. (The decompiled SDK files in src/main/java under
 * com/umeng/socialize/shake stay out of the build; this one stands in for them.)
 */
package com.umeng.socialize.shake.controller.impl;

public class a {
	/** A new shake controller for the named social service. */
	public static com.umeng.socialize.a.b.a a(String descriptor) {
		return new com.umeng.socialize.a.b.a();
	}
}
