/* Stand-in for trinea's ToastUtils: shows a short toast. */
package cn.trinea.android.common.util;

import android.content.Context;

public class ToastUtils {
	public static void show(Context context, CharSequence text) {
		k.a(context, text);
	}
}
