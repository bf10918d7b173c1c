/*
 * Relays a city selected through the search-item callback to the owning adapter's change listener,
 * ignoring null cities and an unset listener.
 */
package com.selneren.city;

import com.selneren.bean.CityBean;

class CityClickDelegate implements OnSeekCityItemClickListener {
    final CityAdapter owner;

    CityClickDelegate(CityAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSeekCitySelected(CityBean data) {
        if (data != null && owner.changeListener != null) {
            owner.changeListener.onCityPicked(data);
        }
    }
}
