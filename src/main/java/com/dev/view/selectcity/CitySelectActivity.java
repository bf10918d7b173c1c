/*
 * Shows every city in a sticky-header list, with a letter side bar for jumping and a search box
 * that switches to a separate result list. onCreate must run first: it binds the views, fills
 * cityAdapter from CityListLoader and registers this activity as text, item and letter listener.
 * Each edit to the search box toggles the visible list through updateViewState and replaces
 * searchTask with a new CityFilterTask for the query. Letter touches show the overlay, post its
 * hiding and scroll cityList to the index findSectionPosition finds in cityAdapter.
 */
package com.dev.view.selectcity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.dev.resources.ResourceIds;
import com.dev.resources.ResourceLayouts;

public class CitySelectActivity extends Activity implements TextWatcher,
		AdapterView.OnItemClickListener, OnTouchingLetterChangedListener {

	/** 城市列表页面 */
	private StickyListHeadersListView cityList;
	/** 动态显示当前滑动字母 */
	TextView overlayText;
	/** 滑动条 */
	private SideBar sideBar;
	/** 搜索输入框 */
	private EditText searchInput;
	/** 搜索结果列表 */
	ListView	selectedList;
	/** 城市列表适配器 */
	CityListAdapter2	cityAdapter;
	/** 城市定位适配器 */
	CityListAdapter		cityLocator;
	/** 启动选择操作的活动的请求代码 */
	private int requestCode = Integer.MAX_VALUE;
	/** 搜索任务 */
	private CityFilterTask 		searchTask = null;
	/** 锁对象 */
	Object lock = new Object();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they have no views to
		// return.
		setContentView(ResourceLayouts.activity_select_city);

        cityList = (StickyListHeadersListView) findViewById(ResourceIds.list);
        overlayText= (TextView) findViewById( ResourceIds.show);
        sideBar = (SideBar) findViewById( ResourceIds.sideBar);
        searchInput = (EditText) findViewById(ResourceIds.input_search_query);
        selectedList = (ListView) findViewById(ResourceIds.list_selected);
        cityAdapter = new CityListAdapter2(this);
        // findSectionPosition scans this adapter in order, so section jumps follow the order the
        // loader returns.
        cityAdapter.setCities(CityListLoader.loadCities());
        cityList.setAdapter(cityAdapter);
        
        sideBar.setOnTouchingLetterChangedListener(this);
        cityList.setOnItemClickListener( this);
        
        cityLocator = new CityListAdapter(this);
        cityLocator.setListener(new CitySelectListener( this));
        
        searchInput.addTextChangedListener(this);
        sideBar.setOnTouchingLetterChangedListener( this);
        cityAdapter.setListener(new CityQueryListener( this));		
        
        Intent intent = getIntent();
        if(intent != null) {
        	// requestCode stays Integer.MAX_VALUE when there is no intent or no "reqCode" extra.
        	requestCode = intent.getIntExtra("reqCode", Integer.MAX_VALUE);
        }
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only positions inside the adapter are used, so a position past its count shows no toast.
		if (position < cityAdapter.getCount()) {
			City city = (City) cityAdapter.getItem(position);
			showToast( city.getName());
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	
	/**
	 * 更新页面状态
	 */
	private void updateViewState(int state) {
		// State 0 shows the full list with its side bar, and state 1 shows only the search result
		// list; any other value leaves visibility unchanged.
		switch(state) {
		case 0:
			cityList.setVisibility(View.VISIBLE);
			overlayText.setVisibility( View.INVISIBLE);
			sideBar.setVisibility(View.VISIBLE);
			selectedList.setVisibility(View.GONE);
			break;
		case 1:
			cityList.setVisibility(View.INVISIBLE);
			overlayText.setVisibility( View.INVISIBLE);
			sideBar.setVisibility( View.INVISIBLE);
			selectedList.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Trimmed and upper-cased like the pinyin it is matched against, so whitespace-only input
		// counts as empty and brings back the full list.
		String query = searchInput.getText().toString().trim().toUpperCase();
		if ( "".equals( query) )
			updateViewState(0);
		else
			updateViewState(1);
		// An unfinished earlier task is cancelled so that only the latest query keeps running; a
		// failed cancel is only logged.
		if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				searchTask.cancel(true);
			} catch( Exception e) {
				Log.i("CitySelectActivity", "Fail to cancel running search task");
			}
		}
		// An AsyncTask can run only once, so each edit needs a new instance.
		searchTask = new CityFilterTask(this);
		searchTask.execute( query);
	}
	
	/**
	 * 快速显示定位字母
	 */
	@Override
	public void onTouchingLetterChanged(String c) {
		if( "".equals( c) || c == null)
			return;
		overlayText.setVisibility( View.VISIBLE);
		overlayText.setText( c);		

		// 1.5s后执行回收
		 new Handler().postDelayed(new HideIndicatorTask( this), 1500 );
		 
		// 在列表中定位到指定的城市项
		// 先找到首字母第一次出现的index
		int position = findSectionPosition( c);
		cityList.setSelection( position);
	}
	
	/**
	 * Returns the first index whose upper-cased pinyin starts with c; "热" and letters with no
	 * match give 0. With pinyin "anqing", "baoding", "beijing" at 0..2, "B" gives 1.
	 */
	public int findSectionPosition( String c)
	{
		if( "热".equals( c) || cityAdapter == null)
			return 0;
		for( int i = 0; i < cityAdapter.getCount(); i++) {
			City city = (City) cityAdapter.getItem(i);
			String s = city.getPinyin().toUpperCase();
			if( "".equals( s) || s == null)
				continue;
			if( s.startsWith( c))
				return i;
		}
		return 0;		
	}
	
	public void showToast( String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
