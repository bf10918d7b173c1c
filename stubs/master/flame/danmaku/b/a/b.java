/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): b is IllegalDataException, a
 * comment file that can't be read.
 */
package master.flame.danmaku.b.a;

public class b extends Exception {
	public b(Throwable cause) {
		super(cause);
	}
}
