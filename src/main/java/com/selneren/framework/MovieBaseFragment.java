/*
 * Empty Fragment base for the app's screens; it adds nothing.
 */
package com.selneren.framework;

import com.dev.UIActivity.BaseFragment;

public class MovieBaseFragment extends BaseFragment {
}
