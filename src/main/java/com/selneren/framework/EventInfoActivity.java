/*
 * Switches between an event fragment and an info fragment that share one container, driven by a
 * segment control. Both fragments are added once in initView and afterwards only hidden or shown.
 * The chosen tab is stored in the static AppConfig.infoType, which decides both the starting tab
 * and the tab reselected in onResume. The back key must be pressed twice within three seconds to
 * close the screen and end the process.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import cn.trinea.android.common.util.k;
import com.selneren.frag.EventFragment;
import com.selneren.frag.InfoFragment;
import com.selneren.util.AppConfig;
import com.selneren.util.NewsType;
import com.selneren.view.SegmentView;
import com.selneren.view.SegmentTextListener;

/**
 * 活动-资讯页
 *
 */
public class EventInfoActivity extends MovieBaseFragmentActivity implements SegmentTextListener {
	private SegmentView seg;
	private FragmentTransaction fragmentTransaction;
	private InfoFragment infoFragment;
	private EventFragment eventFragment;
	private FragmentManager fragmentManager;
	private ImageView imgSearch;
	private int postion=0;

	private void initView()
	{
		eventFragment = new EventFragment(this);
		infoFragment = new InfoFragment(this);
		
		seg = (SegmentView) findViewById(R.id.infoEventSegmentView);
		imgSearch=(ImageView) findViewById(R.id.title_right_btn_info);
		imgSearch.setVisibility(View.GONE);

		fragmentManager = getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.layout_info, eventFragment);
		fragmentTransaction.add(R.id.layout_info, infoFragment);
		seg.setListener(this);
		// NewsType.HuoDong opens on the event fragment with segment index 1; any other value opens
		// on the info fragment at index 0.
		if (AppConfig.infoType== NewsType.HuoDong) {
			fragmentTransaction.show(eventFragment);
			fragmentTransaction.commit();
			seg.selectTab(1);
		}else {
			fragmentTransaction.show(infoFragment);
			fragmentTransaction.commit();
			seg.selectTab(0);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_menu_event);
		initView();
	}
	@Override
	public void onTextListener(int position) {
		// Index 0 shows info and index 1 shows events, each with slide animations in opposite
		// directions. A fresh transaction is begun each time because a committed one cannot be
		// committed again.
		switch (position) {
		case 0:
			AppConfig.infoType = NewsType.ZiXun;
			fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.push_right_in,R.anim.push_right_out);
			fragmentTransaction.hide(eventFragment);
			fragmentTransaction.show(infoFragment);
			fragmentTransaction.commit();
			break;
		case 1:
			AppConfig.infoType = NewsType.HuoDong;
			fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.push_left_in,R.anim.push_left_out);
			fragmentTransaction.hide(infoFragment);
			fragmentTransaction.show(eventFragment);
			fragmentTransaction.commit();
			break;
		}

	}
	
	private long exitTime = 0;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// exitTime starts at 0, so the first press always takes this branch, passes the
			// message to k.a and records its time. A second press 2500 ms later finishes and
			// exits, while one 3500 ms later takes this branch again and restarts the window.
			if ((System.currentTimeMillis() - exitTime) > 3000)
			{
				k.a(this, "再按一次退出APP");
				exitTime = System.currentTimeMillis();
			}
			else
			{
				finish();
				System.exit(0);
			}
			return true;
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reselects the segment tab stored in infoType every time the screen returns.
		if (AppConfig.infoType== NewsType.HuoDong) {
			seg.selectTab(1);
			fragmentTransaction.show(eventFragment);
		}else {
			seg.selectTab(0);
			fragmentTransaction.show(infoFragment);
		}
	}

	@Override
	public void closeActivity() {
		
	}
}
