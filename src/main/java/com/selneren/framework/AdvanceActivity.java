/*
 * Shows a screen titled with the pre-purchased tickets label and a pull-to-refresh list. onCreate
 * sets the layout, then initview finds the views, sets the title text and icon, and wires the back
 * button.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dev.controls.PullToRefreshListView;
import com.dev.listener.NoDoubleClickListener;

public class AdvanceActivity extends MovieBaseActivity {

	private ImageView title_left_btn;
	private TextView title_tv;
	private PullToRefreshListView ptrl_advance;

	/**
	 * Must run after setContentView, because it looks up views in the inflated layout.
	 */
	public void initview() {
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		ptrl_advance = (PullToRefreshListView) findViewById(R.id.ptrl_advance);
		title_tv.setText("我的预购票");
		title_left_btn.setImageResource(R.drawable.cinimav1);
		title_left_btn.setOnClickListener(new MyOnclink());

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_advance_fragment);
		initview();

	}

	/**
	 * Handles clicks by view id and acts only on title_left_btn, for which it calls back().
	 */
	class MyOnclink extends NoDoubleClickListener {

		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.title_left_btn:
				back();
				break;

			default:
				break;
			}
		}

	}

}
