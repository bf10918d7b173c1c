/*
 * Adapts an HTTP callback to an UpDownCallback. A successful response is parsed as a ResponseBean
 * and its cancelUpDown flag is passed on; a Volley failure passes on the error message. With no
 * callback set, both results are dropped.
 */
package com.selneren.util;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class CancelUpDownCallback implements HttpCallback {

    final ApiClient owner;
	private final UpDownCallback callback;
	CancelUpDownCallback(ApiClient owner, UpDownCallback callback2){
        super();

        this.owner=owner;
        callback=callback2;
    }

	@Override
	public void onSuccess(String result) {
		ResponseBean response = JsonParser.parse(result, ResponseBean.class);
		if (null != callback) {
			callback.onFlag(response.getCancelUpDown().isFlag());
		}
	}

	@Override
	public void onFailure(VolleyError volleyError) {
		if (null != callback) {
			callback.onError(volleyError.getMessage());
		}
	}

}
