package com.selneren.framework;

import com.dev.UIActivity.BaseFragmentActivity;

/**
 * Base of the app's screens that hold fragments.
 */
public class MovieBaseFragmentActivity extends BaseFragmentActivity {
}
