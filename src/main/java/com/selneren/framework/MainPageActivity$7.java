/*
 * Debounced click listener that opens CitySelectMActivity with extra reqCode 200 via
 * startActivityForResult, using request code 100. The chosen result comes back through the
 * activity's onActivityResult.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.city.CitySelectMActivity;

class MainPageActivity$7 extends NoDoubleClickListener {
    final MainPageActivity activity;

    MainPageActivity$7(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intent intent = new Intent(activity, CitySelectMActivity.class);
        intent.putExtra("reqCode", 200);
        activity.startActivityForResult(intent, 100);
    }
}
