/*
 * Click listener, debounced through NoDoubleClickListener, that opens TrailerActivity with no
 * extras. Its behaviour is identical to MainPageActivity$14.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class MainPageActivity$15 extends NoDoubleClickListener {
    final MainPageActivity activity;

    MainPageActivity$15(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intent trailer = new Intent(activity, TrailerActivity.class);
        activity.startActivity(trailer);
    }
}
