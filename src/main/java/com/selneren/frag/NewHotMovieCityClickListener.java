/*
 * Opens CitySelectMActivity for a result when the city control of NewHotMoviewFragment is clicked.
 */
package com.selneren.frag;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.city.CitySelectMActivity;

class NewHotMovieCityClickListener extends NoDoubleClickListener {
    final NewHotMoviewFragment fragment;

    NewHotMovieCityClickListener(NewHotMoviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(fragment.getActivity(),
                CitySelectMActivity.class);
        intent.putExtra("reqCode", 200);
        // Started through the fragment rather than its activity, so the reply with request code
        // 100 comes back to the fragment's onActivityResult.
        fragment.startActivityForResult(intent, 100);

    }
}
