/*
 * Hosts three tab fragments in a ViewPager. Three radio buttons act as the tabs, and a bottom
 * indicator line slides under whichever tab is selected. Tab taps and page changes both update the
 * tab text colors, the shared static AppConfig.noticeType and the position field. onResume reads
 * noticeType back, so the tab it names is selected when the screen returns. The indicator
 * animation needs the previous tab index, which comes from position or, after a pause, from
 * position_before. Pressing back twice within 3000 ms ends the process.
 */
package com.selneren.framework;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.trinea.android.common.util.k;

import com.selneren.frag.CinecismFragment;
import com.selneren.frag.HuoDongFragment;
import com.selneren.frag.MyFragmentPagerAdapter;
import com.selneren.frag.NewFragment;
import com.selneren.util.AppConfig;
import com.selneren.util.NoticeType;

import java.util.ArrayList;

public class FoundActivity extends MovieBaseFragmentActivity implements View.OnClickListener {
	RadioButton rb_news, rb_cinecism, rb_huodong;
	ViewPager vp_found;
	private RadioGroup rg_found;
	private NewFragment newFragment;
	private CinecismFragment cinecismFragment;
	private HuoDongFragment huoDongFragment;
	private ArrayList<Fragment> fragments;
	private MyFragmentPagerAdapter fragmentPagerAdapter;
	private MyOnPageChangeListener changeListener;
	/**
	 * Half the gap between one third of the screen width and the indicator's width as given in the
	 * layout; computed in InitWidth.
	 */
	private int offset = 0;
	ImageView iv_bottom_line;
	/**
	 * Index 0-2 of the tab currently shown; onPageSelected compares it with the new page to pick
	 * the animation's start point.
	 */
	int position = 0;
	private int bottomLineWidth;
	
	/**
	 * Pixel X offsets of the tab boundaries, each a multiple of one third of the screen width;
	 * position_one and position_two are the indicator's translation targets for tabs 1 and 2.
	 */
	int position_one;
	int position_two;
	int position_three;
	/**
	 * Tab index saved in onPause, used as the animation start when onResume has already moved
	 * position to the new tab.
	 */
	int position_before=0;

	/**
	 * 初始化动画
	 */
	private void InitWidth() {
		// Read before the width is replaced at the end of this method, so offset is based on the
		// layout's own width.
		bottomLineWidth = iv_bottom_line.getLayoutParams().width;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;// 获取分辨率宽度
		// Example: a 1080 px wide screen with a 200 px line gives offset (360 - 200) / 2 = 80,
		// position_one 360, position_two 720 and position_three 1080.
		offset = (int) ((screenW / 3.0 - bottomLineWidth) / 2 );
		
		position_one=(int)(screenW/3.0);
		position_two=position_one*2;
		position_three=position_one*3;
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_bottom_line.getLayoutParams();
		// Stretches the indicator to exactly one tab's width, so translating it by position_one
		// puts it under the next tab.
		layoutParams.width = (int) (screenW / 3);
		iv_bottom_line.setLayoutParams(layoutParams);
	}

	private void initView() {
		rb_news = (RadioButton) findViewById(R.id.rb_news);
		rb_cinecism = (RadioButton) findViewById(R.id.rb_cinecism);
		rb_huodong = (RadioButton) findViewById(R.id.rb_huodong);
		vp_found = (ViewPager) findViewById(R.id.vp_found);

		rg_found = (RadioGroup) findViewById(R.id.rg_found);
		iv_bottom_line = (ImageView) findViewById(R.id.iv_bottom_line);

		newFragment = new NewFragment();
		cinecismFragment = new CinecismFragment();
		huoDongFragment = new HuoDongFragment();
		fragments = new ArrayList<Fragment>();
		fragments.add(newFragment);
		fragments.add(cinecismFragment);
		fragments.add(huoDongFragment);

		fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
		vp_found.setAdapter(fragmentPagerAdapter);
		rb_news.setOnClickListener(this);
		rb_cinecism.setOnClickListener(this);
		rb_huodong.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rb_news:
				// Records the chosen tab in the shared static field that onResume reads; the other
				// two cases follow the same pattern.
				AppConfig.noticeType=NoticeType.ZiXun;
				rb_news.setTextColor(getResources().getColor(R.color.base_green));
				rb_cinecism.setTextColor(Color.parseColor("#636363"));
				rb_huodong.setTextColor(Color.parseColor("#636363"));
				// Jumps without smooth scrolling; if the page changes, the listener attached in
				// onResume runs onPageSelected, which slides the indicator from the old position
				// before this method overwrites it.
				vp_found.setCurrentItem(0, false);
				position = 0;
				break;
			case R.id.rb_cinecism:
				AppConfig.noticeType=NoticeType.YingPing;
				rb_news.setTextColor(Color.parseColor("#636363"));
				rb_cinecism.setTextColor(getResources().getColor(R.color.base_green));
				rb_huodong.setTextColor(Color.parseColor("#636363"));
				vp_found.setCurrentItem(1, false);
				position = 1;
				break;
			case R.id.rb_huodong:
				AppConfig.noticeType=NoticeType.HuoDong;
				vp_found.setCurrentItem(2, false);
				rb_news.setTextColor(Color.parseColor("#636363"));
				rb_cinecism.setTextColor(Color.parseColor("#636363"));
				rb_huodong.setTextColor(getResources().getColor(R.color.base_green));
				position = 2;
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_found2);
		// initView must come first: InitWidth uses iv_bottom_line, which stays null until initView
		// looks it up.
		initView();
		InitWidth();
	}
	
	private long exitTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// 再按一次退出程序
			if ((System.currentTimeMillis() - exitTime) > 3000) {
				k.a(FoundActivity.this, "再按一次退出APP");
				exitTime = System.currentTimeMillis();

			} else {
				this.finish();
				// finish() on its own would only close this screen; System.exit(0) then ends the
				// whole process.
				System.exit(0);
			}
			
			// Returning true consumes the back key, so the base class does not also handle it on
			// the first press.
			flag = true;
		}else{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Keeps the tab index from before leaving, so onPageSelected can animate from it after
		// onResume changes position.
		position_before=position;
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// The listener is created once and reattached on every resume, before the setCurrentItem
		// below, so a page change made there reaches onPageSelected.
		if(changeListener==null){
			changeListener=new MyOnPageChangeListener();
		}
		vp_found.setOnPageChangeListener(changeListener);
		
		
		// Any noticeType other than HuoDong or YingPing, including ZiXun and null, selects tab 0.
		if(AppConfig.noticeType==NoticeType.HuoDong){
			position=2;
			rb_news.setTextColor(Color.parseColor("#636363"));
			rb_cinecism.setTextColor(Color.parseColor("#636363"));
			rb_huodong.setTextColor(getResources().getColor(R.color.base_green));
		}else if(AppConfig.noticeType==NoticeType.YingPing){
			position=1;
			rb_news.setTextColor(Color.parseColor("#636363"));
			rb_cinecism.setTextColor(getResources().getColor(R.color.base_green));
			rb_huodong.setTextColor(Color.parseColor("#636363"));
		}else{
			position=0;
			rb_news.setTextColor(getResources().getColor(R.color.base_green));
			rb_cinecism.setTextColor(Color.parseColor("#636363"));
			rb_huodong.setTextColor(Color.parseColor("#636363"));
		}
		
		// position already equals the target here, so onPageSelected's first switch finds no
		// animation and falls back to position_before. Example: paused on tab 0, another screen
		// sets HuoDong, and on resume the line slides from 0 to position_two.
		vp_found.setCurrentItem(position, false);
	}
	
	// 滑动监听
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		
		public void onPageScrollStateChanged(int arg0) {
		}

		/**
		 * Moves the indicator from the tab in position to tab arg0, recolors the tabs and stores
		 * the new tab in noticeType, then updates position. TranslateAnimation takes pixel X
		 * offsets from the line's layout spot; for example, going from tab 2 to tab 1 slides from
		 * position_two to position_one.
		 */
		@Override
		public void onPageSelected(int arg0) {
			Animation animation = null;
			switch (arg0) {
				case 0:
					if (position == 1) {
						animation = new TranslateAnimation(position_one, 0, 0, 0);
					} else if (position == 2) {
						animation = new TranslateAnimation(position_two, 0, 0, 0);
					}
					rb_news.setTextColor(getResources().getColor(R.color.base_green));
					rb_cinecism.setTextColor(Color.parseColor("#636363"));
					rb_huodong.setTextColor(Color.parseColor("#636363"));
					// Repeats the selection the pager has just made, keeping tab taps and swipes
					// on one path.
					vp_found.setCurrentItem(0, false);
					AppConfig.noticeType=NoticeType.ZiXun;
					break;
				case 1:
					if (position == 0) {
						animation = new TranslateAnimation(0, position_one, 0, 0);
					} else if (position == 2) {
						animation = new TranslateAnimation(
								position_two, position_one, 0, 0);
					}

					rb_news.setTextColor(Color.parseColor("#636363"));
					rb_cinecism.setTextColor(getResources().getColor(R.color.base_green));
					rb_huodong.setTextColor(Color.parseColor("#636363"));
					vp_found.setCurrentItem(1, false);
					AppConfig.noticeType=NoticeType.YingPing;
					break;
				case 2:
					if (position == 0) {
						animation = new TranslateAnimation(0, position_two, 0, 0);
					} else if (position == 1) {
						animation = new TranslateAnimation(position_one, position_two, 0, 0);
					}

					rb_news.setTextColor(Color.parseColor("#636363"));
					rb_cinecism.setTextColor(Color.parseColor("#636363"));
					rb_huodong.setTextColor(getResources().getColor(R.color.base_green));
					vp_found.setCurrentItem(2, false);
					AppConfig.noticeType=NoticeType.HuoDong;
					break;
			}
			position = arg0;
			if(animation!=null){
				// setFillAfter keeps the line at the end X once the 300 ms run ends, since the
				// view's layout position itself never moves.
				animation.setFillAfter(true);
				animation.setDuration(300);
				iv_bottom_line.startAnimation(animation);
			}else{
				// Reached when position already equalled arg0, as after onResume; the start point
				// then comes from position_before instead.
				switch(position){
				case 0:
					 if(position_before==1){
					 animation=new TranslateAnimation(position_one,0,0,0);
					 }else if(position_before==2){
					 animation=new TranslateAnimation(position_two,0,0,0);
					 }
					 break;
					 
				case 1:
					if(position_before==0){
						animation=new TranslateAnimation(0, position_one, 0, 0);
					}else if(position_before==2){
						animation=new TranslateAnimation(position_two, position_one, 0, 0);
					}
					break;
				case 2:
					if(position_before==0){
						animation=new TranslateAnimation(0, position_two, 0, 0);
					}else if(position_before==1){
						animation=new TranslateAnimation(position_one, position_two, 0, 0);
					}
					break;
				}
				animation.setFillAfter(true);
				animation.setDuration(300);
				iv_bottom_line.startAnimation(animation);
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}
	}

}
