/*
 * Passes its row's schedule bean, fixed when the row is bound, to the adapter's click listener.
 * The listener is read at click time, and nothing happens when none is set.
 */
package com.selneren.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.jsonbean.apis.ScheduleBean;

class ScheduleItemClickListener extends NoDoubleClickListener {

    final ScheduleAdapter adapter;
    private final ScheduleBean bean;

    ScheduleItemClickListener(ScheduleAdapter adapter, ScheduleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onScheduleClick(bean);
        }
    }
}
