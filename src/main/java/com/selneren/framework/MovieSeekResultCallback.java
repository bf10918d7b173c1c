package com.selneren.framework;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

/**
 * Handles filmSearch responses for MovieSeekResultActivity and always dismisses the loading
 * dialog.
 */
class MovieSeekResultCallback implements HttpCallback {

	MovieSeekResultCallback(MovieSeekResultActivity activity) {
		super();
		this.activity = activity;
	}

	private final MovieSeekResultActivity activity;

	/**
	 * A failure hides the list and shows the no-data layout only when no earlier pages are on
	 * screen.
	 */
	@Override
	public void onFailure(VolleyError error) {
		DialogUtil.dismissLoading();
		activity.lv_seekresult.finishLoading();
		// The page index steps back, so the next pull-up asks for the failed page again.
		if (activity.size > 0) {
			activity.size--;
		}
		if (activity.listAllCol.isEmpty()) {
			activity.lv_seekresult.setVisibility(View.GONE);
			activity.rel_no_data.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onSuccess(String result) {
		Log.e("MovieSeekResultActivity", result);
		DialogUtil.dismissLoading();
		activity.lv_seekresult.finishLoading();
		ResponseBean baseRspBean = JsonParser.fromJson(result,
				ResponseBean.class);
		// Each page is appended. An empty or null page leaves the results already loaded.
		activity.listCol = baseRspBean.getFilmSearch();
		if (activity.listCol != null && !activity.listCol.isEmpty()) {
			activity.listAllCol.addAll(activity.listCol);
		}
		if (activity.listAllCol.isEmpty()) {
			activity.lv_seekresult.setVisibility(View.GONE);
			activity.rel_no_data.setVisibility(View.VISIBLE);
		} else {
			activity.lv_seekresult.setVisibility(View.VISIBLE);
			activity.rel_no_data.setVisibility(View.GONE);
			// Load-more turns off when the latest page is short or empty, e.g. 7 results on page 0.
			// Nothing here turns it back on.
			if (activity.listCol == null || activity.listCol.size() < activity.sizepage) {
				activity.lv_seekresult.setPullLoadEnable(false);
			}
			activity.resultAdapter
					.setMovies(activity.listAllCol);
		}

	}

}
