/*
 * Callback type that receives the city a user picked from the list.
 */
package com.selneren.city;

import com.selneren.bean.CityBean;

public interface CityPickListener {

    public void onCityPicked(CityBean data);
}
