/*
 * A ListView that always measures under a near-unbounded AT_MOST height, so it grows to show every
 * row and lets an enclosing scroll container do the scrolling.
 */
package com.selneren.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 自适应大小的ListView
 */
public class DetailsListView extends ListView {
	
	public DetailsListView(Context context) {
		super(context);
	}
	
	public DetailsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public DetailsListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
	    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,  
		         MeasureSpec.AT_MOST)); 
	    
	}
}
