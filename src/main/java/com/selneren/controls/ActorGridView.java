/*
 * A GridView that reports the full height of all its rows instead of scrolling, so it can sit
 * inside a scrolling parent such as a list row.
 */
package com.selneren.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ActorGridView extends GridView {

    public ActorGridView(Context context) {
        super(context);
    }

    public ActorGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActorGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec; under AT_MOST,
        // GridView sums the heights of its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
