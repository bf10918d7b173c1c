/*
 * Passes a city clicked in the adapter on to the adapter's change listener; a null city or an
 * unset listener makes the click do nothing.
 */
package com.selneren.city;

import com.selneren.bean.CityBean;

class AdapterCityClickListener implements OnCityItemClickListener {
    final CityAdapter owner;

    AdapterCityClickListener(CityAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onCitySelected(CityBean data) {
        if (data == null || owner.changeListener == null) {
            return;
        }
        owner.changeListener.onCityPicked(data);
    }
}
