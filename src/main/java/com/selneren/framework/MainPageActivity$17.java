/*
 * Click listener, debounced through NoDoubleClickListener, that opens CinecismActivity with no
 * extras. Its behaviour is identical to MainPageActivity$16.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class MainPageActivity$17 extends NoDoubleClickListener {
    final MainPageActivity activity;

    MainPageActivity$17(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intent cinecism = new Intent(activity, CinecismActivity.class);
        activity.startActivity(cinecism);
    }
}
