/*
 * Opens the city picker from the hot movies screen, through NoDoubleClickListener's
 * onNoDoubleClick.
 */
package com.selneren.frag;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.city.CitySelectMActivity;

class HotCitySelectClickListener extends NoDoubleClickListener {

    final HotMoviewFragment fragment;

    HotCitySelectClickListener(HotMoviewFragment hotMoviewFragment) {
        fragment = hotMoviewFragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // 选择城市
        Intent intent = new Intent(fragment.getActivity(),
                CitySelectMActivity.class);
        intent.putExtra("reqCode", 200);
        // The picker gets reqCode 200 as an extra. Its result returns to this fragment's
        // onActivityResult under request code 100.
        fragment.startActivityForResult(intent, 100);

    }
}
