/*
 * Turns a click on a hot-city Button into a selection: the button label is read and passed to the
 * adapter's listener.
 */
package com.dev.view.selectcity;

import android.view.View;
import android.widget.Button;

class HotCityClickListener implements View.OnClickListener {
  final HotCityAdapter adapter;
  HotCityClickListener(HotCityAdapter adapter) {
    this.adapter = adapter;
  }

  public void onClick(View view) {
    // The listener is looked up at click time, so without one the click does nothing.
    if (adapter.listener == null)
      return;

    String city = ((Button)view).getText().toString();
    adapter.listener.onCitySelected(city);
  }
}
