/*
 * A ListView whose height is set from outside through setListViewHeight and capped at half the
 * screen height minus 60. Each measure writes the capped value into its layout params.
 */
package com.selneren.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dev.util.DensityUtil;

/**
 * 自适应大小的ListView
 */
public class AutoHeightListView extends ListView {
    private int maxHeight;

	public AutoHeightListView(Context context) {
		super(context);
        initMaxHeight();
	}

	
	public AutoHeightListView(Context context, AttributeSet attrs) {
		super(context, attrs);
        initMaxHeight();
	}
	
	public AutoHeightListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        initMaxHeight();
	}

    private void initMaxHeight() {
        // Read once per instance, so DensityUtil.screenHeight must be set before the view is
        // built; a screen height of 1920 gives a cap of 900.
        maxHeight = (int) (DensityUtil.screenHeight*0.5)-60;
    }

    private int listViewHeight;

    public int getListViewHeight() {
        return listViewHeight;
    }
    @Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
        ViewGroup.LayoutParams params = getLayoutParams();
        // A larger height is clamped and stored back, so getListViewHeight returns the cap. The
        // default of 0 gives a height of 0 until a value is set.
        if(maxHeight<listViewHeight){
            params.height = maxHeight;
            listViewHeight = maxHeight;
        }
        else
            params.height = listViewHeight;
		
		setLayoutParams(params);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}
	
	
	
	
	  /**
	   * Only stores the value; it takes effect at the next measure pass.
	   */
	  public void setListViewHeight(int listViewHeight) {
        this.listViewHeight = listViewHeight;
    }
    
    
    
}
