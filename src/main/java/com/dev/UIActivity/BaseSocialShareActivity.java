/*
 * BaseActivity subclass whose onActivityResult only forwards to the superclass, adding no
 * behaviour of its own.
 */
package com.dev.UIActivity;

import android.content.Intent;

public class BaseSocialShareActivity extends BaseActivity {

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
