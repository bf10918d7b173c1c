/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): c is BaseDanmaku, one comment,
 * under the field names the app sets.
 */
package master.flame.danmaku.b.b;

public class c {
	/** Time it enters, in milliseconds of the view's clock. */
	public long a;
	public CharSequence b_3;
	/** Padding around the text, in pixels. */
	public int l;
	public byte m;
	public boolean t;
	/** How long it stays; null keeps the default of 3.8 s. */
	public f p;
	public float j;
	public int h;
	public int i_2;
	public int k;
	public int e;
	/** Measured width and height, set by the cache stuffer's measure. */
	public float n;
	public float o;

	public long duration() {
		return p == null ? 3800 : p.value;
	}
}
