/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): a_2 is BaseDanmakuParser, which
 * turns loaded data into comments for a view.
 */
package master.flame.danmaku.b.c;

import master.flame.danmaku.b.b.a.g;

public abstract class a_2 {
	protected Object dataSource;
	private Displayer displayer;

	protected abstract g parse();

	public a_2 load(Object source) {
		dataSource = source;
		return this;
	}

	/** Set by the view the parser is prepared on; null before. */
	public Displayer getDisplayer() {
		return displayer;
	}

	public g parseOn(Displayer displayer) {
		this.displayer = displayer;
		return parse();
	}

	/** What the comments are drawn on: e() is its screen density. */
	public static class Displayer {
		private final float density;

		public Displayer(float density) {
			this.density = density;
		}

		public float e() {
			return density;
		}
	}
}
