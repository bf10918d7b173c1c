/*
 * Hosts film and people search results for one keyword as two fragments in a ViewPager, with two
 * tab buttons above it. Button taps in onClick and swipes through MyPageChangeLis both recolor the
 * buttons and store the shown page in currentShowViewposition, which onResume restores. setNumber
 * takes the two result counts, labels the buttons, and either picks the page to show or replaces
 * the pager with the empty layout when both counts are "0".
 */
package com.selneren.framework;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selneren.bean.MovieCollectInfo;
import com.selneren.bean.MovieSeekInfo;
import com.selneren.frag.ActorSeekResultFragment;
import com.selneren.frag.MovieSeekResultFragment;
import com.selneren.frag.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 影片、演员搜索结果页面
 */
public class MovieSeekResultWithActor extends MovieBaseFragmentActivity
		implements View.OnClickListener {
	private ImageView img_titleLeftBtn;
	private MovieSeekInfo movieSeekInfo;// 存储数据
	List<MovieCollectInfo> listAllCol;
	private List<MovieCollectInfo> listCol;
	String type;
	String keyWord;
	String format;
	private int page;
	private int sizepage;
	private MyFragmentPagerAdapter fragmentPagerAdapter;
	private ActorSeekResultFragment actorSeekResultFragment;// 演员搜索结果页面
	private MovieSeekResultFragment movieSeekResultFragment;// 影片搜索结果页面

	private LinearLayout lineLay_movieSeekResultWithActor;// 影片和演员切换的父布局
	Button btn_movies;// 影片按钮
	Button btn_actors;// 演员按钮

	ViewPager viewPager_movieSeekResult;// 影片和演员搜索结果页面切换的控件
	private MyPageChangeLis myPageChangeLis;
	/**
	 * Page on screen, 0 for films and 1 for people; onResume returns to it.
	 */
	int currentShowViewposition = 0;

	ArrayList<Fragment> fragmentList;

	private RelativeLayout txt_null_data;// 无数据显示布局

	/**
	 * 页面初始化控件
	 */
	private void initView() {
		// Each later non-null extra overwrites the title, so word wins over format, and format
		// wins over type.
		type = getIntent().getStringExtra("type");
		keyWord = getIntent().getStringExtra("word");
		format = getIntent().getStringExtra("format");
		if (type != null) {
			((TextView) findViewById(R.id.title_tv)).setText(type);
		}
		if (format != null) {
			((TextView) findViewById(R.id.title_tv)).setText(format);
		}
		if (keyWord != null) {
			((TextView) findViewById(R.id.title_tv)).setText(keyWord);
		}
		img_titleLeftBtn = (ImageView) findViewById(R.id.title_left_btn);
		img_titleLeftBtn.setImageResource(R.drawable.icon_back);
		img_titleLeftBtn.setOnClickListener(MovieSeekResultWithActor.this);

		txt_null_data = (RelativeLayout) findViewById(R.id.txt_null_data);// 无数据显示

		btn_movies = (Button) findViewById(R.id.btn_movieSeekResult_movies);
		btn_movies.setOnClickListener(this);
		btn_actors = (Button) findViewById(R.id.btn_movieSeekResult_actors);
		btn_actors.setOnClickListener(this);

		lineLay_movieSeekResultWithActor = (LinearLayout) findViewById(R.id.lineLay_movieSeekResultWithActor);

		viewPager_movieSeekResult = (ViewPager) findViewById(R.id.viewPager_movieSeekResult);

		// Both fragments get the same keyword, and their order in fragmentList fixes page 0 as
		// films and page 1 as people, which onClick, onResume and setNumber rely on.
		movieSeekResultFragment = new MovieSeekResultFragment(this.keyWord);
		actorSeekResultFragment = new ActorSeekResultFragment(this.keyWord);
		fragmentList = new ArrayList<Fragment>();
		fragmentList.add(movieSeekResultFragment);
		fragmentList.add(actorSeekResultFragment);
		fragmentPagerAdapter = new MyFragmentPagerAdapter(
				getSupportFragmentManager(), fragmentList);
		viewPager_movieSeekResult.setAdapter(fragmentPagerAdapter);
		fragmentPagerAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_btn:
			finish();
			break;
		case R.id.btn_movieSeekResult_movies:// 影片
			// The selected tab gets the dark color and the other one light grey; MyPageChangeLis
			// applies the same pair on swipes.
			btn_movies.setTextColor(Color.parseColor("#333333"));
			btn_actors.setTextColor(Color.parseColor("#999999"));
			// 跳转到影片页面
			viewPager_movieSeekResult.setCurrentItem(0, false);
			// 更新当前显示的页面索引
			currentShowViewposition = 0;
			break;
		case R.id.btn_movieSeekResult_actors:// 演员
			btn_movies.setTextColor(Color.parseColor("#999999"));
			btn_actors.setTextColor(Color.parseColor("#333333"));
			// 跳转到演员页面
			viewPager_movieSeekResult.setCurrentItem(1, false);
			// 更新当前显示的页面索引
			currentShowViewposition = 1;
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_movieseekresult_withactor);
		initView();
	}

	/**
	 * 实现左右滑动切换页面接口
	 */
	@Override
	public void onResume() {
		super.onResume();
		// The listener is created once and reused on every later resume.
		if (myPageChangeLis == null) {
			myPageChangeLis = new MyPageChangeLis(this);
		}
		viewPager_movieSeekResult.setOnPageChangeListener(myPageChangeLis);
		// 实现初始化进入页面时调取的是影片页面
		viewPager_movieSeekResult.setCurrentItem(currentShowViewposition, false);
	}

	/**
	 * 设置影片和演员结果个数
	 * 
	 * @param movieNum
	 * @param actorNum
	 */
	public void setNumber(String movieNum, String actorNum) {
		// A null or empty count leaves that button's label as it was.
		if (movieNum != null && !("").equals(movieNum)) {
			btn_movies.setText("影片(" + movieNum + ")");
		}
		if (actorNum != null && !("").equals(actorNum)) {
			btn_actors.setText("影人(" + actorNum + ")");
		}
		// Counts are compared as text: ("0","0") hides the pager, ("0","3") or ("0",null) selects
		// page 1, and any other pair, such as ("5","0"), selects page 0.
		if ("0".equals(movieNum) && "0".equals(actorNum)) {// 全为0，则无搜索结果
			viewPager_movieSeekResult.setVisibility(View.GONE);
			txt_null_data.setVisibility(View.VISIBLE);
		} else if ("0".equals(movieNum)) {// 影片为0，显示演员搜索结果
			viewPager_movieSeekResult.setCurrentItem(1);
		} else {// 影片不为0，显示影片搜索结果
			viewPager_movieSeekResult.setCurrentItem(0);
		}
	}

}
