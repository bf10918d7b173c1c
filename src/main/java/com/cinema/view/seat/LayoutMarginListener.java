/*
 * After every global layout pass, copies SelectSeatView's current height and width, plus the four
 * margins from its layout params, into that view's own fields so they stay current whenever the
 * view is resized or re-laid out.
 */
package com.cinema.view.seat;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

class LayoutMarginListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /** 载体*/
    final SelectSeatView selectView;

    LayoutMarginListener(SelectSeatView seatView) {
        this.selectView = seatView;
    }

    @Override
    public void onGlobalLayout() {
        selectView.viewHeight = selectView.getHeight();
        selectView.viewWidth = selectView.getWidth();
        // Only LinearLayout, RelativeLayout and FrameLayout params are read, each in the same way;
        // any other params type leaves the margin fields at whatever values they held before,
        // while height and width are still updated.
        if (selectView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)selectView.getLayoutParams();
            selectView.marginLeft = param.leftMargin;
            selectView.marginTop = param.topMargin;
            selectView.marginRight = param.rightMargin;
            selectView.marginBottom = param.bottomMargin;
        } else if (selectView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)selectView.getLayoutParams();
            selectView.marginLeft = param.leftMargin;
            selectView.marginTop = param.topMargin;
            selectView.marginRight = param.rightMargin;
            selectView.marginBottom = param.bottomMargin;
        } else if (selectView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams)selectView.getLayoutParams();
            selectView.marginLeft = param.leftMargin;
            selectView.marginTop = param.topMargin;
            selectView.marginRight = param.rightMargin;
            selectView.marginBottom = param.bottomMargin;
        }
    }

}
