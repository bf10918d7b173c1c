/* Stand-in for the app's obfuscated copy of trinea's stream utilities: copies a stream. */
package cn.trinea.android.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class e {
	public static void a(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		out.flush();
	}
}
