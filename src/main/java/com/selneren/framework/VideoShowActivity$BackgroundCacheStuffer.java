package com.selneren.framework;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.b.b.a.q;
import master.flame.danmaku.b.b.c;

// 透明背景、不描边的弹幕绘制方式
class BackgroundCacheStuffer extends q {
    final Paint paint = new Paint();

    @Override
    public void drawBackground(c danmaku, Canvas canvas, float left, float top) {
        // Color 0 is fully transparent, so this inset rectangle paints nothing visible.
        this.paint.setColor(0);
        canvas.drawRect(left + 2.0F, top + 2.0F, left + danmaku.n - 2.0F, top + danmaku.o - 2.0F, this.paint);
    }

    /**
     * Left empty so text is drawn without an outline.
     */
    @Override
    public void drawStroke(c danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
    }

    @Override
    public void measure(c danmaku, TextPaint paint) {
        // Sets l to 10 before measuring, replacing the 5 set in getFilmComment.
        danmaku.l = 10;
        super.measure(danmaku, paint);
    }
}
