/*
 * Shows five guide pages in a swipeable ViewPager. initView builds each guide fragment with this
 * activity and keeps them in the fragments list in display order. The inner adapter serves them by
 * index, with a rotating page transformer applied.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.view.Window;

import com.selneren.frag.GuideFragmentFifth;
import com.selneren.frag.GuideFragmentFirst;
import com.selneren.frag.GuideFragmentFourth;
import com.selneren.frag.GuideFragmentSecond;
import com.selneren.frag.GuideFragmentThird;
import com.selneren.frag.RotateDownPageTransFormer;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends MovieBaseFragmentActivity {

	private GuideFragmentFirst fragmentFirst;
	private GuideFragmentSecond fragmentSecond;
	private GuideFragmentThird fragmentThird;
	private GuideFragmentFourth fragmentFourth;
	private GuideFragmentFifth fragmentFifth;
	MyPagerAdapter adapter;
	List<Fragment> fragments;
	
	private ViewPager vp_splash;
	
	private void initView() {
		fragments = new ArrayList<Fragment>();
		// Each guide fragment receives the activity through its constructor.
		fragmentFirst = new GuideFragmentFirst(GuideActivity.this);
		fragmentSecond = new GuideFragmentSecond(GuideActivity.this);
		fragmentThird = new GuideFragmentThird(GuideActivity.this);
		fragmentFourth = new GuideFragmentFourth(GuideActivity.this);
		fragmentFifth= new GuideFragmentFifth(GuideActivity.this);
		fragments.add(fragmentFirst);
		fragments.add(fragmentSecond);
		fragments.add(fragmentThird);
		fragments.add(fragmentFourth);
		fragments.add(fragmentFifth);
		
		vp_splash=(ViewPager)findViewById(R.id.vp_splash);
		adapter = new MyPagerAdapter(getSupportFragmentManager());
		vp_splash.setAdapter(adapter);
		
		// Passing true draws pages in reverse order, and RotateDownPageTransFormer transforms each
		// page as it scrolls.
		vp_splash.setPageTransformer(true, new RotateDownPageTransFormer());
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_guide);
		initView();
	}

	/**
	 * Serves pages straight from the outer fragments list, so the page count and order follow that
	 * list. The pager asks getItem only for pages the FragmentManager does not already hold.
	 */
	class MyPagerAdapter extends FragmentPagerAdapter {

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int arg0) {
			return fragments.get(arg0);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}
	}
}
