/* Stand-in for the Umeng social SDK's shake-to-share (an outside service), under the obfuscated name
 * the app calls: b is ShakeListener, told of each shake.
 */
package com.umeng.socialize.a.d;

public interface b {
	void shakeComplete();
}
