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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selneren.framework.MovieBaseFragment;
import com.selneren.util.AppConfig;
import com.selneren.util.NoticeType;

import java.util.ArrayList;

/**
 * Three tabs over a ViewPager, with a cursor under the selected tab. AppConfig.noticeType holds
 * the selected tab globally, so it survives this fragment being recreated.
 */
public class InfoFragment extends MovieBaseFragment implements View.OnClickListener {

	private RadioGroup tabGroup;
	private TrailerFragment trailerFragment;
	private NewFragment newFragment;
	private CinecismFragment cinecismFragment;
	ViewPager viewPager;

	MyFragmentPagerAdapter pagerAdapter;
	private ArrayList<Fragment> fragments;
	ImageView cursor;
	// 游标图片宽度
	private int cursorWidth;

	RadioButton previewTab, newsTab, reviewTab;

	int tabWidth;
	int secondTabOffset;
	int thirdTabOffset;

	// 当前页卡编号
	int currentTab = 0;
	int previousTab = 0;
	private int cursorOffset = 0;

	private View rootView;
	private Context context;

	public InfoFragment() {
		super();
	}

	/**
	 * The context is only stored here. The views use getActivity().
	 */
	public InfoFragment(Context c) {
		super();
		this.context = c;
	}

	/**
	 * 初始化动画，这个就是页卡滑动时，下面的横线也滑动的效果，在这里需要计算一些数据
	 */
	private void initCursor() {
		cursor = (ImageView) rootView.findViewById(R.id.cursor);
		// This is the width from the layout file, read before the cursor is resized below.
		cursorWidth = cursor.getLayoutParams().width;// 获取图片宽度

		Log.d("InfoFragment", "cursor imageview width=" + cursorWidth);
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenw = dm.widthPixels;// 获取分辨率宽度
		// Centres the original cursor width inside one third of the screen. For example, a 1080 px
		// screen and a 200 px cursor give (360 - 200) / 2 = 80.
		cursorOffset = (int) ((screenw / 3.0 - cursorWidth) / 2);// 计算偏移量

		Log.i("MainActivity", "offset=" + cursorOffset);

		// Truncated third of the screen width. For example, 1080 gives tabWidth 360,
		// secondTabOffset 720 and thirdTabOffset 1080. The listener uses these as pixel X offsets.
		tabWidth = (int) (screenw / 3.0);
		secondTabOffset = tabWidth * 2;
		thirdTabOffset = tabWidth * 3;

		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor
				.getLayoutParams();
		// The cursor is stretched to a full tab width, so cursorOffset no longer matches its drawn
		// width.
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

		// The list order fixes the page indices: 0 preview, 1 news, 2 review. These must match the
		// indices used in onClick, onResume and the page listener.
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
		switch (v.getId()) {
		case R.id.pre_view_tab:

			AppConfig.noticeType = NoticeType.YuGao;
			previewTab.setTextColor(getResources().getColor(R.color.yellow));
			newsTab.setTextColor(Color.parseColor("#636363"));
			reviewTab.setTextColor(Color.parseColor("#636363"));
			// Jumps without smooth scrolling. currentTab is written after the jump, so the page
			// listener still sees the old tab when it picks the cursor animation.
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
		// Must run after inflation because it reads the cursor from rootView.
		initCursor();

		return rootView;
	}

	InfoFragment$MyOnPageChangeListener pageChangeListener;

	@Override
	public void onPause() {
		super.onPause();
		// Kept so the page listener can animate from the tab shown before the pause when
		// currentTab already equals the new page.
		previousTab = currentTab;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The listener is created once and reattached on every resume.
		if (pageChangeListener == null) {
			pageChangeListener = new InfoFragment$MyOnPageChangeListener(this);
		}
		viewPager.setOnPageChangeListener(pageChangeListener);

		// Restores the tab from the global noticeType. Any other value falls back to the first
		// tab.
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

		viewPager.setCurrentItem(currentTab, false);
	}
}
