/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): a is BiliDanmukuParser. It reads
 * the loaded XML's <d p="time,type,size,color,...">text</d> entries (time in seconds, colour as a
 * decimal RGB) into comments.
 */
package master.flame.danmaku.b.c.a;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

import master.flame.danmaku.b.b.a.g;
import master.flame.danmaku.b.c.a_2;
import master.flame.danmaku.b.c.b;

public class a extends a_2 {

	@Override
	protected g parse() {
		g danmakus = new g();
		if (!(dataSource instanceof String)) {
			return danmakus;
		}
		float density = getDisplayer() == null ? 1f : getDisplayer().e();
		try {
			XmlPullParser xml = Xml.newPullParser();
			xml.setInput(new StringReader((String) dataSource));
			for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
				if (event != XmlPullParser.START_TAG || !"d".equals(xml.getName())) {
					continue;
				}
				String[] values = xml.getAttributeValue(null, "p").split(",");
				master.flame.danmaku.b.b.c danmaku = b.a(Integer.parseInt(values[1]));
				String text = xml.nextText();
				if (danmaku == null) {
					continue;
				}
				danmaku.a = (long) (Float.parseFloat(values[0]) * 1000);
				danmaku.j = Float.parseFloat(values[2]) * (density - 0.6f);
				danmaku.h = (int) (0xff000000L | Long.parseLong(values[3]));
				danmaku.i_2 = danmaku.h == 0xff000000 ? 0xffffffff : 0xff000000;
				danmaku.b_3 = text;
				danmakus.items.add(danmaku);
			}
		} catch (Exception e) {
			// A broken file gives the comments read before the fault.
		}
		return danmakus;
	}
}
