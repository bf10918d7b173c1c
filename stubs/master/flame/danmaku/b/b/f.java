/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): f is Duration, how long a comment
 * stays on screen.
 */
package master.flame.danmaku.b.b;

public class f {
	public final long value;

	public f(long value) {
		this.value = value;
	}
}
