/*
 * Hosts four tab activities in a TabHost and keeps the selected tab in step with
 * AppConfig.movieType and AppConfig.cinemaType. Tab changes write the type through onChangeTab and
 * changeType. onResume, refreshTab and backTab read it back through setTabForType, with
 * mTabChangeLocked set around those calls. If android.app.ActionBar exposes setTabsShowAtBottom,
 * which is probed by reflection, the TabWidget is hidden and four ActionBar tabs mirror the
 * TabHost by position. The activity also registers a broadcast receiver, routes launch extras to
 * other screens and runs a Umeng update check with its own dialog.
 */
package com.selneren.framework;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dev.UIActivity.BaseTabActivity;
import com.dev.listener.DialogButtonListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.selneren.service.UpdateService;
import com.selneren.util.AppConfig;
import com.selneren.util.IntentLauncher;
import com.selneren.util.PageType;
import com.selneren.view.TabBackContext;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TabMainActivity extends BaseTabActivity implements
		ActionBar.TabListener, TabBackContext {
	/**
	 * Assigned in initView and null before it; static so the inner receiver and the tab methods
	 * share them.
	 */
	public static TabHost tab_TabHost;
	public static FrameLayout tabcontent;
	public static RelativeLayout tab_ll;
	/**
	 * True between onResume and onPause.
	 */
	public static boolean isForeground = false;
	/**
	 * Held true while this class sets the tab itself, so onChangeTab skips its logged-out branch
	 * for those changes.
	 */
	private boolean mTabChangeLocked = false;
	/**
	 * Set when a logged-out user picks the fourth tab; setTabForType reads it to keep that tab
	 * shown with the bar hidden.
	 */
	private boolean mToLoginReg = false;

	public static final String CANCEL_ACTION = "caimiao.finance.receiver.CANCEL_ACTION";
	// for push
	public static final String MESSAGE_RECEIVED_ACTION = "com.selneren.framework.MESSAGE_RECEIVED_ACTION";
	public static final String MESSAGE_ORDERACTIVITY = "message_orderactivity";
	public static final String KEY_TITLE = "title";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";
	private MessageReceiver mMessageReceiver;
	static int actionType = -1;

	/**
	 * Labels double as the TabHost spec tags that onChangeTab matches, so index i here must match
	 * viewback[i] and tab_IntentArray[i].
	 */
	public static String[] tab_tvArray = { "电影", "影院", "活动", "我的" };// 设置文字

	private View layout_movie;
	private View layout_theaters;
	private View layout_found;
	private View layout_user;

	private int[] viewback = new int[] { R.drawable.tabbar_movie_s,
			R.drawable.tabbar_theaters_s, R.drawable.tabbar_found_s,
			R.drawable.tabbar_user_s };
	public static Class[] tab_IntentArray = { MainPageActivity.class,
			CinemaActivity.class, EventActivity.class,
			UserHallActivity.class };

	/**
	 * Built from fields that are still null, so only the array slots, filled in initView, hold the
	 * indicator views.
	 */
	View[] tabs = new View[] { layout_movie, layout_theaters, layout_found,
			layout_user };

	/**
	 * Selects the ActionBar tab at the TabHost's current index; does nothing when the bottom-tabs
	 * method is absent.
	 */
	final void changeFlymeSmartbarTab() {
		if (!findActionBarTabsShowAtBottom())
			return;

		getActionBar().setSelectedNavigationItem(getTabHost().getCurrentTab());
	}

	/**
	 * Maps tab index 0..3 to a PageType; any other index leaves movieType unchanged. cinemaType is
	 * copied only for the first two types, so after picking tab 1 then tab 3 it stays YingYuan and
	 * setTabForType can fall back to tab 1.
	 */
	private void changeType(int position) {
		switch (position) {
		case 0:
			AppConfig.movieType = PageType.DianYing;
			break;
		case 1:
			AppConfig.movieType = PageType.YingYuan;
			break;
		case 2:
			AppConfig.movieType = PageType.DingDan;
			break;
		case 3:
			AppConfig.movieType = PageType.YongHu;
			break;
		default:
			break;
		}
		if (AppConfig.movieType != PageType.YongHu
				&& AppConfig.movieType != PageType.DingDan)
			AppConfig.cinemaType = AppConfig.movieType;
	}

	/**
	 * Builds an image-only tab view whose click opens QuickOrderActivity.
	 */
	private View getPayview4Smartbar(int resource) {
		View view = View.inflate(getApplicationContext(),
				R.layout.tab_item_view, null);
		View title = view.findViewById(R.id.tab_item_title);
		title.setVisibility(View.GONE);
		ImageView imageview = (ImageView) view
				.findViewById(R.id.tab_item_image);
		imageview.setImageResource(resource);
		ViewGroup.LayoutParams lp = imageview.getLayoutParams();
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(TabMainActivity.this,
						QuickOrderActivity.class));
			}
		});
		return view;
	}
	

	private Intent getTabItemIntent(int index) {
		Intent intent = new Intent(this, tab_IntentArray[index]);
		// Only the third and fourth tab intents carry the "fromact" extra.
		if (index == 2 || index == 3) {
			intent.putExtra("fromact", "tabmain");
		}

		return intent;
	}

	private View getTabview4Smartbar(int resId, String viewName) {
		View instance = View.inflate(getApplicationContext(),
				R.layout.tab_item_view, null);
		ImageView imageView = (ImageView) instance
				.findViewById(R.id.tab_item_image);
		imageView.setImageResource(resId);

		TextView title = (TextView) instance.findViewById(R.id.tab_item_title);
		title.setText(viewName);
		return instance;
	}

	/**
	 * The ActionBar is hidden on every device; the rest runs only when setTabsShowAtBottom exists.
	 */
	private void initFlymeSmartbar() {
		// to hide default tab
		ActionBar actionBar = getActionBar();
		actionBar.hide();
		if (!findActionBarTabsShowAtBottom())
			return;

		// 隐藏原来的TabWidget
		TabWidget tabWdget = getTabHost().getTabWidget();
		tabWdget.setVisibility(View.GONE);
		findViewById(R.id.tab_line).setVisibility(View.GONE);

		// The cast requires the tab content view to sit in a RelativeLayout; its bottom margin is
		// cleared because the TabWidget is gone.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getTabHost().getTabContentView().getLayoutParams();
		layoutParams.bottomMargin = 0;
		int count = 0;

		actionBar
				.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Tabs are added in the same order as in initView, because onTabSelected maps an ActionBar
		// position straight to a TabHost index.
		actionBar.addTab(actionBar
				.newTab()
				.setCustomView(getTabview4Smartbar(viewback[count], tab_tvArray[count]))
				.setTabListener(this));
		count++;
		actionBar
				.addTab(actionBar
						.newTab()
						.setCustomView(getTabview4Smartbar(viewback[count], tab_tvArray[count]))
						.setTabListener(this));
		count++;
		actionBar
				.addTab(actionBar
						.newTab()
						.setCustomView(getTabview4Smartbar(viewback[count], tab_tvArray[count]))
						.setTabListener(this));
		count++;
		actionBar
				.addTab(actionBar
						.newTab()
						.setCustomView(getTabview4Smartbar(viewback[count], tab_tvArray[count]))
						.setTabListener(this));
		// Applied by reflection, then the selection is synced to the TabHost's current tab.
		setActionBarTabsShowAtBottom(actionBar, true);
		changeFlymeSmartbarTab();
	}

	/**
	 * For a logged-out user picking the fourth tab outside a locked change, the bar is hidden and
	 * mToLoginReg set; changeType then maps the tag to its index. For example, tapping the fourth
	 * tab gives movieType YongHu. An unknown tag changes no type.
	 */
	final void onChangeTab(String tabId) {
		mToLoginReg = false;
		if (!mTabChangeLocked && !AppConfig.loginState.isLogin()
				&& tabId.equals(TabMainActivity.tab_tvArray[3])) {
			showTabWidget(false);
			mToLoginReg = true;
		}

		for (int i = 0; i < TabMainActivity.tab_tvArray.length; i++) {
			if (TabMainActivity.tab_tvArray[i].equals(tabId)) {
				changeType(i);
				break;
			}
		}
	}

	/**
	 * Each reflection or invocation failure is only printed, so on platforms without the method
	 * this call has no effect.
	 */
	public static void setActionBarTabsShowAtBottom(ActionBar bar, boolean show) {
		try {
			Class<?>[] paramClasses = new Class<?>[] { boolean.class };
			Method method = Class.forName("android.app.ActionBar").getMethod(
					"setTabsShowAtBottom", paramClasses);
			Object[] params = new Object[] { show };
			try {
				method.invoke(bar, params);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Chooses the tab from movieType. For YongHu, tab 3 is shown when the user is logged in or,
	 * with start false, came from a tap. Otherwise the tab follows cinemaType, defaulting to 0.
	 * For example, backTab while logged out with cinemaType YingYuan shows tab 1 with the bar
	 * visible. The bar is hidden only when start is false, mToLoginReg is set and the user is
	 * logged out.
	 */
	private void setTabForType(boolean start) {
		boolean showIntegralTip = false;
		if (AppConfig.movieType == PageType.DianYing) {
			tab_TabHost.setCurrentTab(0);
		} else if (AppConfig.movieType == PageType.YingYuan) {
			tab_TabHost.setCurrentTab(1);
		} else if (AppConfig.movieType == PageType.DingDan) {
			tab_TabHost.setCurrentTab(2);
		} else if (AppConfig.movieType == PageType.YongHu) {
			if ((!start && mToLoginReg) || AppConfig.isLoggedIn()) {
				tab_TabHost.setCurrentTab(3);
			} else {
				if (AppConfig.cinemaType == PageType.DianYing) {
					tab_TabHost.setCurrentTab(0);
				} else if (AppConfig.cinemaType == PageType.YingYuan) {
					tab_TabHost.setCurrentTab(1);
				} else if (AppConfig.cinemaType == PageType.DingDan) {
					tab_TabHost.setCurrentTab(2);
				} else {
					tab_TabHost.setCurrentTab(0);
				}
			}
			if (!start && mToLoginReg && !AppConfig.isLoggedIn()) {
				showIntegralTip = true;
			}
		}
		showTabWidget(!showIntegralTip);
	}

	/**
	 * Acts only when the visibility actually changes. The content gets a 47dp bottom margin while
	 * the bar shows and none while it is hidden.
	 */
	private void showTabWidget(boolean show) {
		boolean value = tab_ll.getVisibility()==View.VISIBLE;
		if (value != show) {
			if (show) {
				tab_ll.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabcontent.getLayoutParams();
				layoutParams.bottomMargin = DensityUtil.dipToPx(this, 47.0F);
				tabcontent.setLayoutParams(layoutParams);
			} else {
				tab_ll.setVisibility(View.GONE);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabcontent.getLayoutParams();
				layoutParams.bottomMargin = 0;
				tabcontent.setLayoutParams(layoutParams);
			}
		}
	}

	@Override
	public void backTab() {
		mTabChangeLocked = true;
		tab_TabHost.setCurrentTab(-1);
		setTabForType(true);
		mTabChangeLocked = false;
	}

	/**
	 * Returns false on any exception while looking up the method.
	 */
	public boolean findActionBarTabsShowAtBottom() {
		try {
			Class<?>[] paramClasses = new Class<?>[] { boolean.class };
			Class.forName("android.app.ActionBar").getMethod(
					"setTabsShowAtBottom", paramClasses);
			return true;
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Must run after setContentView because it looks up views. Each tab uses its label as spec
	 * tag, an inflated indicator and an activity intent.
	 */
	void initView() {
		tab_TabHost = getTabHost();
		tabcontent = (FrameLayout) findViewById(android.R.id.tabcontent);
		tab_ll = (RelativeLayout) findViewById(R.id.tab_ll);
		for (int i = 0; i < tabs.length; i++) {
			tabs[i] = LayoutInflater.from(TabMainActivity.this).inflate(
					R.layout.tab_item_view, null);
			ImageView tabsImage = (ImageView) tabs[i]
					.findViewById(R.id.tab_item_image);
			tabsImage.setImageResource(viewback[i]);
			TextView textview = (TextView) tabs[i]
					.findViewById(R.id.tab_item_title);
			textview.setText(tab_tvArray[i]);
			tab_TabHost
					.addTab(tab_TabHost
							.newTabSpec(tab_tvArray[i])
							.setIndicator(tabs[i])
							.setContent(getTabItemIntent(i)));
		}
		// Attached after all tabs are added, so changes made while adding them don't reach
		// onChangeTab.
		tab_TabHost
				.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
					@Override
					public void onTabChanged(String tabId) {
						TabMainActivity.this.onChangeTab(tabId);
						changeFlymeSmartbarTab();
					}
				});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newmaiploat);
		// Lets other code call refreshTab and backTab; cleared in onDestroy.
		MovieBaseApplication.mTabBackContext = this;
		initView();
		umUpdataCheck();
		registerMessageReceiver();
		// The "tagMain" extra picks a screen to open on top of the tabs; without a match, none
		// opens.
		if ("tagMainToCinema".equals(getIntent().getStringExtra("tagMain"))) {
			IntentLauncher.startCinemaSchedule(TabMainActivity.this, getIntent()
					.getStringExtra("cinemaId"), getIntent().getStringExtra(
					"cinemaName"), getIntent().getStringExtra("filmId"),
					getIntent().getStringExtra("time"));
		} else if ("tagMainoMovieDetail".equals(getIntent().getStringExtra(
				"tagMain"))) {
			IntentLauncher.startMovieDetails(this, getIntent().getStringExtra(
					"movieId"));
		} else if ("tagUrlMovieDetail".equals(getIntent().getStringExtra(
				"tagMain"))) {
			Intent intent = new Intent(TabMainActivity.this, WebActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("url", getIntent().getStringExtra("url"));
			this.startActivity(intent);
		}
		// Runs after initView because it hides the TabWidget and reads the TabHost's current tab.
		initFlymeSmartbar();
	}

	@Override
	protected void onDestroy() {
		// Pairs with registerMessageReceiver in onCreate.
		unregisterReceiver(mMessageReceiver);
		MovieBaseApplication.mTabBackContext = null;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		isForeground = false;
		JPushInterface.onPause(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		isForeground = true;
		// Paired with JPushInterface.onPause; each resume then reapplies the tab stored in
		// AppConfig.
		JPushInterface.onResume(this);
		mTabChangeLocked = true;
		tab_TabHost.setCurrentTab(-1);
		setTabForType(false);
		mTabChangeLocked = false;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmenttransaction) {
		// Positions match TabHost indices because both tab lists are built in the same order.
		getTabHost().setCurrentTab(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {
	}

	@Override
	public void refreshTab() {
		mTabChangeLocked = true;
		tab_TabHost.setCurrentTab(-1);
		setTabForType(false);
		mTabChangeLocked = false;
	}

	public void registerMessageReceiver() {
		mMessageReceiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		// Registered at high priority for the push-message action and the order action.
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		filter.addAction(MESSAGE_RECEIVED_ACTION);
		filter.addAction(MESSAGE_ORDERACTIVITY);
		registerReceiver(mMessageReceiver, filter);
	}

	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
				String messge = intent.getStringExtra(KEY_MESSAGE);
				String extras = intent.getStringExtra(KEY_EXTRAS);
				StringBuilder showMsg = new StringBuilder();
				showMsg.append("message : " + messge + "\n");
				if (!TextUtils.isEmpty(extras)) {
					showMsg.append("extras : " + extras + "\n");
				}

			} else if (MESSAGE_ORDERACTIVITY.equals(intent.getAction())) {
				// The order action returns the host to the first tab.
				tab_TabHost.setCurrentTab(0);
			}
		}
	}

	public void umUpdataCheck() {
		// Auto popup is off, so only the listener below reacts. Status 0 shows a dialog, and any
		// other status does nothing.
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int updateStatus,
					final UpdateResponse updateInfo) {
				switch (updateStatus) {
				case 0: // has update
					DialogUtil.showDialog(TabMainActivity.this, 0,
							getString(R.string.update_title),
							getString(R.string.update_content)
									+ updateInfo.updateLog, "取消", "更新",
							new DialogButtonListener() {
								@Override
								public void onPositiveButtonClick() {
									// The static download URL is set before the service starts;
									// the app name goes in as an extra.
									UpdateService.downloadUrl = updateInfo.path;
									Intent intent = new Intent(
											TabMainActivity.this,UpdateService.class);
									intent.putExtra(
											"app_name",
											getResources().getString(
													R.string.app_name));
						            
									startService(intent);
								}

								@Override
								public void onNegativeButtonClick() {
								}
							});
					break;
				}
			}
		});
		UmengUpdateAgent.update(this);
	}
}
