/*
 * Click listener, debounced through NoDoubleClickListener, that opens NewsActivity with no extras.
 * Its behaviour is identical to MainPageActivity$19.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class MainPageActivity$18 extends NoDoubleClickListener {
    final MainPageActivity activity;

    MainPageActivity$18(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intent news = new Intent(activity, NewsActivity.class);
        activity.startActivity(news);
    }
}
