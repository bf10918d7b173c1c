package com.selneren.framework;

import com.dev.UIActivity.BaseActivity;
import com.selneren.request.ApiRequester;

/**
 * Base of the app's plain screens: BaseActivity with the app's request service at hand.
 */
public class MovieBaseActivity extends BaseActivity {

	public ApiRequester getHttp() {
		return MovieBaseApplication.getWebHttpSevice();
	}
}
