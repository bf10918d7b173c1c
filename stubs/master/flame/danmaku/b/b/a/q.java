/* Stand-in for DanmakuFlameMaster (see master.flame.danmaku.a.y): q is SpannedCacheStuffer, which
 * measures a comment and draws its background, outline and text.
 */
package master.flame.danmaku.b.b.a;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.b.b.c;

public class q {

	/** Sets the comment's width and height from its text, text size and padding. */
	public void measure(c danmaku, TextPaint paint) {
		paint.setTextSize(danmaku.j);
		String text = danmaku.b_3 == null ? "" : danmaku.b_3.toString();
		Paint.FontMetrics metrics = paint.getFontMetrics();
		danmaku.n = paint.measureText(text) + 2 * danmaku.l;
		danmaku.o = metrics.descent - metrics.ascent + 2 * danmaku.l;
	}

	/** A border in the comment's border colour, where it has one. */
	public void drawBackground(c danmaku, Canvas canvas, float left, float top) {
		if (danmaku.e != 0) {
			Paint border = new Paint();
			border.setStyle(Paint.Style.STROKE);
			border.setColor(opaque(danmaku.e));
			canvas.drawRect(left, top, left + danmaku.n, top + danmaku.o, border);
		}
	}

	/** A comment's colours are drawn fully opaque; its alpha is a setting of its own. */
	static int opaque(int color) {
		return color | 0xff000000;
	}

	/** The text's outline in its shadow colour. */
	public void drawStroke(c danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
		Paint stroke = new Paint(paint);
		stroke.setStyle(Paint.Style.STROKE);
		stroke.setStrokeWidth(master.flame.danmaku.b.b.a.c.a_3.strokeWidth());
		stroke.setColor(opaque(danmaku.i_2));
		canvas.drawText(lineText, left, top, stroke);
	}

	/** The text in its colour; the stand-in's own step after the outline. */
	public void drawText(c danmaku, String lineText, Canvas canvas, float left, float top, TextPaint paint) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(opaque(danmaku.h));
		canvas.drawText(lineText, left, top, paint);
	}
}
