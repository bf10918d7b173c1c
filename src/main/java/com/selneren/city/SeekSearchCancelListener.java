/*
 * Handles the search bar's side button: while it reads 取消 it cancels selection and closes the
 * screen; otherwise an empty query shows a toast and a non-empty one sets pendingUpdate.
 */
package com.selneren.city;

import com.selneren.controls.CancelClickListener;
import com.selneren.controls.SeekSearchView;

class SeekSearchCancelListener implements CancelClickListener {
    final CitySeekMActivity activity;

    SeekSearchCancelListener(CitySeekMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancleClick(SeekSearchView searchView) {
        if ("取消".equals(activity.searchView.getBtntext())) {
            activity.selectActivity.onCancel();
            activity.finish();
        } else if ("".equals(activity.searchView.getEditTestContent())) {
            activity.showToast("请输入电影院名称");
        } else {
            activity.pendingUpdate = true;
        }
    }
}
