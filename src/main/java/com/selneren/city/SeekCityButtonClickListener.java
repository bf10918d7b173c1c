/*
 * Click handler for one button of a SeekCityButtonAdapter; with a listener set, it passes the city
 * at the bound position of the adapter's current list.
 */
package com.selneren.city;

import android.view.View;
import android.widget.Button;

class SeekCityButtonClickListener implements View.OnClickListener {
    final SeekCityButtonAdapter adapter;

    private final int position;

    SeekCityButtonClickListener(SeekCityButtonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            Button button = (Button) v;
            String buttonText = button.getText().toString();
            adapter.listener.onSeekCitySelected(adapter.cities.get(position));
        }

    }
}
