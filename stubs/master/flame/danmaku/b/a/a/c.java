/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): c is DanmakuLoaderFactory. The
 * "bili" loader reads the whole stream as UTF-8 text; other tags have no loader.
 */
package master.flame.danmaku.b.a.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.b.a.a_2;
import master.flame.danmaku.b.a.b;

public class c {
	public static final String b_3 = "bili";

	public static a_2 a(String tag) {
		if (!b_3.equalsIgnoreCase(tag)) {
			return null;
		}
		return new a_2() {
			private String text;

			@Override
			public void a(InputStream stream) throws b {
				try {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int count; (count = stream.read(buffer)) != -1;) {
						out.write(buffer, 0, count);
					}
					text = out.toString("UTF-8");
				} catch (IOException e) {
					throw new b(e);
				}
			}

			@Override
			public Object a() {
				return text;
			}
		};
	}
}
