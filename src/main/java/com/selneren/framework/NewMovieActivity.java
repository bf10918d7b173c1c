/*
 * Shows two movie lists, showing now and upcoming, as fragments in a ViewPager kept in step with a
 * SegmentView tab strip, under a title bar whose text is the city saved by CityManager. onCreate
 * finds the views in init() before setListent() attaches listeners to them. Tapping the city
 * title, its icon or the city_selecet layout opens CitySelectMActivity for a result, and a result
 * code of 200 refreshes the showing-now fragment. onPause and onResume together keep
 * cityNameBefore as the city name shown before the last change.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.listener.DialogButtonListener;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.movie.adapter.NewMovieFragmentAdapter;
import com.selneren.bean.CityBean;
import com.selneren.city.CitySelectMActivity;
import com.selneren.city.CityManager;
import com.selneren.frag.NewHotMoviewFragment;
import com.selneren.frag.NewUpComingMovieFragment;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.view.SegmentTextListener;
import com.selneren.view.SegmentView;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影页面
 */
public class NewMovieActivity extends SwipeBackActivity {
	
	
	/**
	 * viewPager切换的页码
	 */
	int indexPage;
	
	/**
	 * 正在热映的fragment
	 */
	NewHotMoviewFragment hotFrag;
	/**
	 * 即将大作的fragment
	 */
	private NewUpComingMovieFragment upComFrag;
	
	/**
	 * ViewPager容器
	 */
	ViewPager viewPagerMovie;
	
	/**
	 * viewpager 页面数据
	 */
	private List<Fragment> frags;
	
	/**
	 * 标题
	 */
	TextView txtTitleLeft;
	
	private ImageView imgTitleLeft;
	
	private LinearLayout city_selecet;
	
	/**
	 * 城市管理类
	 */
	CityManager cityUtil;
	
	/**
	 * 切换城市前的城市名称
	 */
	private String cityNameBefore = "";
	
	/**
	 * 上下滑动条
	 */
	SegmentView segmentView;
	
	private ImageView imgTitleRight;
	
	private RelativeLayout relativeLay;
	
	/**
	 * 返回
	 */
	private RelativeLayout relativeLay_back;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);
		// CityManager is fetched here, before onResume reads the saved city through it.
		this.cityUtil = CityManager.getInstance();
		init();
		setListent();
		
	}
	
	/**
	 * 检验当前用户的所在城市 与设定的城市是否一致
	 */
	private void checkCity (){
		/**
		 * 根据经纬度获取的城市
		 */
		final CityBean locationCity = cityUtil.getLocationCity(this);
		final CityBean locationCity_SharedPerence = cityUtil.getSavedLocationCity(this);
		
		int i = cityUtil.compareCities(locationCity, locationCity_SharedPerence);
		
		switch (i) {
		case 1:
			this.cityUtil.saveLocationCity(this, locationCity);
			break;
		case 2:
			this.cityUtil.saveLocationCity(this, locationCity_SharedPerence);
			break;
		case 3:
			this.cityUtil.saveLocationCity(this, locationCity_SharedPerence);
			break;
		case 4:
			//判断当前所在城市，和定位城市是否一致
			DialogUtil.showDialog(MovieBaseApplication.curContext, 0, 
					getString(R.string.dialog_default_title),
					getString(R.string.locS) + locationCity.getNickName() + getString(R.string.locE),
					getString(R.string.cancel),
					getString(R.string.locConfig), new DialogButtonListener() {
						
						@Override
						public void onPositiveButtonClick() {
							cityUtil.saveLocationCity(NewMovieActivity.this, locationCity);
							txtTitleLeft.setText(locationCity.getNickName());
							/**
							 * 提示定位后刷新正在热映票房
							 */
							hotFrag.refreshShowings();
						}
						
						@Override
						public void onNegativeButtonClick() {
						}
					});
			break;
		case 5:
			DialogUtil.showDialog(MovieBaseApplication.curContext, 0, 
					getString(R.string.dialog_default_title),
					getString(R.string.listfab_mmsg), "", getString(R.string.sure_Cityhd),
					new DialogButtonListener() {
						
						@Override
						public void onPositiveButtonClick() {
							Intent intent = new Intent(NewMovieActivity.this, CitySelectMActivity.class);
							int reqCode = 200;
							intent.putExtra("reqCode", reqCode);
							startActivity(intent);
							
							DialogUtil.dismissDialog();	
						}
						
						@Override
						public void onNegativeButtonClick() {
						}
					});
			
			
			break;

		default:
			break;
		}
		
	}
	
	/**
	 * 初始化控件
	 */
	private void init(){
		
		/**
		 * 返回与城市选择布局
		 */
		relativeLay_back = (RelativeLayout) findViewById(R.id.relativeLay_back);
		city_selecet = (LinearLayout)findViewById(R.id.city_selecet);
		
		relativeLay = (RelativeLayout)findViewById(R.id.relativeLay);
		imgTitleRight = (ImageView)findViewById(R.id.imgTitleRight);
		imgTitleLeft = (ImageView)findViewById(R.id.imgTitleLeft);
		txtTitleLeft = (TextView)findViewById(R.id.txtTitleLeft);
		viewPagerMovie = (ViewPager) findViewById(R.id.viewPagerMovie);
		segmentView = (SegmentView) findViewById(R.id.segmentView);
		// The "tag" extra picks the first page shown: "upcoming" opens on index 1, and any other
		// value or no extra leaves index 0.
		String tag = getIntent().getStringExtra("tag");
		
		frags = new ArrayList<Fragment>();
		
		hotFrag = new NewHotMoviewFragment();
		upComFrag = new NewUpComingMovieFragment();
		
		// The order of these adds fixes the page indexes, 0 for hotFrag and 1 for upComFrag, which
		// the tab strip and the "upcoming" check below rely on.
		frags.add(hotFrag);
		frags.add(upComFrag);
		
		NewMovieFragmentAdapter adapter = 
				new NewMovieFragmentAdapter(getSupportFragmentManager(), frags);
		viewPagerMovie.setAdapter(adapter);
		
		// The page-change listener is only attached later in setListent, so moving the pager here
		// would not move the tabs, and the tab must be selected by hand.
		if("upcoming".equals(tag)){
			segmentView.selectTab(1);
			viewPagerMovie.setCurrentItem(1);
		}
	}
	
	
	private void setListent(){
		
		
		/**
		 * 返回键监听
		 */
		relativeLay_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// The title text, the title icon and city_selecet each start the same selection screen
		// with request code 100 and a "reqCode" extra of 200; onActivityResult checks only the
		// result code, not 100.
		txtTitleLeft.setOnClickListener(new NoDoubleClickListener() {
			
			public void onNoDoubleClick(View v) {
				Intent intent = new Intent(NewMovieActivity.this, CitySelectMActivity.class);
				int reqCode = 200;
				intent.putExtra("reqCode", reqCode);
				startActivityForResult(intent, 100);
			}
		});
		
		
		imgTitleLeft.setOnClickListener(new NoDoubleClickListener() {
			
			public void onNoDoubleClick(View v) {
				Intent intent = new Intent(NewMovieActivity.this, CitySelectMActivity.class);
				int reqCode = 200;
				intent.putExtra("reqCode", reqCode);
				startActivityForResult(intent, 100);
			}
		});
		
		city_selecet.setOnClickListener(new NoDoubleClickListener() {
			public void onNoDoubleClick(View v) {
				Intent intent = new Intent(NewMovieActivity.this, CitySelectMActivity.class);
				int reqCode = 200;
				intent.putExtra("reqCode", reqCode);
				startActivityForResult(intent, 100);
			}
		});
		
		// This listener and the SegmentView listener below sync in both directions: a swipe
		// selects the matching tab, and a tab tap moves the pager.
		viewPagerMovie.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

			@Override
			public void onPageScrollStateChanged(int arg0) {								
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {				
			}

			@Override
			public void onPageSelected(int arg0) {
				// indexPage keeps the last selected page index, 0 or 1.
				indexPage = arg0;
				if(arg0 == 0){
					segmentView.selectTab(arg0);
				}else{
					segmentView.selectTab(arg0);
				}
			}
			
		});
		
		segmentView.setListener(new SegmentTextListener() {
			
			@Override
			public void onTextListener(int index) {
				viewPagerMovie.setCurrentItem(index);
			}
		});
		
		// The right title icon opens MovieSeekActivity as a plain start, with no result expected.
		imgTitleRight.setOnClickListener(new NoDoubleClickListener() {
			
			public void onNoDoubleClick(View v) {
					Intent intent = new Intent(NewMovieActivity.this, MovieSeekActivity.class);
					startActivity(intent);
			}
		});
	}
	
	
	/**
	 * Returns the name recorded by onPause, or replaced by onResume when the saved city differs
	 * from the shown title.
	 */
	public String getBeforeCityName(){
		return this.cityNameBefore;
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When the result code is 200, data must carry a parcelable "city" extra. Any other result
		// code leaves the lists as they are.
		if (resultCode == 200) {
			CityBean city =  data.getParcelableExtra("city");
			city.getCode();
			city.getNickName();
			hotFrag.refreshShowings();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// If no city is saved, the title and cityNameBefore are left untouched.
		CityBean locationCity_SharedPerence = cityUtil.getSavedLocationCity(this);
		if(null!=locationCity_SharedPerence){
			String nickName = txtTitleLeft.getText().toString().trim();
			// If the title shows "A" and the saved city is "B", cityNameBefore becomes "A" and the
			// title becomes "B". If they match, cityNameBefore keeps the value onPause stored.
			if( !locationCity_SharedPerence.getNickName().equals(nickName)){
				cityNameBefore = nickName;
			}
			txtTitleLeft.setText(locationCity_SharedPerence.getNickName());
		}
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// This records the title on leaving, so on return with the same city cityNameBefore equals
		// the shown name.
		cityNameBefore = txtTitleLeft.getText().toString().trim();
		
	}
	
	/**
	 * Changes only the shown title. The city saved in CityManager is not updated, so the next
	 * onResume puts the saved name back.
	 */
	public void setTextViewCity(String cityName){
		txtTitleLeft.setText(cityName);
	}
}
