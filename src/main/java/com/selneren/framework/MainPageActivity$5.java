/*
 * Scroll listener for the main movie list that does two things on each onScroll. First, it sizes
 * mTopBackgroundView to the movie icon's bottom edge, measured as mTopView's top plus
 * mMovieIconView's bottom, and hides it when that value is not positive. Second, while the first
 * visible row is the last header, it repaints mPageLeft and mPageRight with rounded backgrounds
 * whose alpha follows that row's scroll offset. onScrollStateChanged is empty.
 */
package com.selneren.framework;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

class MainPageActivity$5 implements AbsListView.OnScrollListener {
    final MainPageActivity activity;

    MainPageActivity$5(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int firstVisiblePosition = activity.mMovieListView.getFirstVisiblePosition();
        int headerViewsCount = activity.mMovieListView.getHeaderViewsCount();
        int bgHi = activity.mTopView.getTop() + activity.mMovieIconView.getBottom();
        // mSaveBackgroundHi caches the last height, so layout params are touched only when it
        // changes. For example, a top of -50 and an icon bottom of 300 give a height of 250 px.
        // Once the value drops to 0 or below, the view is hidden and keeps its old height.
        if (bgHi != activity.mSaveBackgroundHi) {
            activity.mSaveBackgroundHi = bgHi;
            activity.mTopBackgroundView.setVisibility(activity.mSaveBackgroundHi > 0 ? View.VISIBLE : View.INVISIBLE);
            if (activity.mSaveBackgroundHi > 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.mTopBackgroundView.getLayoutParams();
                params.height = Math.max(0, activity.mSaveBackgroundHi);
                activity.mTopBackgroundView.setLayoutParams(params);
            }
        }

        // headerViewsCount - 1 is the position of the last header row. At any other first
        // position, the page buttons keep whatever background they last received.
        if (firstVisiblePosition == headerViewsCount-1) {
            View subView = activity.mMovieListView.getChildAt(0);
            // The method returns early when no child is laid out yet or mPageLeft is null.
            if (subView == null || activity.mPageLeft == null) {
                return;
            }
            final int topMargin = subView.getTop();
            int leftHeight = activity.mPageLeft.getHeight();
            int leftWidth = activity.mPageLeft.getWidth();
            int rightHeight = activity.mPageLeft.getHeight();
            // background alpha grows as the header scrolls up
            int margin = Math.min(255, Math.max(0, -topMargin / 2 - 40));
            // The left shape rounds its top-right and bottom-right corners, and the right shape
            // its top-left and bottom-left, each with a radius of half of mPageLeft's height. Both
            // shapes are sized from mPageLeft's width and height.
            ShapeDrawable leftBackground = new ShapeDrawable(new RoundRectShape(new float[]{0.0F, 0.0F, (float)(leftHeight / 2), (float)(leftHeight / 2), (float)(leftHeight / 2), (float)(leftHeight / 2), 0.0F, 0.0F}, new RectF(0.0F, 0.0F, (float)leftWidth, (float)leftHeight), (float[])null));
            ShapeDrawable rightBackground = new ShapeDrawable(new RoundRectShape(new float[]{(float)(rightHeight / 2), (float)(rightHeight / 2), 0.0F, 0.0F, 0.0F, 0.0F, (float)(rightHeight / 2), (float)(rightHeight / 2)}, new RectF(0.0F, 0.0F, (float)leftWidth, (float)leftHeight), (float[])null));
            // Alpha from the clamp above works out as follows. A row top of -100 gives 50 - 40 =
            // 10, and -200 gives 60. Tops of -80 or higher give 0, and tops of -590 or lower reach
            // the cap of 255. The RGB part stays fixed.
            int color = Color.argb(margin, 250, 34, 58);
            leftBackground.getPaint().setColor(color);
            rightBackground.getPaint().setColor(color);

            if (Build.VERSION.SDK_INT >= 16) {
                MainPageActivity$SDK16.setBackground(activity.mPageLeft, leftBackground);
                MainPageActivity$SDK16.setBackground(activity.mPageRight, rightBackground);
            } else {
                activity.mPageLeft.setBackgroundDrawable(leftBackground);
                activity.mPageRight.setBackgroundDrawable(rightBackground);
            }
        }

    }
}
