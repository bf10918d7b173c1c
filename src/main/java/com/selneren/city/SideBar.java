/*
 * Vertical A–Z index strip. Touch handling maps the finger's y position to one of 26 equal bands
 * and reports each newly entered letter to the query listener. It remembers that letter in
 * lastIndex, and onDraw draws it highlighted. Lifting the finger clears the highlight.
 */
package com.selneren.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SideBar extends View {

    /**
     * 所有字母触发
     */

    public static String[] LETTERS = {"A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"};

    /**
     * 当前设备是否在操作该控件
     */
    private boolean touching = false;

    /**
     * 回调接口
     */
    OnQueryChangeListener listener;

    /**
     * -1 means no letter is highlighted; the new index is compared with it, so a letter is
     * reported only when it changes.
     */
    int lastIndex = -1;

    /**
     * Reused for every letter and reset after each one, so the highlight style doesn't carry over
     * to the next letter.
     */
    Paint paint = new Paint();

    /**
     * 构造函数
     *
     * @param context
     */
    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 拖动处理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = lastIndex;
        final OnQueryChangeListener qr = listener;
        // With a height of 520 px each band is 20 px, so y = 45 gives (45/520)*26 = 2.25,
        // truncated to 2, letter "C". y below the bottom edge gives 26 or more, and y at least one
        // band above the top gives a negative index; the range checks drop both.
        final int index = (int) ((y / getHeight()) * LETTERS.length);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // A listener must be set for the letter to be recorded; without one, touches are
                // consumed but nothing is highlighted.
                if (oldChoose != index) {
                    if (qr != null) {
                        if (index >= 0 && index < LETTERS.length) {
                            qr.onQueryChanged(LETTERS[index]);
                            lastIndex = index;
                            invalidate();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldChoose != index) {
                    if (qr != null) {
                        if (index >= 0 && index < LETTERS.length) {
                            qr.onQueryChanged(LETTERS[index]);
                            lastIndex = index;
                            invalidate();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                // Reset to -1 so the next touch reports its letter even if it is the same one.
                lastIndex = -1;
                invalidate();
                break;
            // ACTION_CANCEL also lands here, so touching and the highlight stay as they were.
            default:
                break;
        }
        // Returns true without calling super, so onTouchEvent is not reached through this path and
        // the view keeps receiving the rest of the gesture.
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onDraw(android.graphics.Canvas)
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division: a height of 520 gives 20 px per letter; leftover pixels stay unused at
        // the bottom.
        int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setAntiAlias(true);
            paint.setColor(Color.parseColor("#666666"));
            // Text size is in raw pixels, not scaled for screen density.
            paint.setTextSize(26);
            if (i == lastIndex) {
                paint.setColor(Color.parseColor("#FA223A"));
                paint.setFakeBoldText(true);
            }
            // Centers each letter horizontally and puts its baseline 3 px below the bottom of its
            // band, for example letter 0 at y = 23 with 20 px bands.
            float posx = width / 2 - paint.measureText(LETTERS[i]) / 2;
            float posy = singleHeight * i + singleHeight + 3;
            canvas.drawText(LETTERS[i], posx, posy, paint);
            paint.reset();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Set Listener.
     *
     * @param listener
     */
    public void setOnTouchingLetterChangedListener(
            OnQueryChangeListener listener) {
        // Holds a single listener; a later call replaces the earlier one.
        this.listener = listener;
    }

}
