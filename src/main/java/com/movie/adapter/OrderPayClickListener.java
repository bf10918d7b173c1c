/*
 * Forwards a pay click to the adapter's OrderActionListener with the order stored in the clicked
 * button's tag; nothing happens when no listener is set.
 */
package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.bean.CommonOrderBean;

class OrderPayClickListener extends NoDoubleClickListener {
    final OrderAdapter2 adapter;

    OrderPayClickListener(OrderAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if(this.adapter.listener != null) {
            this.adapter.listener.pay(((CommonOrderBean)v.getTag()));
        }
    }
}
