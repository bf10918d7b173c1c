/*
 * Click handler for one row of a CityNameAdapter; if the adapter has a listener, it receives the
 * city at the bound position of the adapter's current list.
 */
package com.selneren.city;

import android.view.View;
import android.widget.TextView;

class CityNameClickListener implements View.OnClickListener {
    final CityNameAdapter adapter;

    private final int position;

    CityNameClickListener(CityNameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TextView nameView = (TextView) v;
        String cityName = nameView.getText().toString();
        if (adapter.listener != null) {
            adapter.listener.onCityNameSelected(adapter.cities.get(position));
        }
    }
}
