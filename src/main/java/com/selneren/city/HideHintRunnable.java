/*
 * Posted with a 1.5 s delay after a side-bar letter is shown; it hides the letter hint again.
 */
package com.selneren.city;

import android.view.View;

class HideHintRunnable implements Runnable {
    final CitySelectMActivity activity;

    HideHintRunnable(CitySelectMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.letterHint.setVisibility(View.GONE);
    }
}
