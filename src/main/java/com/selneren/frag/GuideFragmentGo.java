/*
 * Guide fragment with no views or handlers of its own; its onCreateView returns whatever the base
 * MovieBaseFragment builds.
 */
package com.selneren.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneren.framework.MovieBaseFragment;

/**
 * Fragment类
 */
public class GuideFragmentGo extends MovieBaseFragment {
	
	public GuideFragmentGo() {

	}
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Only passes the call up, so any change to the view belongs in the base class.
			return super.onCreateView(inflater, container, savedInstanceState);
		}
		
}
