/*
 * Moves the configurator view vertically as its spring changes, between its two offsets. The other
 * callbacks do nothing.
 */
package com.dev.view.togglebutton.rebound.ui;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringListener;

class SpringUpdateListener implements SpringListener {

  final SpringConfiguratorView view;

  SpringUpdateListener(SpringConfiguratorView view) {
    this.view = view;
  }

  // Moves the panel between its two translation offsets as the spring value changes.
  @Override
  public void onSpringUpdate(Spring spring) {
    float val = (float) spring.getCurrentValue();
    // Linear interpolation: value 0 gives minTranslationY, 1 gives maxTranslationY, and 0.5 lands
    // halfway. Overshoot past 0 or 1 moves the panel beyond those offsets.
    float y = view.minTranslationY + (val * (view.maxTranslationY - view.minTranslationY));
    view.setTranslationY(y);
  }

  @Override
  public void onSpringAtRest(Spring spring) {

  }

  @Override
  public void onSpringActivate(Spring spring) {

  }

  @Override
  public void onSpringEndStateChange(Spring spring) {

  }
}
