/*
 * Starts a fresh SeekCitySearchTask on every edit of the search box, after cancelling any
 * unfinished earlier one, and switches list visibility by whether the query is empty.
 */
package com.selneren.city;

import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class SeekSearchTextWatcher implements TextWatcher {
    final CitySeekMActivity activity;

    SeekSearchTextWatcher(CitySeekMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Upper-casing here matches the task, which upper-cases full names before comparing.
        String searchString = activity.searchEdit.getText().toString().trim().toUpperCase();

        if ("".equals(searchString)) {
            activity.setListVisibility(0);
        } else {
            activity.setListVisibility(1);
        }

        if (activity.pendingDialog != null) {
            // A cancelled AsyncTask skips onPostExecute, so a stale search cannot overwrite newer
            // results; a failed cancel is only logged.
            if (activity.pendingDialog.getStatus() != AsyncTask.Status.FINISHED) {
                try {
                    activity.pendingDialog.cancel(true);
                } catch (Exception e) {
                    Log.i("CitySelectActivity", "Fail to cancel running search task");
                }
            }
        }
        // A new task each time, since an AsyncTask can run only once.
        activity.pendingDialog = new SeekCitySearchTask(activity);
        activity.pendingDialog.execute(new String[]{searchString});
    }
}
