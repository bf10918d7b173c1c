/*
 * Opens the purchase screen for the order at the stored position. The order is looked up in the
 * adapter's current list at tap time, and its order code is passed on.
 */
package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class OrderClickListener extends NoDoubleClickListener {
    final OrderAdapter adapter;    // adapter引用
    private final int position;

    OrderClickListener(OrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onNoDoubleClick(View v) {
        adapter.startPurchaseSuccess(adapter.orders.get(position).getOrder_code());
    }
}
