/*
 * Inflates the third guide screen and sends taps on its next image to GuideThirdClickListener.
 * When it is made with the no-argument constructor, which Android uses on re-creation, the
 * inflater's context is used in place of one given in the constructor.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selneren.framework.MovieBaseFragment;

public class GuideFragmentThird extends MovieBaseFragment {
	private View rootView;
	private Context context;
	private ImageView enterButton;

	public GuideFragmentThird() {
	}

	public GuideFragmentThird(Context context) {
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (context == null) {
			context = inflater.getContext();
		}
		rootView = View.inflate(context, R.layout.fragment_guide_third, null);
		this.enterButton = (ImageView) rootView.findViewById(R.id.hpw_guide_third_next);
		this.enterButton.setOnClickListener(new GuideThirdClickListener(this));
		return rootView;
	}
}
