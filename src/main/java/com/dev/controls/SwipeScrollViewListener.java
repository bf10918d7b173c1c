/*
 * Swipe variant of the list scroll listener that also receives the view.
 */
package com.dev.controls;

import android.view.View;
import android.widget.AbsListView;

/*
 * 列表滚动监听
 * */
public interface SwipeScrollViewListener extends AbsListView.OnScrollListener{
	void onViewScrolled(View view);
}
