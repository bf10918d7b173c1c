/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): c is DanmakuGlobalConfig, whose
 * DEFAULT (a_3) the views draw with.
 */
package master.flame.danmaku.b.b.a;

public class c {
	public static final c a_3 = new c();

	private float[] styleValues = new float[0];
	private boolean duplicateMerging = true;
	private int maximumVisible = -1;
	private q cacheStuffer = new q();

	/** The drawing style and its values (for the stroke style, the stroke width). */
	public c a(int style, float... values) {
		styleValues = values;
		return this;
	}

	/** Whether comments with the same text at the same time are drawn once. */
	public c a(boolean enabled) {
		duplicateMerging = enabled;
		return this;
	}

	/** The most comments on screen at once; below 0, no limit. */
	public c a(int maximum) {
		maximumVisible = maximum;
		return this;
	}

	public c a(q stuffer) {
		cacheStuffer = stuffer;
		return this;
	}

	public float strokeWidth() {
		return styleValues.length > 0 ? styleValues[0] : 0f;
	}

	public boolean duplicateMerging() {
		return duplicateMerging;
	}

	public int maximumVisible() {
		return maximumVisible;
	}

	public q cacheStuffer() {
		return cacheStuffer;
	}
}
