/* Stand-in for DanmakuFlameMaster (moving comments over a video), not served by any registry; the
 * app has it under obfuscated names. y is IDanmakuView, the view the comments are drawn on;
 * master.flame.danmaku.ui.widget.DanmakuView is the view that implements it.
 */
package master.flame.danmaku.a;

import master.flame.danmaku.b.b.c;
import master.flame.danmaku.b.c.a_2;

public interface y {
	/** Milliseconds of comment time since start, paused spans left out. */
	long getCurrentTime();

	/** Adds one comment, shown from its time on for its duration. */
	void a(c danmaku);

	/** Turns the drawing cache on or off. */
	void a(boolean enable);

	void setCallback(u_2 callback);

	/** Prepares the view with the comments the parser gives; the callback's prepared() follows. */
	void a(a_2 parser);

	/** Starts the comment clock. */
	void c();

	boolean a();

	boolean b();

	void d();

	void e();

	/** Stops and drops every comment. */
	void f();

	/** Shows the comments. */
	void g();

	/** Hides the comments; they keep their time. */
	void h();
}
