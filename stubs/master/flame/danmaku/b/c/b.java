/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): b is DanmakuFactory. Only type 1,
 * a comment that moves right to left, is drawn here; other types give null.
 */
package master.flame.danmaku.b.c;

import master.flame.danmaku.b.b.c;

public class b {
	public static final int TYPE_SCROLL_RIGHT_TO_LEFT = 1;

	public static c a(int type) {
		return type == TYPE_SCROLL_RIGHT_TO_LEFT ? new c() : null;
	}
}
