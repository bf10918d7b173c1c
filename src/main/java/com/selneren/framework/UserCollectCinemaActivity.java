/*
 * Shows the user's favourite cinemas and lets them remove one or all of them. onCreate inflates
 * the layout and calls initView, which binds the views, wires the list through initListview and
 * then calls initData to fetch the favourites. The list field is shared by the adapter, the row
 * click handler, the swipe delete and the header delete button. The empty-record layout and the
 * cinema layout are always toggled as a pair so that only one of them shows. Deleting everything
 * happens in CinemaAlertActivity, and its BACKCODE result is handled in onActivityResult.
 */
package com.selneren.framework;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.dev.view.swipemenu.OnMenuItemClickListener;
import com.dev.view.swipemenu.OnSwipeListener;
import com.dev.view.swipemenu.SwipeMenu;
import com.dev.view.swipemenu.SwipeMenuCreator;
import com.dev.view.swipemenu.SwipeMenuItem;
import com.dev.view.swipemenu.SwipeMenuListView;
import com.movie.adapter.FavoriteAdapter;
import com.selneren.bean.CinemaSearch;
import com.selneren.bean.Favorite;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.CancelFavoriteReq;
import com.selneren.jsonbean.apis.ReqFavorite;

import java.util.ArrayList;
import java.util.List;

/***
 * 用户收藏列表
 *
 */
public class UserCollectCinemaActivity extends MovieBaseActivity{
	/**
	 * Sent as the request code to CinemaAlertActivity, and matched against the result code in
	 * onActivityResult.
	 */
	public static final int BACKCODE = 110;
	LinearLayout lineLay_record;
	LinearLayout lineLay_cinema;
	FavoriteAdapter adapter;
	private ImageView img_null_icon;
	private TextView txt_movie_msg, txt_order_msg;
	private TextView txt_right_tv;
	private SwipeMenuListView listView;
	/**
	 * Rows are looked up by position in this list for clicks and swipe deletes, so it has to stay
	 * in the same order as the adapter's rows.
	 */
	List<Favorite> list = new ArrayList<Favorite>();
	private Button btn_letgo;
	private TextView txt_tv;
	private ImageView img_left_btn;

	/**
	 * One shared handler for the back button and the delete-all header text. It dispatches on the
	 * view id.
	 */
	MyNoDoubleClick nodoubleclick = new MyNoDoubleClick(this);

	/**
	 * Only the first page is requested. Both paging values are sent to the server as strings.
	 */
	private int page = 0;

	private int pagesize = 100;

	/**
	 * The adapter is attached over the still-empty list before the request is sent. The loading
	 * dialog shown here is dismissed in both the success and the failure callback.
	 */
	private void initData()
	{
		adapter = new FavoriteAdapter(UserCollectCinemaActivity.this,
				list);
		listView.setAdapter(adapter);
		DialogUtil.showLoading(UserCollectCinemaActivity.this);

		ReqFavorite favoritereq = new ReqFavorite();
		favoritereq.setPage(page + "");
		favoritereq.setPageSize(pagesize + "");

		RequestBean reqbean = new RequestBean();
		reqbean.setFavorite(favoritereq);

		MovieBaseApplication.getWebHttpSevice().request("http://ticket.example/api3/android", "favorite", reqbean, new HttpCallback() {
			@Override
			public void onFailure(VolleyError err) {
				showToast(err.getMessage());
				DialogUtil.dismissLoading();
			}

			@Override
			public void onSuccess(String json) {
				ResponseBean resbean = JsonParser
						.fromJson(json, ResponseBean.class);
				// A null or empty favourite list from the server shows the empty-record layout
				// instead of the cinema list.
				if (resbean.getFavorite() != null && resbean.getFavorite().size() != 0) {
					lineLay_record.setVisibility(View.GONE);
					lineLay_cinema.setVisibility(View.VISIBLE);
					// Replaces the field with the response list, so later clicks and deletes index
					// into the server's order.
					list = resbean.getFavorite();
					adapter.setCinemas(list);
				} else {
					lineLay_record.setVisibility(View.VISIBLE);
					lineLay_cinema.setVisibility(View.GONE);
				}
				DialogUtil.dismissLoading();
			}
		});
	}

	private void initListview()
	{
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

				// Opens the schedule screen for the tapped cinema. The favourite's cinema is
				// converted with CinemaSearch.getcinemaToChange to obtain its id. The film and
				// time extras are empty, and the tag names this screen as the caller.
				Intent intent = new Intent(
						UserCollectCinemaActivity.this,
						CinemaMovieSheduleActivity.class);
				intent.putExtra(
						"id",
						new CinemaSearch().getcinemaToChange(
								list.get(position).getCinema())
								.getId());
				intent.putExtra("filmId", "");
				intent.putExtra("tag", "UserCollectCinemaActivity");
				intent.putExtra("time", "");
				startActivity(intent);

			}
		});

		// create a MenuCreator with a delete item
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				// Each row gets one red delete item, 90dp wide with a white 12sp title. As the
				// only item, it arrives as index 0 in onMenuItemClick.
				SwipeMenuItem deleteItem = new SwipeMenuItem(
						getApplicationContext());
				deleteItem.setBackground(new ColorDrawable(Color.rgb(255,
						50, 50)));
				deleteItem.setWidth(DensityUtil.dp2px(
						UserCollectCinemaActivity.this, 90.0F));
				deleteItem.setTitle(getResources().getString(R.string.first));
				deleteItem.setTitleSize(12);
				deleteItem.setTitleColor(Color.WHITE);
				menu.addMenuItem(deleteItem);
			}
		};
		listView.setMenuCreator(creator);

		listView.setOnMenuItemClickListener(new OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				switch (index) {
					case 0:
						// delete
						cancelFavorite(list.get(position).getCinema().getId(), position);
						break;
				}
				return false;
			}
		});

		// set SwipeListener
		listView.setOnSwipeListener(new OnSwipeListener() {

			@Override
			public void onSwipeStart(int position) {
				// swipe start
			}

			@Override
			public void onSwipeEnd(int position) {
				// swipe end
			}
		});
	}

	/**
	 * Configures the shared empty-state views for this screen and hides the record layout until
	 * the response decides which layout shows. listView must be found before initListview and
	 * initData run, because both of them use it.
	 */
	private void initView()
	{
		lineLay_cinema = (LinearLayout) findViewById(R.id.lineLay_cinema);
		lineLay_record = (LinearLayout) findViewById(R.id.lineLay_record);

		img_null_icon = (ImageView) findViewById(R.id.img_null_icon);
		img_null_icon.setImageResource(R.drawable.null_dripali_icon);
		txt_movie_msg = (TextView) findViewById(R.id.txt_movie_msg);
		txt_movie_msg.setVisibility(View.GONE);
		txt_order_msg = (TextView) findViewById(R.id.txt_order_msg);
		txt_order_msg.setText(getResources().getString(R.string.collect_txt_msg));
		btn_letgo = (Button) findViewById(R.id.btn_letgo);
		btn_letgo.setVisibility(View.GONE);
		lineLay_record.setVisibility(View.GONE);

		img_left_btn = (ImageView) findViewById(R.id.img_left_btn);
		txt_tv = (TextView) findViewById(R.id.txt_tv);
		listView = (SwipeMenuListView) findViewById(R.id.listView);
		txt_right_tv = (TextView) findViewById(R.id.txt_right_tv);
		img_left_btn.setImageResource(R.drawable.back_btn_selector);
		txt_tv.setText(getResources().getString(R.string.collect_cinema));
		txt_right_tv.setText(getResources().getString(R.string.dele));

		img_left_btn.setOnClickListener(nodoubleclick);
		txt_right_tv.setOnClickListener(nodoubleclick);
		initListview();
		initData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_collect_cinema);
		initView();
	}

	/**
	 * Captures the Favorite object up front, and on success removes it by object rather than by
	 * position. If the request fails, only a toast appears and the list is left unchanged.
	 */
	void cancelFavorite(String id, final int position)
	{
		final Favorite item = list.get(position);
		CancelFavoriteReq searchreq = new CancelFavoriteReq();
		searchreq.setCinemaId(id);

		RequestBean reqbean = new RequestBean();
		reqbean.setCancelFavorite(searchreq);

		MovieBaseApplication.getWebHttpSevice().request("http://ticket.example/api3/android", "cancelFavoriteReq", reqbean, new HttpCallback() {

			@Override
			public void onFailure(VolleyError err) {
				showToast(err.getMessage());
			}

			@Override
			public void onSuccess(String json) {
				list.remove(item);
				// After the removal, the empty-record layout shows only when no favourites remain.
				if (list.size() == 0) {
					lineLay_record.setVisibility(View.VISIBLE);
					lineLay_cinema.setVisibility(View.GONE);
				} else {
					lineLay_record.setVisibility(View.GONE);
					lineLay_cinema.setVisibility(View.VISIBLE);
				}
				adapter.notifyDataSetChanged();
				showToast(getResources().getString(R.string.collect_cinema_success));
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Dispatches on the result code rather than the request code. A BACKCODE result is
		// expected to carry an extras bundle.
		switch (resultCode)
		{
			case BACKCODE:
				// The list is cleared only when the extra stored under "delAllCinema" has that
				// same value. The server call for this is made elsewhere, since this code only
				// updates the local view.
				if ("delAllCinema".equals(data.getExtras().getString(
						"delAllCinema"))) {
					list.clear();
					lineLay_record.setVisibility(View.VISIBLE);
					lineLay_cinema.setVisibility(View.GONE);
					adapter.notifyDataSetChanged();
				}
				break;
		}
	}

	/**
	 * A static nested listener that holds the activity explicitly, because it reads the activity's
	 * list and calls its methods.
	 */
	static class MyNoDoubleClick extends NoDoubleClickListener
	{
		final UserCollectCinemaActivity activity;

		MyNoDoubleClick(UserCollectCinemaActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
				case R.id.img_left_btn:
					activity.back();
					break;

				case R.id.txt_right_tv:
					// The delete-all dialog opens only when favourites are loaded. With none
					// loaded, the user gets a toast instead.
					if (activity.list != null && activity.list.size() > 0) {
						Intent intent = new Intent(
								activity,
								CinemaAlertActivity.class);
						activity.startActivityForResult(intent,
								BACKCODE);
						activity.overridePendingTransition(
								R.anim.new_dialog_enter, R.anim.new_dialog_exit);
					} else {
						activity.showToast(activity.getResources().getString(R.string.collect_cinema_nonono));
					}
					break;

				default:
					break;

			}
		}
	}
}
