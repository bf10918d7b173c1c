/*
 * Hosts a two-page movie screen: a ViewPager holds a hot-movies fragment at index 0 and an
 * upcoming-movies fragment at index 1, and it is kept in step with a SegmentView tab bar in both
 * directions. onCreate must call init before setListent, because the listeners attach to views and
 * fragments that init looks up and creates. checkCity runs last, because its dialog callbacks use
 * txtTitleLeft and hotFrag. The title city label, the logo and the city-select layout all open
 * CitySelectMActivity, and each resume writes the saved city back into the label.
 */
package com.selneren.framework;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.listener.DialogButtonListener;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.movie.adapter.MovieFragmentAdapter;
import com.selneren.bean.CityBean;
import com.selneren.city.CitySelectMActivity;
import com.selneren.city.CityManager;
import com.selneren.view.SegmentView;
import com.selneren.view.SegmentTextListener;
import com.selneren.frag.HotMoviewFragment;
import com.selneren.frag.UpComingMovieFragment;

import java.util.ArrayList;
import java.util.List;

public class MovieActivity extends BaseChildFragmentActivity{
	 RelativeLayout relativeLay ;
	private ImageView imgTitleRight ;
	private ImageView imgTitleLeft ;
	TextView txtTitleLeft ;
	ViewPager viewPagerMovie ;
	SegmentView segmentView;
	private List<Fragment> frags;
	/**
	 * Index of the page shown, 0 for hot and 1 for upcoming. init sets it for the starting page,
	 * onPageSelected sets it afterwards, and changeFragType reads it.
	 */
	int indexPage;
	private UpComingMovieFragment upComFrag;
	HotMoviewFragment hotFrag;
	CheckBox chBoxMovie;
	/**
	 * City name shown before the latest change. It starts empty and is updated in onPause, or when
	 * onResume finds a different saved city.
	 */
	private String cityNameBefore = "";
	CityManager cityUtil;
	private LinearLayout city_selecet;
   /**
    * 切换当前页和另一页的影片类型
    * @param indexNow 类型开关是否选中
    */
	final void changeFragType(boolean indexNow){
		// The visible page loads data for the new type, while the hidden page only records the
		// type. Any value of 0 or less counts as the hot page.
		if (indexPage<=0) {
			hotFrag.onLoadMore(indexNow);
			upComFrag.setLoadingState(indexNow);
		}else {
			upComFrag.loadMoreData(indexNow);
			hotFrag.setLoadingState(indexNow);
		}
	}
	
	private void checkCity(){
		final CityBean cityRealInBD	 = cityUtil.getLocationCity(MovieActivity.this);
		final CityBean cityChoosen = cityUtil.getSavedLocationCity(this);
		
		// Each result code from comparing the located city with the saved one leads to one action:
		// 1 saves the located city, 2 and 3 save the saved city again, 4 asks before switching, 5
		// asks for manual selection, and other codes do nothing.
		switch (cityUtil.compareCities(cityRealInBD, cityChoosen)) {
		case 1:
			cityUtil.saveLocationCity(MovieActivity.this, cityRealInBD);
			break;
		case 2:
			cityUtil.saveLocationCity(MovieActivity.this, cityChoosen);
			break;
		case 3:
			cityUtil.saveLocationCity(MovieActivity.this, cityChoosen);
			break;
		case 4:
			// 询问是否切换到定位到的城市
			DialogUtil.showDialog(MovieBaseApplication.curContext, 0, getString(R.string.dialog_title), 
					getString(R.string.addr_has_changed)+cityRealInBD.getNickName()+getString(R.string.city_change_choose),
					getString(R.string.cancel), getString(R.string.ok), new DialogButtonListener() {
						
						@Override
						public void onPositiveButtonClick() {
							// Accepting saves the located city and shows its name in the title,
							// but refreshes only the hot list.
							cityUtil.saveLocationCity(MovieActivity.this, cityRealInBD);
							txtTitleLeft.setText(cityRealInBD.getNickName());
							hotFrag.refreshData();
						}
						
						@Override
						public void onNegativeButtonClick() {
							}
					
				
					});
			break;
		case 5:
			// 提示用户手动选择城市
			DialogUtil.showDialog(MovieBaseApplication.curContext, 0, getString(R.string.dialog_title),
					getString(R.string.addr_gps_failed), "",
					getString(R.string.choose_city_manual), new DialogButtonListener() {

						@Override
						public void onPositiveButtonClick() {
							// Uses plain startActivity, so no result reaches onActivityResult; the
							// title is updated on the next onResume from the saved city.
							Intent locationAudit=new Intent(MovieActivity.this,CitySelectMActivity.class);
							locationAudit.putExtra("reqCode", 200);
							startActivity(locationAudit);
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
	private void init() {
		city_selecet = (LinearLayout) findViewById(R.id.title_selecet);
		chBoxMovie = (CheckBox)findViewById(R.id.chbox_movie_type);
		relativeLay = (RelativeLayout)findViewById(R.id.rl_movietitle);
		// Posted so it runs after layout, when getHitRect returns the check box's real bounds.
		relativeLay.post(new Runnable()
		{
			@Override
			public void run() {
				// 扩大类型开关的点击区域
				Rect delegateArea = new Rect();  
				chBoxMovie.getHitRect(delegateArea);  
				// Grows the hit area by 15 pixels on each side, so a 40x40 box becomes 70x70. The
				// parent forwards touches in that area to the box.
				delegateArea.right +=15;
				delegateArea.left -=15;
				delegateArea.top -=15;
				delegateArea.bottom +=15;
				
				TouchDelegate touchDelegate = new TouchDelegate(delegateArea, chBoxMovie);
				relativeLay.setTouchDelegate(touchDelegate);
				
			}
		});	
		
		
		imgTitleRight = (ImageView)findViewById(R.id.img_title_contact);
		imgTitleLeft  = (ImageView)findViewById(R.id.img_title_logo);
		txtTitleLeft  = (TextView)findViewById(R.id.txt_title_city);
		viewPagerMovie = (ViewPager) findViewById(R.id.viewpager_movie);
		segmentView = (SegmentView)findViewById(R.id.segmentView_movietab);
		// A "tag" extra of "upcoming" opens the upcoming page; any other value, null included,
		// leaves page 0.
		final String ExtraTag = getIntent().getStringExtra("tag");
		frags = new ArrayList<Fragment>();
		hotFrag = new HotMoviewFragment();
		upComFrag = new UpComingMovieFragment();
		frags.add(hotFrag);
		frags.add(upComFrag);
		MovieFragmentAdapter adapter = new MovieFragmentAdapter(getSupportFragmentManager(), frags);
		viewPagerMovie.setAdapter(adapter);
		
		
		
		if("upcoming".equals(ExtraTag)){      //直接显示即将上映页
			
			// Tab, pager and indexPage are set together here because the page listener is not
			// attached until setListent runs.
			segmentView.selectTab(1);
			viewPagerMovie.setCurrentItem(1);
			indexPage = 1;
		}
	
		
	}
	
	private void setListent() {
		
		txtTitleLeft.setOnClickListener(new NoDoubleClickListener(){

			@Override
			public void onNoDoubleClick(View v) {
				// All three city entries start the picker with request code 100 and a reqCode
				// extra of 200.
				Intent locationAudit=new Intent(MovieActivity.this,CitySelectMActivity.class);
				locationAudit.putExtra("reqCode", 200);
				startActivityForResult(locationAudit, 100);
				
			}
		});
		
		imgTitleLeft.setOnClickListener(new NoDoubleClickListener(){

			@Override
			public void onNoDoubleClick(View v) {
				Intent locationAudit=new Intent(MovieActivity.this,CitySelectMActivity.class);
				locationAudit.putExtra("reqCode", 200);
				startActivityForResult(locationAudit, 100);
			}
		});
		city_selecet.setOnClickListener(new NoDoubleClickListener(){
			@Override
			public void onNoDoubleClick(View v) {
				Intent locationAudit=new Intent(MovieActivity.this,CitySelectMActivity.class);
				locationAudit.putExtra("reqCode", 200);
				startActivityForResult(locationAudit, 100);
			}
		});
		
		viewPagerMovie.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				
			}

			@Override
			public void onPageSelected(int position) {
				// indexPage follows page changes made after the listener is set; init sets it
				// for the starting page.
				indexPage = position;
				if (position==0) {
					segmentView.selectTab(position);
					
				}else {
					segmentView.selectTab(position);
					
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		
		segmentView.setListener(new SegmentTextListener() {
			
			@Override
			public void onTextListener(int id) {
				// Moving the pager triggers onPageSelected, which updates indexPage and reselects
				// this tab.
				viewPagerMovie.setCurrentItem(id);
				
			}
		});
		
		imgTitleRight.setOnClickListener(new NoDoubleClickListener(){

			@Override
			public void onNoDoubleClick(View v) {
				
				Intent intent = new Intent(MovieActivity.this,MovieSeekActivity.class);
				startActivity(intent);
			}
			
		});
		
		//上映类型切换
		chBoxMovie.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// The background changes to show the checked state before both fragments receive
				// the new type.
				if (isChecked) {
					chBoxMovie.setBackgroundResource(R.drawable.addr_box02_xuanzhong);
				}else {
					chBoxMovie.setBackgroundResource(R.drawable.addr_box02_off);
				}
				changeFragType(isChecked);
			}
		});
		
	}
	
	
	
	public String getBeforeCityName(){
		return cityNameBefore;
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 200 is handled, and in that case data is expected to carry a "city"
		// parcelable.
		if(resultCode == 200) {
			CityBean bean = data.getParcelableExtra("city");
			bean.getCode();
			bean.getNickName();
		}
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actvity_movie);
		cityUtil = CityManager.getInstance();
		init();
		setListent();
		checkCity();		
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Stores the label text on pause so that getBeforeCityName can report the city shown
		// before leaving.
		cityNameBefore = txtTitleLeft.getText().toString().trim();
	}
	
	
	
	@Override
	protected void onResume() {
		super.onResume();
		CityBean mbean = cityUtil.getSavedLocationCity(this);
			
			if(mbean != null) {
				String CurrentCity=txtTitleLeft.getText().toString().trim();
				
				// cityNameBefore is replaced only when the saved city differs from the label. For
				// example, with the label showing Beijing and Shanghai saved, it becomes Beijing
				// and the label shows Shanghai.
				if (!mbean.getNickName().equals(CurrentCity)) {
					cityNameBefore = CurrentCity;
				}
				
				txtTitleLeft.setText(mbean.getNickName());
			}
	    
	}
	//传递值
	public void setTextViewCity(String citysss) {
		
		// Sets the label directly. The next onResume overwrites it with the saved city if one
		// exists.
		txtTitleLeft.setText(citysss);
		
	}

}
