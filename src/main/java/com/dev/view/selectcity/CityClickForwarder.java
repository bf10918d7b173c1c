/*
 * Relays a city tapped in the hot-city grid to the list adapter's pick listener, doing nothing
 * when no listener is set.
 */
package com.dev.view.selectcity;

class CityClickForwarder implements HotCityPickListener {
  final CityListAdapter2 adapter;
  CityClickForwarder(CityListAdapter2 adapter) {
    this.adapter = adapter;
  }

  public void onCitySelected(String city) {
    if (adapter.listener != null)
      adapter.listener.onCityPicked(city);
  }
}
