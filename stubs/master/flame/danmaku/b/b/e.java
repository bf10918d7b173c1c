/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): e is DanmakuTimer, the comment
 * clock a view reports on each frame.
 */
package master.flame.danmaku.b.b;

public class e {
	/** The view's comment time at the last frame, in milliseconds. */
	public long currentMillis;
}
