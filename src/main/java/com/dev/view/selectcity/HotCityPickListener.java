/*
 * Callback interface that receives the name of a hot city the user tapped.
 */
package com.dev.view.selectcity;

public interface HotCityPickListener {
  public void onCitySelected(String city);
}
