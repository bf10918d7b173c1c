/*
 * A GridView that sets its own height from its adapter before each measure. The height is the rows
 * times HeightAwareAdapter's row size, plus vertical spacing, capped at half the screen height.
 * The result goes into the layout params and into listViewHeight, which getListViewHeight returns.
 */
package com.selneren.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dev.util.DensityUtil;
import com.selneren.adapter.HeightAwareAdapter;

public class AutoHeightGridView extends GridView {


        /**
         * The cap is half the screen height, read once when the view is created.
         * DensityUtil.screenHeight must be set before then.
         */
        private int maxHeight = (int) (DensityUtil.screenHeight*0.5);


        public AutoHeightGridView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public AutoHeightGridView(Context context, AttributeSet attrs,
                                  int defStyle) {
            super(context, attrs, defStyle);
        }

        public AutoHeightGridView(Context context) {
            super(context);
        }
    private int listViewHeight;

    public int getListViewHeight() {
        return listViewHeight;
    }




    /**
         * 按行数和行高计算高度，最大不超过 maxHeight
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The adapter must be set and must implement HeightAwareAdapter, or this cast fails.
            HeightAwareAdapter listAdapter = (HeightAwareAdapter) getAdapter() ;
            int rows = (int) Math.ceil(listAdapter.getCount()*1.0f/getNumColumns());
            int totalHeight = 0;
            int rowHeight = listAdapter.getSize();
            for (int i = 0; i < rows; i++) {
                totalHeight += rowHeight;
            }
            ViewGroup.LayoutParams params = getLayoutParams();
            // Spacing is counted once per three items. With 7 items, 3 columns, row size 100 and
            // spacing 10, rows is 3 and the total is 300 + 30 = 330, unless the cap is lower.
            totalHeight = (int) (totalHeight + getVerticalSpacing()*Math.ceil(getCount()*1.0f/3));
            if(maxHeight<totalHeight){
                params.height = maxHeight;
                listViewHeight = maxHeight;
            }
            else{
            params.height = totalHeight;
                listViewHeight = totalHeight;
        }
            setLayoutParams(params);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }


    /**
     * A value set here is overwritten at the next measure.
     */
    public void setListViewHeight(int listViewHeight) {
        this.listViewHeight = listViewHeight;
    }


}
