/*
 * Stand-in for the app's obfuscated copy of the trinea Android utilities (not served anywhere):
 * k is the toast helper.
 */
package cn.trinea.android.common.util;

import android.content.Context;
import android.widget.Toast;

public class k {
	public static void a(Context context, CharSequence text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
