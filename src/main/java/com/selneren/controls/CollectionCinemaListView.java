/*
 * A ListView measured with an AT_MOST height of Integer.MAX_VALUE >> 2, so it takes the full
 * height of all its rows and leaves scrolling to an enclosing container.
 */
package com.selneren.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 自适应大小的ListView
 */
public class CollectionCinemaListView extends ListView {
	
	public CollectionCinemaListView(Context context) {
		super(context);
	}
	
	public CollectionCinemaListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CollectionCinemaListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
	    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,  
		         MeasureSpec.AT_MOST)); 
	    
	}
}
