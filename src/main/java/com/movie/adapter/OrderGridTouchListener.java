/*
 * Touch listener that OrderAdapter3 attaches to the note grid of each order row, holding the
 * adapter it was created with.
 */
package com.movie.adapter;

import android.view.MotionEvent;
import android.view.View;

class OrderGridTouchListener implements View.OnTouchListener {

	final OrderAdapter3 adapter;//引用外部类

	OrderGridTouchListener(OrderAdapter3 adapter) {
		this.adapter = adapter;
	}

	// 消费所有触摸事件，表格本身不响应触摸
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
