/*
 * Shows the trailer play history kept in AnnounceRecordCache in a swipe-to-delete list, and plays
 * an entry's video when it is tapped. onCreate inflates the layout and runs initview to bind views
 * and listeners. It then reads the cached list and shows either the list frame or the empty frame.
 * A swipe delete removes the entry from both the shared list and the cache. The right title text
 * opens CinemaAlertActivity for clearing everything, and onActivityResult switches to the empty
 * frame when the result code equals historyCode. On networks other than wifi, a tap asks for
 * confirmation before VideoShowActivity starts.
 */
package com.selneren.framework;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.k;

import com.dev.listener.DialogButtonListener;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.dev.view.swipemenu.OnMenuItemClickListener;
import com.dev.view.swipemenu.SwipeMenu;
import com.dev.view.swipemenu.SwipeMenuCreator;
import com.dev.view.swipemenu.SwipeMenuItem;
import com.dev.view.swipemenu.SwipeMenuListView;
import com.movie.adapter.AnnounceAdapter;
import com.selneren.bean.Announce;
import com.selneren.cache.AnnounceRecordCache;

import java.util.List;

public class MyHistoryRecordActivity extends MovieBaseActivity {
	/** 标题栏 **/
	private TextView txt_tv, txt_right_tv;
	/** 左按钮 **/
	private ImageView img_left_btn;

	/** 布局 **/
	private LinearLayout lineLay_record;

	private ImageView img_null_icon; // 图标
	private TextView txt_movie_msg; // 电影主信息
	private TextView txt_order_msg; // 电影副信息
	private Button btn_letgo; // 去逛逛按钮

	/** 布局 **/
	FrameLayout frameLay_null_record, frameLay_have_record;
	/** 视图 **/
	private GridView grid_lookingrecord;
	private SwipeMenuListView swipeMenuViewHistoryRecord;

	/**
	 * Shared by the adapter, the swipe-delete handler and the tap handler; it is assigned from the
	 * cache in onCreate and again by the delete-all button.
	 */
	List<Announce> list;

	/**
	 * Created only when the cache held entries in onCreate.
	 */
	AnnounceAdapter lookingRecordAdapter;

	/**
	 * Sent as both the reqCode extra and the request code, but onActivityResult compares it with
	 * resultCode, so the alert screen has to return this value as its result to trigger the empty
	 * view.
	 */
	public static int historyCode = 203;

	/**
	 * Runs before onCreate loads list; the listeners read the field only when they fire, so they
	 * see that later assignment.
	 */
	public void initview() {
		// 页面初始化
		txt_tv = (TextView) this.findViewById(R.id.txt_title);
		txt_right_tv = (TextView) this.findViewById(R.id.txt_right_tv);
		img_left_btn = (ImageView) this.findViewById(R.id.img_left_btn);

		lineLay_record = (LinearLayout) findViewById(R.id.lineLay_record);

		img_null_icon = (ImageView) findViewById(R.id.img_null_icon); // 图标
		img_null_icon.setBackgroundResource(R.drawable.img_no_play_history);

		txt_movie_msg = (TextView) findViewById(R.id.txt_movie_msg); // 电影主信息
		txt_movie_msg.setVisibility(View.GONE);

		txt_order_msg = (TextView) findViewById(R.id.txt_order_msg); // 电影副信息
		txt_order_msg.setText(getResources().getString(
				R.string.no_trailer_msg));

		btn_letgo = (Button) findViewById(R.id.btn_letgo);
		btn_letgo.setVisibility(View.GONE);

		txt_tv.setText(getResources().getString(R.string.history_record));

		img_left_btn.setImageResource(R.drawable.back_btn_bg);

		frameLay_null_record = (FrameLayout) findViewById(R.id.frameLay_null_record);
		frameLay_have_record = (FrameLayout) findViewById(R.id.frameLay_have_record);

		grid_lookingrecord = (GridView) findViewById(R.id.grid_lookingrecord);

		swipeMenuViewHistoryRecord = (SwipeMenuListView) findViewById(R.id.swipeMenuListView);

		// step 1. create a MenuCreator
		SwipeMenuCreator creator = new SwipeMenuCreator() {
			// Each row's menu gets a single 60dp delete item, so index 0 is the only index the
			// handler below can receive.
			@Override
			public void create(SwipeMenu menu) {
				// create "delete" item
				SwipeMenuItem deleteItem = new SwipeMenuItem(
						getApplicationContext());
				// set item background
				deleteItem
						.setBackground(R.color.qrcodepopwindow);
				// set item width
				deleteItem.setWidth(DensityUtil.dipToPx(
						MyHistoryRecordActivity.this, 60));
				// set item title
				deleteItem.setTitle("删除");
				// set item title fontsize
				deleteItem.setTitleSize(12);
				// set item title font color
				deleteItem.setTitleColor(Color.WHITE);
				// add to menu
				menu.addMenuItem(deleteItem);
			}
		};
		// set creator
		swipeMenuViewHistoryRecord.setMenuCreator(creator);

		// step 2.listener item click event
		swipeMenuViewHistoryRecord
				.setOnMenuItemClickListener(new OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(int position, SwipeMenu menu,
							int index) {
						// Delete order: the in-memory list, the adapter's data, the cache, then a
						// redraw; when the last entry goes, the empty frame replaces the list.
						switch (index) {
						case 0:
							 // Deleting position 2 of 5 entries leaves 4 in the list and passes
							 // the removed object to the cache so it is dropped there too.
							 Announce a = list.remove(position);
							 lookingRecordAdapter.setAnnounces(list);
							 AnnounceRecordCache.getInstance(MyHistoryRecordActivity.this).remove(a);
							
							 lookingRecordAdapter.notifyDataSetChanged();
							    if (list.size()==0) {
							    	frameLay_have_record.setVisibility(View.GONE);
									frameLay_null_record.setVisibility(View.VISIBLE);
								}
							break;
						}
						return false;
					}
				});
		swipeMenuViewHistoryRecord
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							final int position, long id) {
						// Any network type other than exactly "wifi" leads to the confirmation
						// dialog first.
						final String networkType = DensityUtil.getNetworkTypeName(MovieBaseApplication.curContext);
						// The tapped entry's video is captured before any dialog appears, as the
						// one-element array VideoShowActivity receives.
						final String[] urls = { list.get(position).getVideo() };
						
						if (!("wifi".equals(networkType))) {
							// Only the positive button starts playback; the negative button does
							// nothing.
							DialogUtil.showDialog(MovieBaseApplication.curContext, 0, "温馨提示", "当前使用的不是wifi网络，观看预告片将消耗较多流量，是否继续观看？ ","取消","确定",new DialogButtonListener() {
								
								@Override
								public void onPositiveButtonClick() {
									 	Announce announce=list.get(position);
										 k.a(MyHistoryRecordActivity.this, "跳转预告页面");
										 // Both branches build the same intent, with an empty
										 // video time and a fixed placeholder name.
										 Intent intent=new Intent(MyHistoryRecordActivity.this, VideoShowActivity.class);
										 intent.putExtra("video_path", urls);
										 intent.putExtra("video_time","");
										 intent.putExtra("video_name", "未知电影");
										 startActivity(intent);	
								}
								
								@Override
								public void onNegativeButtonClick() {
									
								}
							});
						}else{
							
							 // On wifi, playback starts straight away without a prompt.
							 Announce announce=list.get(position);
							 k.a(MyHistoryRecordActivity.this, "跳转预告页面");
							 Intent intent=new Intent(MyHistoryRecordActivity.this, VideoShowActivity.class);
							 intent.putExtra("video_path", urls);
							 intent.putExtra("video_time","");
							 intent.putExtra("video_name", "未知电影");
							 startActivity(intent);	
							
						}
					}
				});

		
		img_left_btn.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				
				back();
			}
		});
		txt_right_tv.setVisibility(View.VISIBLE);
		txt_right_tv.setText(getResources().getString(
				R.string.announce_delete_all));
		txt_right_tv.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				 // Reloads from the cache before deciding, so the empty-history toast reflects
				 // what the cache holds now.
				 list=AnnounceRecordCache.getInstance(MyHistoryRecordActivity.this).getAnnounces();
				if (list == null || list.isEmpty()) {
					showToast(getResources().getString(
							R.string.no_history_record_msg));
					return;
				}else{
					 Intent i = new Intent(MyHistoryRecordActivity.this, CinemaAlertActivity.class);
						i.putExtra("reqCode", historyCode);
						startActivityForResult(i, historyCode);
						// Called right after starting the activity so that the bottom push
						// animations apply to this transition.
						MyHistoryRecordActivity.this.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
				}
					
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the frames are swapped here; list and the adapter keep their old contents.
		if (historyCode == resultCode) {
			frameLay_have_record.setVisibility(View.GONE);
			frameLay_null_record.setVisibility(View.VISIBLE);

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mylookingrecord);
		initview();

		// Read after initview so that both frames and the list view already exist.
		list = AnnounceRecordCache.getInstance(this).getAnnounces();
		if (list == null || list.isEmpty()) {

			frameLay_have_record.setVisibility(View.GONE);
			frameLay_null_record.setVisibility(View.VISIBLE);
			
		} else {
			frameLay_have_record.setVisibility(View.VISIBLE);
			frameLay_null_record.setVisibility(View.GONE);
			lookingRecordAdapter = new AnnounceAdapter(this, list);
			swipeMenuViewHistoryRecord.setAdapter(lookingRecordAdapter);
			// Hands the adapter the same list that was just passed to its constructor.
			lookingRecordAdapter.setAnnounces(list);
		}
	}
}
