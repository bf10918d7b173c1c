/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): g is Danmakus, the comments a
 * parser gives.
 */
package master.flame.danmaku.b.b.a;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.b.b.c;

public class g {
	public final List<c> items = new ArrayList<c>();
}
