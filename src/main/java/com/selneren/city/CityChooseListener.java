/*
 * Callback type through which a chosen city is handed to its consumer.
 */
package com.selneren.city;

import com.selneren.bean.CityBean;

public interface CityChooseListener {
    public void onCityChosen(CityBean data);
}
