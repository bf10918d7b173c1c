/*
 * Hosts three child fragments in a ViewPager behind three radio-button tabs, with a cursor image
 * that slides under the selected tab. Tab clicks, page swipes and onResume keep three things in
 * step: the pager item, the highlighted tab colour and the static AppConfig.noticeType. Because
 * noticeType outlives this fragment, onResume uses it to restore the tab. currentTab holds the
 * selected index, and MyOnPageChangeListener reads it to pick where the cursor animation starts.
 * previousTab, saved in onPause, is the fallback start. The page listener is attached only in
 * onResume.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selneren.framework.MovieBaseFragment;
import com.selneren.util.AppConfig;
import com.selneren.util.NoticeType;

import java.util.ArrayList;

public class InfoFragment extends MovieBaseFragment implements View.OnClickListener {

	private RadioGroup tabGroup;
	private TrailerFragment trailerFragment;
	private NewFragment newFragment;
	private CinecismFragment cinecismFragment;
	ViewPager viewPager;

	MyFragmentPagerAdapter pagerAdapter;
	private ArrayList<Fragment> fragments;
	/**
	 * Slid by TranslateAnimation deltas measured from its laid-out position under the first tab.
	 */
	ImageView cursor;
	// 游标图片宽度
	private int cursorWidth;

	RadioButton previewTab, newsTab, reviewTab;

	/**
	 * One third of the screen width in pixels, truncated to int. Example: 1080 px gives tabWidth
	 * 360, secondTabOffset 720 and thirdTabOffset 1080.
	 */
	int tabWidth;
	int secondTabOffset;
	int thirdTabOffset;

	// 当前页卡编号
	int currentTab = 0;
	/**
	 * currentTab as it stood at the last onPause; it serves as the cursor's start when currentTab
	 * already equals the page being selected.
	 */
	int previousTab = 0;
	private int cursorOffset = 0;

	private View rootView;
	/**
	 * Set only by the one-argument constructor; an instance made with the no-argument constructor
	 * leaves it null.
	 */
	private Context context;

	/**
	 * The framework re-creates fragments through this public no-argument constructor, so context
	 * is null in that case.
	 */
	public InfoFragment() {
		super();
	}

	public InfoFragment(Context c) {
		super();
		this.context = c;
	}

	/**
	 * 初始化动画，这个就是页卡滑动时，下面的横线也滑动的效果，在这里需要计算一些数据
	 */
	private void initCursor() {
		cursor = (ImageView) rootView.findViewById(R.id.cursor);
		// This is the width declared in the layout params: pixels when fixed, or a negative
		// constant such as MATCH_PARENT or WRAP_CONTENT otherwise.
		cursorWidth = cursor.getLayoutParams().width;// 获取图片宽度

		Log.d("InfoFragment", "cursor imageview width=" + cursorWidth);
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenw = dm.widthPixels;// 获取分辨率宽度
		// Centres a cursor of that width inside one tab. Example: a 1080 px screen and a 200 px
		// cursor give (360 - 200) / 2 = 80.
		cursorOffset = (int) ((screenw / 3.0 - cursorWidth) / 2);// 计算偏移量

		Log.i("MainActivity", "offset=" + cursorOffset);

		tabWidth = (int) (screenw / 3.0);
		secondTabOffset = tabWidth * 2;
		thirdTabOffset = tabWidth * 3;

		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor
				.getLayoutParams();
		// The cursor is then widened to a full tab, so from here on cursorWidth no longer matches
		// the view.
		lp.width = tabWidth;
		cursor.setLayoutParams(lp);
	}

	private void initTabs() {
		trailerFragment = new TrailerFragment();
		newFragment = new NewFragment();
		cinecismFragment = new CinecismFragment();
		previewTab = (RadioButton) rootView.findViewById(R.id.pre_view_tab);
		newsTab = (RadioButton) rootView.findViewById(R.id.news_tab);
		reviewTab = (RadioButton) rootView.findViewById(R.id.review_tab);
		tabGroup = (RadioGroup) rootView.findViewById(R.id.head_tab);

		viewPager = (ViewPager) rootView.findViewById(R.id.vPager);

		fragments = new ArrayList<Fragment>();
		fragments.add(trailerFragment);
		fragments.add(newFragment);
		fragments.add(cinecismFragment);

		// Using the child fragment manager makes the three pages children of this fragment.
		pagerAdapter = new MyFragmentPagerAdapter(
				this.getChildFragmentManager(), fragments);
		pagerAdapter.setFragments(fragments);
		viewPager.setAdapter(pagerAdapter);
		pagerAdapter.notifyDataSetChanged();

		previewTab.setOnClickListener(this);
		newsTab.setOnClickListener(this);
		reviewTab.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Each case sets noticeType, the colours and the pager item without smooth scrolling.
		// currentTab is assigned after setCurrentItem, so the page listener, fired by the item
		// change, still sees the old tab and animates the cursor from it.
		switch (v.getId()) {
		case R.id.pre_view_tab:

			AppConfig.noticeType = NoticeType.YuGao;
			previewTab.setTextColor(getResources().getColor(R.color.yellow));
			newsTab.setTextColor(Color.parseColor("#636363"));
			reviewTab.setTextColor(Color.parseColor("#636363"));
			viewPager.setCurrentItem(0, false);
			currentTab = 0;
			break;
		case R.id.news_tab:

			AppConfig.noticeType = NoticeType.ZiXun;
			previewTab.setTextColor(Color.parseColor("#636363"));
			newsTab.setTextColor(getResources().getColor(R.color.yellow));
			reviewTab.setTextColor(Color.parseColor("#636363"));
			viewPager.setCurrentItem(1, false);
			currentTab = 1;
			break;
		case R.id.review_tab:
			AppConfig.noticeType = NoticeType.YingPing;

			viewPager.setCurrentItem(2, false);
			previewTab.setTextColor(Color.parseColor("#636363"));
			newsTab.setTextColor(Color.parseColor("#636363"));
			reviewTab.setTextColor(getResources().getColor(R.color.yellow));
			currentTab = 2;
			break;
		default:
			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = View.inflate(getActivity(), R.layout.info_manger, null);
		initTabs();
		initCursor();

		return rootView;
	}

	MyOnPageChangeListener pageChangeListener;

	@Override
	public void onPause() {
		super.onPause();
		// Kept so that onResume, which overwrites currentTab, still leaves the cursor a start
		// position.
		previousTab = currentTab;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The listener is created once and re-attached on every resume.
		if (pageChangeListener == null) {
			pageChangeListener = new MyOnPageChangeListener(this);
		}
		viewPager.setOnPageChangeListener(pageChangeListener);

		// Any noticeType other than YingPing or ZiXun, YuGao included, restores tab 0.
		if (AppConfig.noticeType == NoticeType.YingPing) {
			currentTab = 2;
			previewTab.setTextColor(Color.parseColor("#636363"));
			newsTab.setTextColor(Color.parseColor("#636363"));
			reviewTab.setTextColor(getResources().getColor(R.color.yellow));
		} else if (AppConfig.noticeType == NoticeType.ZiXun) {
			currentTab = 1;
			previewTab.setTextColor(Color.parseColor("#636363"));
			newsTab.setTextColor(getResources().getColor(R.color.yellow));
			reviewTab.setTextColor(Color.parseColor("#636363"));
		} else {
			currentTab = 0;
			previewTab.setTextColor(getResources().getColor(R.color.yellow));
			newsTab.setTextColor(Color.parseColor("#636363"));
			reviewTab.setTextColor(Color.parseColor("#636363"));
		}

		// currentTab already equals the target here. If the item changes, onPageSelected therefore
		// sees no move from currentTab and falls back to previousTab as the cursor's start.
		viewPager.setCurrentItem(currentTab, false);
	}

	/**
	 * Static nested listener holding the fragment. It keeps the tab colours, the pager item,
	 * noticeType and the cursor in step with the selected page.
	 */
	public static class MyOnPageChangeListener
		implements ViewPager.OnPageChangeListener
	{
		final InfoFragment fragment;

		public MyOnPageChangeListener(InfoFragment infofragment)
		{
			fragment = infofragment;
		}

		/**
		 * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageScrollStateChanged(int)
		 */
		@Override
		public void onPageScrollStateChanged(int state)
		{
		}

		/**
		 * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageScrolled(int, float, int)
		 */
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{
		}

		/**
		 * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageSelected(int)
		 */
		@Override
		public void onPageSelected(int index)
		{
			Animation animation = null;

			// The first pass animates from currentTab. If currentTab equals index, animation stays
			// null and the previousTab pass below is used. Example: at 1080 px, index 1 from tab 2
			// moves the cursor from 720 to 360.
			switch (index)
			{

			case 0:
				if (fragment.currentTab == 1)
				{
					animation = new TranslateAnimation(fragment.tabWidth, 0, 0, 0);
				}
				else if (fragment.currentTab == 2)
				{
					animation = new TranslateAnimation(fragment.thirdTabOffset, 0, 0, 0);
				}
				fragment.previewTab.setTextColor(fragment.getResources().getColor(R.color.yellow));
				fragment.newsTab.setTextColor(Color.parseColor("#636363"));
				fragment.reviewTab.setTextColor(Color.parseColor("#636363"));
				fragment.viewPager.setCurrentItem(0);
				AppConfig.noticeType = NoticeType.YuGao;
				break;
			case 1:
				if (fragment.currentTab == 0)
				{
					animation = new TranslateAnimation(0, fragment.tabWidth, 0, 0);
				}
				else if (fragment.currentTab == 2)
				{
					animation = new TranslateAnimation(fragment.secondTabOffset, fragment.tabWidth, 0, 0);
				}
				fragment.previewTab.setTextColor(Color.parseColor("#636363"));
				fragment.newsTab.setTextColor(fragment.getResources().getColor(R.color.yellow));
				fragment.reviewTab.setTextColor(Color.parseColor("#636363"));
				fragment.viewPager.setCurrentItem(1);
				AppConfig.noticeType = NoticeType.ZiXun;
				break;

			case 2:
				if (fragment.currentTab == 0)
				{
					animation = new TranslateAnimation(0, fragment.secondTabOffset, 0, 0);
				}
				else if (fragment.currentTab == 1)
				{
					animation = new TranslateAnimation(fragment.tabWidth, fragment.secondTabOffset, 0, 0);
				}
				fragment.previewTab.setTextColor(Color.parseColor("#636363"));
				fragment.newsTab.setTextColor(Color.parseColor("#636363"));
				fragment.reviewTab.setTextColor(fragment.getResources().getColor(R.color.yellow));
				fragment.viewPager.setCurrentItem(2);
				AppConfig.noticeType = NoticeType.YingPing;
				break;

			}

			// Updated before the cursor moves so that the next selection animates from this tab.
			fragment.currentTab = index;
			if (animation != null)
			{
				// setFillAfter keeps the cursor at its end position after the 300 ms slide;
				// without it the cursor would jump back under the first tab.
				animation.setFillAfter(true);
				animation.setDuration(300);
				fragment.cursor.startAnimation(animation);
			}
			else
			{
				// 从暂停前的页卡位置开始移动游标
				switch (index)
				{

				case 0:
					if (fragment.previousTab == 1)
					{
						animation = new TranslateAnimation(fragment.tabWidth, 0, 0, 0);
					}
					else if (fragment.previousTab == 2)
					{
						animation = new TranslateAnimation(fragment.thirdTabOffset, 0, 0, 0);
					}
					break;

				case 1:
					if (fragment.previousTab == 0)
					{
						animation = new TranslateAnimation(0, fragment.tabWidth, 0, 0);
					}
					else if (fragment.previousTab == 2)
					{
						animation = new TranslateAnimation(fragment.secondTabOffset, fragment.tabWidth, 0, 0);
					}
					break;

				case 2:
					if (fragment.previousTab == 0)
					{
						animation = new TranslateAnimation(0, fragment.secondTabOffset, 0, 0);
					}
					else if (fragment.previousTab == 1)
					{
						animation = new TranslateAnimation(fragment.tabWidth, fragment.secondTabOffset, 0, 0);
					}
					break;

				}
				animation.setFillAfter(true);
				animation.setDuration(300);
				fragment.cursor.startAnimation(animation);
			}
		}

	}
}
