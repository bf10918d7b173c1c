/*
 * Loads the usable-activities list into rspUsableActivitys. If an activity was already chosen,
 * checkactivityid is run against the new list. Progress is dismissed on both outcomes.
 */
package com.selneren.framework;

import com.android.volley.VolleyError;
import com.dev.listener.RequestListener;
import com.dev.util.JsonUtil;
import com.dev.util.ProgressUtil;
import com.selneren.jsonbean.ResponseBean;

class ChoosePayWayActivity$25 implements RequestListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$25(ChoosePayWayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(VolleyError err) {
		ProgressUtil.dismiss();
	}

	@Override
	public void onSuccess(String result) {
		// Dismissed before the JSON is parsed, so the spinner is gone even if parsing throws.
		ProgressUtil.dismiss();
		ResponseBean response = JsonUtil.fromJson(result, ResponseBean.class);
		activity.rspUsableActivitys = response.getGetUsableActivitys();
		// Runs only when both the fresh list and the previously chosen usableActivity exist, and
		// passes that activity's id.
		if(activity.rspUsableActivitys != null && activity.usableActivity != null){
			activity.checkactivityid(activity.usableActivity.getId());
		}
		if(activity.rspUsableActivitys != null && activity.rspUsableActivitys.getFirst() != null && activity.rspUsableActivitys.getFirst().size() > 0){
		}
	}
}
