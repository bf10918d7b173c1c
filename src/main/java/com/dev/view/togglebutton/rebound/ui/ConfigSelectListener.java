/*
 * Applies a spinner choice to the configurator. The selected position indexes the view's configs
 * list, whose order matches the adapter's labels; that entry becomes the current config, and the
 * seek bars are then moved to show it.
 */
package com.dev.view.togglebutton.rebound.ui;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.rebound.SpringConfig;

class ConfigSelectListener implements AdapterView.OnItemSelectedListener {

  final SpringConfiguratorView view;

  ConfigSelectListener(SpringConfiguratorView view) {
    this.view = view;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    this.view.currentConfig = (SpringConfig) this.view.configs.get(i);
    this.view.updateSeekBars(this.view.currentConfig);
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }
}
