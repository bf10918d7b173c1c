/*
 * Hands the order stored on the tapped button's tag to the adapter's delete callback. When no
 * callback is set, the tap is ignored.
 */
package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.bean.CommonOrderBean;

class OrderDeleteClickListener extends NoDoubleClickListener {
    final OrderAdapter adapter;    // adapter引用

     OrderDeleteClickListener(OrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (null != adapter.listener) {
            adapter.listener.delItem((CommonOrderBean) v.getTag());
        }
    }


}
