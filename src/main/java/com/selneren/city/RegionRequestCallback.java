/*
 * Handles the region request. On success the JSON is cached in preferences under "city" and then
 * parsed into the list; failures are ignored.
 */
package com.selneren.city;

import android.content.SharedPreferences;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;

class RegionRequestCallback implements HttpCallback {
    final CitySelectMActivity activity;

    RegionRequestCallback(CitySelectMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(VolleyError error) {
    }

    @Override
    public void onSuccess(String result) {
        SharedPreferences preferences = activity.preferences;
        // commit writes synchronously, so the next onCreate finds the cached JSON and skips the
        // request.
        preferences.edit().putString("city", result).commit();
        activity.parseCities(result);
    }
}
