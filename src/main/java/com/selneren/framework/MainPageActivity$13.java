/*
 * Click listener tied to the activity, debounced through NoDoubleClickListener, whose
 * onNoDoubleClick is empty, so clicks have no effect.
 */
package com.selneren.framework;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class MainPageActivity$13 extends NoDoubleClickListener {
    final MainPageActivity activity;

    MainPageActivity$13(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {

    }

}
