/*
 * Draws the seat grid for a MovieSeatView and keeps that view's overview in step with zoom and
 * scroll. onDraw scales the canvas by its own scale value, then has the MovieSeatView draw the
 * side bar, each drawable seat with the bitmap and text color for its state, and finally the
 * foreground, all driven by that view's shared fields. Overriding setScaleY and setTranslationY
 * makes every change to this view's vertical scale or translation recompute the MovieSeatView
 * offsets and push them to overviewView.update.
 */
package com.cinema.view.seat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;

/** 座位层视图*/
class SeatLayerView extends View {

    /** 载体*/
    final MovieSeatView seatView;

    /** 缩放比例*/
    private float scale = 1.0f;


    public SeatLayerView(MovieSeatView ssView, Context context) {
        super(context);
        this.seatView = ssView;
    }

    /**
     * This scale is separate from the View's own scaleX and scaleY properties; it is applied only
     * to the canvas in onDraw, and invalidate schedules that redraw.
     */
    public void setScale(float scale){
        this.scale = scale;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every drawing step below runs under the saved state, and the restore at the end undoes
        // the scale, so the canvas is returned unchanged.
        canvas.save();
        canvas.translate(0,0);
        canvas.scale(this.scale,this.scale);
        // The side bar is drawn before the seats, so seats paint over it where they overlap.
        if(seatView.sideBarWidth > 0) {
            seatView.drawSideBar(canvas, false);
        }
        SeatItem seat;
        // One Paint is shared by all seats; each branch below sets its color before drawSeat, so
        // no color leaks from one seat to the next.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        if (seatView.showSeatText) {
            paint.setTextSize(seatView.seatTextSize);
        } else {
            paint.setColor(seatView.defaultSeatColor);
        }
        // A null seatRows list counts as zero rows, so only the side bar and foreground are drawn.
        int rowNum = seatView.seatRows == null ? 0 : seatView.seatRows.size();
        int ci;
        for (int i = 0; i < rowNum; i++) {
            ArrayList<SeatItem> list = seatView.seatRows.get(i);
            int colNum = list.size();
            for (int j = 0; j < colNum; j++) {
                ci = j;
                seat = list.get(j);
                // SS_NONE 与 SS_OVERFLOW 不绘制
                switch (seat.state) {
                    case SS_LOCKED:
                        // Label text is passed only when both showSeatText and the flag for this
                        // state are on; otherwise the labels go as null and the paint uses
                        // defaultSeatColor, the same pattern each case below follows.
                        if (seatView.showSeatText && seatView.showLockedText) {
                            paint.setColor(seatView.lockedTextColor);
                            seatView.drawSeat(ci, i, seatView.lockedSeatBitmap, seat.label, seat.subLabel, canvas, paint);
                        } else {
                            paint.setColor(seatView.defaultSeatColor);
                            seatView.drawSeat(ci, i, seatView.lockedSeatBitmap, null, null, canvas, paint);
                        }
                        break;
                    case SS_CHECKED:
                        if (seatView.showSeatText && seatView.showCheckedText) {
                            paint.setColor(seatView.checkedTextColor);
                            seatView.drawSeat(ci, i, seatView.checkedSeatBitmap, seat.label,seat.subLabel, canvas, paint); 
                        } else {
                            paint.setColor(seatView.defaultSeatColor);
                            seatView.drawSeat(ci, i, seatView.checkedSeatBitmap, null,null, canvas, paint);
                        }
                        break;
                    case SS_NORMAL:
                        if (seatView.showSeatText && seatView.showNormalText) {
                            paint.setColor(seatView.normalTextColor);
                            seatView.drawSeat(ci, i, seatView.normalSeatBitmap, seat.label,seat.subLabel, canvas, paint);
                        } else {
                            paint.setColor(seatView.defaultSeatColor);
                            seatView.drawSeat(ci, i, seatView.normalSeatBitmap, null, null, canvas, paint);
                        }
                        break;
                    case SS_SOLD:
                        if (seatView.showSeatText && seatView.showSoldText) {
                            paint.setColor(seatView.soldTextColor);
                            seatView.drawSeat(ci, i, seatView.soldSeatBitmap, seat.label,seat.subLabel, canvas, paint);
                        } else {
                            paint.setColor(seatView.defaultSeatColor);
                            seatView.drawSeat(ci, i, seatView.soldSeatBitmap, null,null, canvas, paint);
                        }
                        break;
                    case SS_ORDER:
                        if (seatView.showSeatText && seatView.showOrderText) {
                            paint.setColor(seatView.orderTextColor);
                            seatView.drawSeat(ci, i, seatView.orderSeatBitmap, seat.label,seat.subLabel, canvas, paint);
                        } else {
                            paint.setColor(seatView.defaultSeatColor);
                            seatView.drawSeat(ci, i, seatView.orderSeatBitmap, null,null, canvas, paint);
                        }
                        break;
                }
            }
        }
        // The foreground is drawn last, on top of the seats, still under the canvas scale, before
        // restore.
        seatView.drawForeground(canvas, false);
        canvas.restore();
    }

    @Override
    public void setScaleY(float scaleY) {
        super.setScaleY(scaleY);
        // Offset is size times (1 - scale) over twice the scale: a 1000-pixel-wide contentView at
        // scaleY 0.5 gives 1000 × 0.5 / 1.0 = 500; at scale 1 the offset is 0, and a scale of 0
        // makes the float division give Infinity or NaN.
        seatView.offsetX = seatView.contentView.getWidth() * (1f - scaleY) / (scaleY + scaleY);
        seatView.offsetY = seatView.contentView.getHeight() * (1f - scaleY) / (scaleY + scaleY);
        float translationY = getTranslationY();
        // The overview receives the scale together with the translation divided by the scale,
        // shifted by offsetY.
        seatView.overviewView.update(scaleY, translationY / scaleY + seatView.offsetY);
    }

    @Override
    public void setTranslationY(float translationY) {
        super.setTranslationY(translationY);
        // The scale is read after super.setTranslationY, which leaves scaleY untouched, so offsets
        // match the scale that setScaleY last stored.
        final float scaleY = getScaleY();
        seatView.offsetX = seatView.contentView.getWidth() * (1f - scaleY) / (scaleY + scaleY);
        seatView.offsetY = seatView.contentView.getHeight() * (1f - scaleY) / (scaleY + scaleY);

        seatView.overviewView.update(scaleY, translationY / scaleY + seatView.offsetY);
    }
}
