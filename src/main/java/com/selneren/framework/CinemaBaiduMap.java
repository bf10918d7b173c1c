/*
 * Shows one cinema on a Baidu map and starts navigation to it. onCreate reads the name, address
 * and coordinate strings from the Intent and builds an info window view from them. It then picks
 * the window's offset by screen width, registers an SDK broadcast receiver and calls showbeidumap.
 * showbeidumap places a marker, opens the info window and animates the camera to the cinema. The
 * title buttons and the info window view share one MyNoDoubleClick listener, which either finishes
 * the screen or calls startNavi. The MapView's pause, resume and destroy calls follow the Activity
 * lifecycle.
 */
package com.selneren.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;

/**
 * 影院位置地图展示及导航
 */
public class CinemaBaiduMap extends MovieBaseActivity {
	MyNoDoubleClick doubleClick = new MyNoDoubleClick(this);
	private MapView bmapView;
	private String mMapLon;
	private String mMapLat;
	private double mLat_d;
	private double mLon_d;
	private String mName;
	private String mAdress;
	private ImageView imgLeftBtn;
	private BaiduMap mBaiduMap;
	private TextView tvRightBtn;
	private TextView tvCinemaName;
	private TextView tvCinemaAdress;
	private View viewBaidu;
	private LayoutInflater inflater;
	/**
	 * Size of the info window's y offset, which showbeidumap passes negated; onCreate picks this
	 * value by screen width before the map is drawn.
	 */
	private int hint_y = 280;
	BitmapDescriptor bdGround = BitmapDescriptorFactory
			.fromResource(R.drawable.icon_openmap_mark);
	
	private void showbeidumap() {
		// Uses mLat_d and mLon_d, which are still 0.0 when the Intent had no usable coordinates.
		LatLng point = new LatLng(mLat_d, mLon_d);
		mBaiduMap
				.addOverlay(new MarkerOptions()
						.position(point)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.icon_openmap_mark))
						.period(10));
		InfoWindow mInfoWindow = new InfoWindow(viewBaidu, point, -hint_y);
		mBaiduMap.showInfoWindow(mInfoWindow);
		// Builds a status centered on the marker at zoom level 18, which animateMapStatus then
		// moves the camera to.
		MapStatus mMapStatus = new MapStatus.Builder().target(point)
				.zoom(18.0f).build();
		// 定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
				.newMapStatus(mMapStatus);
		// 改变地图状态
		mBaiduMap.animateMapStatus(mMapStatusUpdate);
	}

	static final String LTAG = CinemaBaiduMap.class.getSimpleName();
	private SDKReceiver mReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cinema_baidu);
		Intent intent = getIntent();
		try {
			mName = intent.getStringExtra("name");
			mAdress = intent.getStringExtra("adress");
			mMapLon = intent.getStringExtra("map_lon");
			mMapLat = intent.getStringExtra("map_lat");
		} catch (Exception e1) {
			e1.printStackTrace();
			return;
		}
		// Parses only when both strings are non-null and non-empty; otherwise both doubles keep
		// their 0.0 default. Testing "".equals first is harmless for null, because equals on a
		// literal returns false for a null argument.
		if (!("".equals(mMapLon) || "".equals(mMapLat) || mMapLon == null || mMapLat == null)) {
			mLon_d = Double.parseDouble(mMapLon);
			mLat_d = Double.parseDouble(mMapLat);
		}
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent because the view is handed to InfoWindow in showbeidumap instead
		// of being attached to the layout.
		viewBaidu = inflater.inflate(R.layout.baidumap_show, null);
		viewBaidu.setOnClickListener(doubleClick);
		tvCinemaName = (TextView) viewBaidu
				.findViewById(R.id.baidu_tv_cinema_name);
		tvCinemaName.setText(mName);
		tvCinemaAdress = (TextView) viewBaidu
				.findViewById(R.id.baidu_tv_cinema_adress);
		tvCinemaAdress.setText(mAdress);

		((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.map_show));
		bmapView = (MapView) findViewById(R.id.bmapView);
		tvRightBtn = (TextView) findViewById(R.id.title_right_tv);
		tvRightBtn.setText(getString(R.string.map_buttons));

		tvRightBtn.setOnClickListener(doubleClick);

		imgLeftBtn = (ImageView) findViewById(R.id.title_left_btn);
		imgLeftBtn.setImageResource(R.drawable.icon_option_back);
		imgLeftBtn.setOnClickListener(doubleClick);

		// 根据屏幕宽度调整信息窗的偏移
		int with = DensityUtil.screenWidth;
		// Example: a width of 720 gives 280 and a width of 1080 gives 440; a width of 1100 or more
		// matches no branch and keeps the initial 280.
		if (with < 500) {
			hint_y = 200;
		} else if (with < 750) {
			hint_y = 280;
		} else if (with < 1100) {
			hint_y = 440;
		}
		// 注册 SDK 广播监听者
		IntentFilter iFilter = new IntentFilter();
		// The receiver reacts only to these two action strings, which must match what the map SDK
		// broadcasts.
		iFilter.addAction("permission check error");
		iFilter.addAction("network error");
		mReceiver = new SDKReceiver(this);
		// Paired with unregisterReceiver in onDestroy, so the receiver does not outlive the
		// Activity.
		registerReceiver(mReceiver, iFilter);
		// 开启定位图层
		bmapView.showZoomControls(true);
		mBaiduMap = bmapView.getMap();
		mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		mBaiduMap.setMyLocationEnabled(true);
		showbeidumap();
	}

	/**
	 * 构造广播监听类，监听 SDK key 验证以及网络异常广播
	 */
	public class SDKReceiver extends BroadcastReceiver {

		private final CinemaBaiduMap map;

		
		public SDKReceiver(CinemaBaiduMap activity) {
			
			map = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			String s = intent.getAction();
			Log.d(LTAG,"action: " + s);
			if (s.equals("permission check error")) {
				map.showToast("key 验证出错! 请在 AndroidManifest.xml 文件中检查 key 设置");

			} else if (s.equals("network error")) {
				map.showToast("网络出错");
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mReceiver);
		bmapView.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		bmapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		bmapView.onResume();
	}

	public void startNavi() {
		// The start point is the location cached in MovieBaseApplication; this method requests no
		// new location fix.
		double slati = MovieBaseApplication.getLatitude();
		double slong = MovieBaseApplication.getLongitude();
		LatLng sp = new LatLng(slati, slong);
		LatLng ep = new LatLng(mLat_d, mLon_d);
		NaviPara para = new NaviPara();
		para.startPoint = sp;
		para.startName = getString(R.string.map_qishidian);
		para.endPoint = ep;
		para.endName = getString(R.string.map_name_to);
		// 启动百度导航
		try {
			BaiduMapNavigation.openBaiduMapNavi(para, CinemaBaiduMap.this);
		} catch (BaiduMapAppNotSupportNaviException e) {
			e.printStackTrace();
			// When the installed map app cannot navigate, this dialog's positive button calls
			// getLatestBaiduMapApp, and its negative button does nothing.
			showDailog(0, getString(R.string.map_hint), getString(R.string.map_openmap), "取消",
					"登录", new DialogButtonListener() {

						@Override
						public void onPositiveButtonClick() {
							BaiduMapNavigation
									.getLatestBaiduMapApp(CinemaBaiduMap.this);
						}

						@Override
						public void onNegativeButtonClick() {

						}
					});
		}
	}

	double mLat1 = 39.915291;
	double mLon1 = 116.403857;
	double mLat2 = 40.056858;
	double mLon2 = 116.308194;
	double map_w, map_j;

	public void startWebNavi() {

		// Routes between the fixed fields mLat1/mLon1 and mLat2/mLon2, not the cinema's
		// coordinates, and opens web navigation.
		LatLng sp = new LatLng(mLat1, mLon1);
		LatLng ep = new LatLng(mLat2, mLon2);
		NaviPara para = new NaviPara();
		para.startPoint = sp;
		para.endPoint = ep;

		BaiduMapNavigation.openWebBaiduMapNavi(para, this);
	}

	class MyNoDoubleClick extends NoDoubleClickListener {

		private final CinemaBaiduMap map;

		
		MyNoDoubleClick(CinemaBaiduMap map) {
			
			this.map = map;
		}

		@Override
		public void onNoDoubleClick(View v) {
			// Dispatches by view id: baidu_poi_id and title_right_tv both start navigation,
			// title_left_btn finishes the screen, and any other id, including the info window's if
			// it differs, is ignored.
			switch (v.getId()) {
			case R.id.baidu_poi_id:
				/** 增加对poi的导航 */
				map.startNavi();
				break;
			case R.id.title_left_btn: {
				map.finish();
				break;
			}
			case R.id.title_right_tv: {
				map.startNavi();

				break;
			}

			default:
				break;
			}
		}
	}

}
