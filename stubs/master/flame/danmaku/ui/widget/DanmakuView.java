/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): DanmakuView, the view of the
 * layouts that implements IDanmakuView. It plays no video; it keeps the comments added to it and,
 * while started and shown, draws those whose time has come moving right to left, one row each, with
 * the DEFAULT config's cache stuffer and visible limit.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.a.u_2;
import master.flame.danmaku.a.y;
import master.flame.danmaku.b.b.a.q;
import master.flame.danmaku.b.b.c;
import master.flame.danmaku.b.b.e;
import master.flame.danmaku.b.c.a_2;

public class DanmakuView extends View implements y {
	private static final long FRAME_MILLIS = 16;

	private final List<c> danmakus = new ArrayList<c>();
	private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
	private final e timer = new e();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private u_2 callback;
	private boolean prepared;
	private boolean started;
	private boolean paused;
	private boolean shown = true;
	private long startedAt;
	private long pausedAt;
	private long pausedTotal;

	public DanmakuView(Context context) {
		super(context);
	}

	public DanmakuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public long getCurrentTime() {
		if (!started) {
			return 0;
		}
		long now = paused ? pausedAt : SystemClock.uptimeMillis();
		return now - startedAt - pausedTotal;
	}

	/** Safe from any thread. */
	@Override
	public void a(c danmaku) {
		synchronized (danmakus) {
			danmakus.add(danmaku);
		}
		postInvalidate();
	}

	/** This view draws straight onto its canvas, with or without a drawing cache. */
	@Override
	public void a(boolean enable) {
	}

	@Override
	public void setCallback(u_2 callback) {
		this.callback = callback;
	}

	@Override
	public void a(a_2 parser) {
		float density = getResources().getDisplayMetrics().density;
		// Parses here on the calling thread. The library's DanmakuView prepares on its own drawing
		// thread instead. Both versions report prepared() on the main thread only after the parsed
		// comments are in the list.
		List<c> parsed = parser.parseOn(new a_2.Displayer(density)).items;
		synchronized (danmakus) {
			danmakus.addAll(parsed);
		}
		prepared = true;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (prepared && callback != null) {
					callback.prepared();
				}
			}
		});
	}

	@Override
	public void c() {
		started = true;
		paused = false;
		startedAt = SystemClock.uptimeMillis();
		pausedTotal = 0;
		invalidate();
	}

	@Override
	public boolean a() {
		return prepared;
	}

	@Override
	public boolean b() {
		return paused;
	}

	@Override
	public void d() {
		if (started && !paused) {
			paused = true;
			pausedAt = SystemClock.uptimeMillis();
		}
	}

	@Override
	public void e() {
		if (paused) {
			pausedTotal += SystemClock.uptimeMillis() - pausedAt;
			paused = false;
			invalidate();
		}
	}

	@Override
	public void f() {
		prepared = false;
		started = false;
		paused = false;
		synchronized (danmakus) {
			danmakus.clear();
		}
		invalidate();
	}

	@Override
	public void g() {
		shown = true;
		invalidate();
	}

	@Override
	public void h() {
		shown = false;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!started || !shown) {
			return;
		}
		long now = getCurrentTime();
		timer.currentMillis = now;
		if (callback != null) {
			callback.updateTimer(timer);
		}
		master.flame.danmaku.b.b.a.c config = master.flame.danmaku.b.b.a.c.a_3;
		q stuffer = config.cacheStuffer();
		List<c> visible = new ArrayList<c>();
		List<String> texts = new ArrayList<String>();
		boolean waiting = false;
		synchronized (danmakus) {
			for (c danmaku : danmakus) {
				String text = danmaku.b_3 == null ? "" : danmaku.b_3.toString();
				if (now < danmaku.a) {
					waiting = true;
				} else if (now <= danmaku.a + danmaku.duration()
						&& (config.maximumVisible() < 0 || visible.size() < config.maximumVisible())
						&& !(config.duplicateMerging() && texts.contains(text))) {
					visible.add(danmaku);
					texts.add(text);
				}
			}
		}
		float top = 0;
		for (c danmaku : visible) {
			stuffer.measure(danmaku, paint);
			if (top + danmaku.o > getHeight()) {
				top = 0;
			}
			float progress = (now - danmaku.a) / (float) danmaku.duration();
			float left = getWidth() - progress * (getWidth() + danmaku.n);
			String text = danmaku.b_3 == null ? "" : danmaku.b_3.toString();
			float baseline = top + danmaku.l - paint.getFontMetrics().ascent;
			stuffer.drawBackground(danmaku, canvas, left, top);
			stuffer.drawStroke(danmaku, text, canvas, left + danmaku.l, baseline, paint);
			stuffer.drawText(danmaku, text, canvas, left + danmaku.l, baseline, paint);
			top += danmaku.o;
		}
		if (!paused && (waiting || !visible.isEmpty())) {
			postInvalidateDelayed(FRAME_MILLIS);
		}
	}
}
