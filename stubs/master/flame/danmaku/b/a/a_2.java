/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): a_2 is ILoader, which reads a
 * comment file for a parser.
 */
package master.flame.danmaku.b.a;

import java.io.InputStream;

public interface a_2 {
	void a(InputStream stream) throws b;

	/** What was read, for the parser's load. */
	Object a();
}
