package com.dev.listener;

import com.android.volley.VolleyError;

/**
 * Answer of one request sent through ApiRequester: the reply body, or the Volley error.
 */
public interface HttpCallback {
	void onSuccess(String result);

	void onFailure(VolleyError error);
}
