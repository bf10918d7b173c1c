/*
 * Shows a paged list of messages from the messageReq endpoint, and switches to a no-record layout
 * when the first page is empty. onCreate binds the two container layouts before initview, which
 * sets up the empty state, sends the page-0 request, attaches a MessageAdapter over msgs and wires
 * pull-down and pull-up. initdata is the only loader. Its success callback either replaces or
 * extends msgs and records in isRefresh whether the returned page was the last, which pull-up
 * reads before asking for more.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.MessageAdapter;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.MyMessageReq;
import com.selneren.jsonbean.apis.MyMessageRsp;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends MovieBaseActivity {
	// 头布局控件
	private ImageView img_left_btn;// 返回
	private TextView txt_tv;// 头文字
	/**
	 * Here true means there are no more pages: it is set when a response is null or shorter than
	 * pageSize, and cleared on pull-down.
	 */
	boolean isRefresh;
	LinearLayout lineLay_norecorde;
	private ImageView img_null_icon;
	private TextView txt_movie_msg;
	private TextView txt_order_msg;
	private Button btn_letgo;
	LinearLayout lineLayMessage;
	PullToRefreshOrLoadMoreListView pullRefreshViewMessages;
	private MyOnclink myOnclink = new MyOnclink();
	MessageAdapter mAdapter;
	List<MyMessageRsp> msgs=new ArrayList<MyMessageRsp>();
	/**
	 * Zero-based page counter: page 0 replaces the list, and higher pages append to it.
	 */
	int page = 0;
	int pageSize = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_my_message);
		// Bound before initview, because initview hides the no-record layout and the page-0
		// callback toggles both containers.
		lineLayMessage = (LinearLayout) findViewById(R.id.lineLay_messages);
		lineLay_norecorde = (LinearLayout) findViewById(R.id.lineLay_norecorde);
		initview();
	}

	void initdata(final int pageNum) {
		DialogUtil.showLoading(this);
		MyMessageReq req = new MyMessageReq();
		req.setPage(pageNum + "");
		req.setPageSize(pageSize + "");
		RequestBean bean = new RequestBean();
		bean.setMyMessage(req);
		MovieBaseApplication.getWebHttpSevice().post("http://api.example/api3/android", "messageReq", bean,
				new HttpCallback() {

					@Override
					public void onSuccess(String data) {
						Log.e("TAG", "我的消息："+data);
						ResponseBean bean=JsonParser.parse(data, ResponseBean.class);
						// A page above 0 only appends. Page 0 replaces msgs and chooses which
						// container is visible.
						if(pageNum>0){
							if(bean.getMyMessage()!=null){
								msgs.addAll(bean.getMyMessage());
							}
						}else{
							// A null response becomes a new empty list, so msgs stays non-null for
							// the adapter and for later addAll calls.
							msgs =bean.getMyMessage()!=null?bean.getMyMessage():new ArrayList<MyMessageRsp>();
							if(bean.getMyMessage()!=null&&bean.getMyMessage().size()>0){
								lineLay_norecorde.setVisibility(View.GONE);
								lineLayMessage.setVisibility(View.VISIBLE);
							}else{
								lineLayMessage.setVisibility(View.GONE);
								lineLay_norecorde.setVisibility(View.VISIBLE);
							}
						}
						// A page shorter than pageSize is the last one.
						isRefresh = bean.getMyMessage()==null||bean.getMyMessage().size()<pageSize;
						// The adapter is given msgs every time, because page 0 may have replaced
						// the list object.
						mAdapter.setMessages(msgs);
						pullRefreshViewMessages.finishLoading();
						DialogUtil.dismissLoading();
					}

					@Override
					public void onFailure(VolleyError err) {
						pullRefreshViewMessages.finishLoading();
						DialogUtil.dismissLoading();
					}

				});

	}

	void initview() {
		img_null_icon = (ImageView) this.findViewById(R.id.img_null_icon);
		img_null_icon.setBackgroundResource(2130837787);
		txt_movie_msg = (TextView) this.findViewById(R.id.txt_movie_msg);
		txt_movie_msg.setVisibility(View.GONE);
		txt_order_msg = (TextView) this.findViewById(R.id.txt_order_msg);
		txt_order_msg.setText(getResources().getString(2131296437));
		btn_letgo = (Button) this.findViewById(R.id.btn_letgo);
		btn_letgo.setVisibility(View.GONE);
		lineLay_norecorde.setVisibility(View.GONE);
		txt_tv = (TextView) this.findViewById(R.id.txt_tv);
		img_left_btn = (ImageView) this.findViewById(R.id.img_left_btn);
		pullRefreshViewMessages = (PullToRefreshOrLoadMoreListView) this
				.findViewById(R.id.pullRefreshViewMessages);
		txt_tv.setText(getResources().getString(2131296437));
		img_left_btn.setImageResource(2130837747);
		img_left_btn.setOnClickListener(myOnclink);
		initdata(page);
		// Built on msgs right after the request is sent; responses reach it through setMessages.
		mAdapter = new MessageAdapter(this, msgs);
		pullRefreshViewMessages.setAdapter(mAdapter);
		pullRefreshViewMessages.getListView().setDivider(null);
		pullRefreshViewMessages
				.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

					@Override
					public void onPullDownToRefresh() {
						// Clears the last-page flag so that the new page-0 response decides it
						// again.
						isRefresh = false;
						page = 0;
						initdata(page);

					}

					@Override
					public void onPullUpToRefresh() {

						if (isRefresh) {
							pullRefreshViewMessages.finishLoading();
							showToast(getResources().getString(
									2131296438));
						} else {
							// Also stops on page 0 with fewer than pageSize messages. This covers
							// the time before the first response arrives, or after a failed first
							// load, while isRefresh is still false.
							if (msgs.size() < pageSize && page == 0) {
								pullRefreshViewMessages.finishLoading();
								showToast(getResources().getString(
										2131296438));
							} else {
								page++;
								initdata(page);
							}
						}

					}

					// 下拉刷新完成
					@Override
					public void onPullDownFinish() {

					}

					// 上拉加载更多完成
					@Override
					public void onPullUpFinish() {

					}
				});
	}

	/**
	 * Dispatches clicks by view id; only the back image is handled, and any other id falls through
	 * to the default branch.
	 */
	class MyOnclink extends NoDoubleClickListener {

		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.img_left_btn:
				back();
				break;

			default:
				break;
			}
		}

	}
}
