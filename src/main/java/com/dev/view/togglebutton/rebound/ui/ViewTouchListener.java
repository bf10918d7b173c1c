/*
 * Toggles the configurator's spring once for each press on the touch strip.
 */
package com.dev.view.togglebutton.rebound.ui;

import android.view.MotionEvent;
import android.view.View;

class ViewTouchListener implements View.OnTouchListener {

  final SpringConfiguratorView view;

  ViewTouchListener(SpringConfiguratorView view) {
    this.view = view;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      view.toggleSpring();
    }
    // Returning true for every action consumes the whole gesture at this strip.
    return true;
  }
}
