/*
 * Handles the keyboard's search action: an empty query shows a toast, a non-empty one sets
 * pendingUpdate; other actions are ignored.
 */
package com.selneren.city;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SeekSearchEditorActionListener implements TextView.OnEditorActionListener {
    final CitySeekMActivity activity;

    SeekSearchEditorActionListener(CitySeekMActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if ("".equals(activity.searchView.getEditTestContent())) {
                activity.showToast("请输入电影院名称");
            } else {
                activity.pendingUpdate = true;
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
