/*
 * Click handler bound to one row position of a CityButtonAdapter; on click it passes the city at
 * that position in the adapter's current list to the adapter's listener, and does nothing when
 * none is set.
 */
package com.selneren.city;

import android.view.View;
import android.widget.Button;

class CityButtonClickListener implements View.OnClickListener {
    final CityButtonAdapter adapter;

    private final int position;

    CityButtonClickListener(CityButtonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            Button button = (Button) v;
            String buttonText = button.getText().toString();
            adapter.listener.onCitySelected(adapter.cities.get(position));
        }

    }
}
