/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): u_2 is DrawHandler.Callback, told
 * when a view is prepared and on each frame it draws.
 */
package master.flame.danmaku.a;

import master.flame.danmaku.b.b.e;

public interface u_2 {
	void prepared();

	void updateTimer(e timer);
}
