package com.selneren.util;

import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.CancelUpDownReq;

/**
 * Requests that the adapters send without a screen of their own: taking back an up or down vote.
 */
public class ApiClient {

	private static ApiClient instance;

	public static synchronized ApiClient getInstance() {
		if (instance == null) {
			instance = new ApiClient();
		}
		return instance;
	}

	public void cancelUpDown(CancelUpDownReq req, UpDownCallback callback) {
		RequestBean bean = new RequestBean();
		bean.setCancelUpDown(req);
		MovieBaseApplication.getWebHttpSevice().requestData("http://api.example/api3/android",
				"cancelUpDown", bean, new CancelUpDownCallback(this, callback));
	}
}
