/*
 * Caches one search row's icon and name views, stored as the row's tag by SeekCityAdapter.
 */
package com.selneren.city;

import android.widget.ImageView;
import android.widget.TextView;

//V holder封装器
class CityViewHolder {
    final SeekCityAdapter adapter;

    ImageView icon;

    TextView nameView;

    CityViewHolder(SeekCityAdapter adapter) {
        this.adapter = adapter;
    }
}
