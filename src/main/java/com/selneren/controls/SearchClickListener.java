/*
 * Handles debounced clicks from the search view's buttons. A click on the view with id search
 * cancels the search view, and one on seekLayout clears its text. Clicks on any other id do
 * nothing.
 */
package com.selneren.controls;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.framework.R;

/**
 * @ClassName: SearchClickListener
 * @Description: 关于按钮组件的点击事件监听，分别为清空搜索框文字和取消搜索框点击事件
 */

 class SearchClickListener extends NoDoubleClickListener {
    final SeekSearchView view;
    SearchClickListener(SeekSearchView seekview){
        super();
        view = seekview;
    }

    @Override
    public void onNoDoubleClick(View v) {
        switch(v.getId()) {
            case R.id.search:
                view.cancel();
                break;
            case R.id.seekLayout:
                view.clearText();
                break;
        }
    }
}
