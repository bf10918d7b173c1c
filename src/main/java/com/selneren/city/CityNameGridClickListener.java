/*
 * Click handler for one cell of a CityNameGridAdapter; when the adapter has a listener, it gets
 * the city at the bound position of the adapter's current list.
 */
package com.selneren.city;

import android.view.View;
import android.widget.TextView;

class CityNameGridClickListener implements View.OnClickListener {
    final CityNameGridAdapter adapter;

    private final int position;

    CityNameGridClickListener(CityNameGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TextView nameView = (TextView) v;
        String cityName = nameView.getText().toString();
        if (adapter.listener != null) {
            adapter.listener.onCityNameGridSelected(adapter.cities.get(position));
        }
    }
}
