/*
 * Writes seek bar movements into the configurator's current spring config and its value labels.
 * Both bars share this listener, so the identity of the bar picks which parameter changes.
 */
package com.dev.view.togglebutton.rebound.ui;

import android.widget.SeekBar;

import com.facebook.rebound.OrigamiValueConverter;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

  final SpringConfiguratorView view;

  SeekBarListener(SpringConfiguratorView view) {
    this.view = view;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (seekBar == view.tensionSeekBar) {
      // Progress 0 to 100000 maps linearly to origami tension 0 to 200, so 50000 gives 100. The
      // converted value is stored in the selected config object itself.
      float tension =( (float) progress - 0) * 200 / (100_000 - 0);
      view.currentConfig.tension = OrigamiValueConverter.tensionFromOrigamiValue(tension);
      String tensionString = SpringConfiguratorView.decimalFormat.format(tension);
      view.tensionValue.setText("T:" + tensionString);
    }
    if (seekBar == view.frictionSeekBar) {
      // Friction uses the same scale over 0 to 50, so 50000 gives 25.
      float friction = (float) progress * (50 - 0) / (100_000 - 0);
      view.currentConfig.friction = OrigamiValueConverter.frictionFromOrigamiValue(friction);
      String frictionString = SpringConfiguratorView.decimalFormat.format(friction);
      view.frictionValue.setText("F:" + frictionString);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }
}
