/*
 * Button listener for a city dialog. The positive button saves the CityBean passed at construction
 * through mCityUtil and shows its nickname in mCityView. The negative button does nothing.
 */
package com.selneren.framework;

import com.dev.listener.DialogButtonListener;
import com.selneren.bean.CityBean;

class MainPageActivity$21 implements DialogButtonListener {
    final MainPageActivity activity;
    private final CityBean cityMap;

    MainPageActivity$21(MainPageActivity activity, CityBean cm) {
        this.activity = activity;
        cityMap = cm;
    }

    @Override
    public void onPositiveButtonClick() {
        activity.mCityUtil.saveCity(activity, cityMap);
        activity.mCityView.setText(cityMap.getNickName());
    }

    @Override
    public void onNegativeButtonClick() {

    }
}
