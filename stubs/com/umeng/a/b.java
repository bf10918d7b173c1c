/* Stand-in for Umeng analytics' MobclickAgent (an outside service): records nothing. */
package com.umeng.a;

import android.content.Context;

public class b {
	/** onPause */
	public static void a(Context context) {
	}

	/** onResume */
	public static void b(Context context) {
	}
}
