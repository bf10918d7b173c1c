/*
 * Shows one news item with its comments in a pull-to-refresh list, and lets a logged-in user post
 * a new comment. initComment with page 0 fetches the news detail and the first comment page in one
 * request and builds a new adapter. Later pages fetch comments only and append them to the shared
 * commentEntities list. pageSize and isRefresh decide whether a pull-up asks for another page. A
 * pull-down, a successful post, or a change in login state seen in onResume each reset to page 0
 * and reload everything.
 */
package com.selneren.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.NewsDetailAdapter;
import com.selneren.bean.CommentEntity;
import com.selneren.bean.NewsDetail;
import com.selneren.controls.KeyboardHideGestureListener;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.CommentCommon;
import com.selneren.jsonbean.apis.NewsDetailReq;
import com.selneren.jsonbean.apis.commentRequest;
import com.selneren.util.AppConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsDetailActivity extends SwipeBackActivity
		implements View.OnClickListener {
	private ImageView title_left_btn;
	TextView title_tv;
	PullToRefreshOrLoadMoreListView lv_news_detail;
	private RelativeLayout rl_new_detail;

	EditText ed_news_detail_comment;
	private String id;
	private Button bt_news_detail_send;
	NewsDetail newsDetails;
	List<CommentEntity> commentEntities;
	NewsDetailAdapter newsDetailAdapter;
	GestureDetector mGestureDetector;
	/**
	 * Holds the login state from the last check, so onResume can tell when it has changed.
	 */
	private boolean isLogin; // 是够登陆了
	/**
	 * True only when the last page came back with a full pageItemCount items, meaning another page
	 * may exist.
	 */
	boolean isRefresh; // 是否还可以刷新
	/**
	 * pageSize is the current page index, starting at 0, not a size; pageItemCount is the number
	 * of comments requested per page.
	 */
	int pageSize = 0, pageItemCount = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_detail);
		initView();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	// 初始化
	private void initView() {
		commentEntities = new ArrayList<CommentEntity>();
		id = this.getIntent().getStringExtra("id");
		ed_news_detail_comment = (EditText) findViewById(R.id.ed_news_detail_comment);
		int maxLength = 120;
		// Caps typing at 120 characters, which matches the upper bound checked before sending in
		// onClick.
		InputFilter[] inputFilters = new InputFilter[] { new InputFilter.LengthFilter(maxLength) };//控制输入字数一样
		ed_news_detail_comment.setFilters(inputFilters);
		bt_news_detail_send = (Button) findViewById(R.id.bt_news_detail_send);
		rl_new_detail = (RelativeLayout) findViewById(R.id.rl_new_detail);

		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("");
		lv_news_detail = (PullToRefreshOrLoadMoreListView) findViewById(R.id.lv_news_detail);
		lv_news_detail.getListView().setDivider(null);

		title_left_btn.setImageResource(R.drawable.nav_icon_back);

		title_left_btn.setOnClickListener(this);
		bt_news_detail_send.setOnClickListener(this);

		mGestureDetector = new GestureDetector(this,
				new KeyboardHideGestureListener(this, rl_new_detail));
		// Every touch on the layout goes to the gesture detector; returning true consumes the
		// touch.
		rl_new_detail.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				mGestureDetector.onTouchEvent(event);
				return true;
			}

		});

		isLogin = AppConfig.isLoggedIn();
		initComment(pageSize);

		lv_news_detail.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

			@Override
			public void onPullUpToRefresh() {
				// After a short page, no request is made; the spinner is stopped and the user is
				// told there are no more comments.
				if (!isRefresh) {
					lv_news_detail.finishLoading();
					showToast("没有更多评论");
				} else {
					// The index is raised before the request; the failure callback lowers it again
					// so the same page is retried next time.
					pageSize++;
					initComment(pageSize);
				}

			}

			@Override
			public void onPullUpFinish() {
			}

			@Override
			public void onPullDownToRefresh() {
				// Pull-down goes back to page 0, which replaces the adapter and the list instead
				// of appending.
				pageSize = 0;
				initComment(pageSize);
			}

			@Override
			public void onPullDownFinish() {
			}
		});

	}

	// 初始化评论
	void initComment(int pageSize) {
		DialogUtil.showLoading(NewsDetailActivity.this);
		final RequestBean requestBean;

		// Page 0 asks for the news detail as well as comments; any other page asks for comments
		// only.
		if (pageSize == 0) {
			NewsDetailReq newsDetailReq = new NewsDetailReq();
			newsDetailReq.setId(id);
			commentRequest comment = new commentRequest();
			comment.setMaster_type("news");
			comment.setMaster_id(id);
			comment.setPage(pageSize + "");
			comment.setPageSize(pageItemCount + "");
			requestBean = new RequestBean();
			requestBean.setNewsDetail(newsDetailReq);
			requestBean.setComment(comment);

			MovieBaseApplication.getWebHttpSevice().request("http://movieapp.example/api3/android", "comment ",
					requestBean, new HttpCallback() {

						@Override
						public void onSuccess(String result) {
							lv_news_detail.finishLoading();
							ResponseBean responseBean = JsonParser.parse(result,
									ResponseBean.class);
							newsDetails = responseBean.getNewsDetail();
							title_tv.setText(newsDetails.getTitle());
							List<CommentEntity> commentEntity_result = responseBean.getComment();
							if (commentEntity_result == null) {
								commentEntity_result = new ArrayList<CommentEntity>();
							}
							// Points the field at the new list, so later pages append to the same
							// list this new adapter holds.
							commentEntities = null;
							commentEntities = commentEntity_result;
							newsDetailAdapter = new NewsDetailAdapter(
									NewsDetailActivity.this, newsDetails,
									commentEntities);
							lv_news_detail.setAdapter(newsDetailAdapter);
							// With pageItemCount 10, a reply of 7 comments turns load-more off,
							// while a reply of 10 keeps it on.
							if (commentEntity_result.size() < pageItemCount) {
								isRefresh = false;
								lv_news_detail.setPullLoadEnable(false);
							} else {
								isRefresh = true;
								lv_news_detail.setPullLoadEnable(true);

							}
							DialogUtil.dismissLoading();
						}

						@Override
						public void onFailure(VolleyError error) {
							showToast(error.getMessage());
							lv_news_detail.finishLoading();
							DialogUtil.dismissLoading();
						}
					});
		} else {
			commentRequest comment = new commentRequest();
			comment.setMaster_type("news");
			comment.setMaster_id(id);
			comment.setPage(pageSize + "");
			comment.setPageSize(pageItemCount + "");
			requestBean = new RequestBean();
			requestBean.setComment(comment);

			MovieBaseApplication.getWebHttpSevice().request("http://movieapp.example/api3/android", "comment ",
					requestBean, new HttpCallback() {

						@Override
						public void onSuccess(String result) {
							lv_news_detail.finishLoading();
							ResponseBean responseBean = JsonParser.parse(result,
									ResponseBean.class);
							List<CommentEntity> commentEntitiesdata = responseBean
									.getComment();
							if (commentEntitiesdata == null) {
								commentEntitiesdata = new ArrayList<CommentEntity>();
							}
							// An empty page leaves the list and adapter untouched.
							if (commentEntitiesdata.size() <= 0) {
								showToast("没有更多评论");
							} else {
								// Appends to the list the adapter already holds, then hands it
								// back so the adapter can redraw.
								commentEntities.addAll(commentEntitiesdata);
								newsDetailAdapter.setComments(commentEntities);
							}
							lv_news_detail.finishLoading();
							// Unlike page 0, only the flag changes here; load-more stays enabled,
							// and a later pull-up sees false and stops with a toast.
							if (commentEntitiesdata.size() < pageItemCount) {
								isRefresh = false;
							} else {
								isRefresh = true;
							}
							DialogUtil.dismissLoading();
						}

						@Override
						public void onFailure(VolleyError error) {
							// Undoes the increment made in onPullUpToRefresh.
							NewsDetailActivity.this.pageSize--;
							showToast(error.getMessage());
							lv_news_detail.finishLoading();
							DialogUtil.dismissLoading();
						}
					});
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_btn:
			finish();
			break;
		case R.id.bt_news_detail_send:
			// Login is checked through AppConfig.loginState at click time, not through the cached
			// isLogin field.
			if (AppConfig.loginState.isLogin()) {
				// Empty input gets its own message; otherwise the length must be 6 to 120, so 5
				// characters are rejected and 6 are accepted.
				if (ed_news_detail_comment.getText().toString().equals("")) {
					showToast("请输入评论内容");
				} else if (ed_news_detail_comment.getText().toString().length() < 6
						|| ed_news_detail_comment.getText().toString()
								.length() > 120) {
					showToast("亲,请输入6-120个字的评论内容");
				} else {
					DialogUtil.showLoading(NewsDetailActivity.this);
					CommentCommon common = new CommentCommon();
					common.setMaster_id(id);
					common.setMaster_type("news");
					common.setContent(ed_news_detail_comment.getText()
							.toString());
					RequestBean bean = new RequestBean();
					bean.setCommentCommon(common);
					MovieBaseApplication.getWebHttpSevice().request("http://movieapp.example/api3/android",
							"commentNews ", bean, new HttpCallback() {

								@Override
								public void onSuccess(String result) {
									ResponseBean sponseBean = JsonParser
											.parse(result, ResponseBean.class);
									CommentCommon common2 = sponseBean
											.getCommentCommon();
									// The server's flag decides success; on success the input is
									// cleared and page 0 is reloaded so the new comment appears.
									boolean flag = common2.isFlag();
									if (flag) {
										showToast("评论成功");
										ed_news_detail_comment.setText("");
										pageSize = 0;
										initComment(pageSize);
									} else {
										showToast("提交评论失败");
									}
									// Whether or not the post succeeded, the hint is restored and
									// the soft keyboard is hidden.
									ed_news_detail_comment.setHint("我也要评论...");
									((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
											.hideSoftInputFromWindow(ed_news_detail_comment
													.getWindowToken(), 0);
									DialogUtil.dismissLoading();
								}

								@Override
								public void onFailure(VolleyError error) {
									showToast(error.getMessage());
									DialogUtil.dismissLoading();
								}
							});
				}
			} else {
				// A user who is not logged in gets a dialog, and its positive button opens
				// UserHallActivity with type 0.
				showDailog(0, "温馨提示", "需要登录后才能操作", "取消", "登录",
						new DialogButtonListener() {

							@Override
							public void onPositiveButtonClick() {
								Intent intent = new Intent(
										NewsDetailActivity.this,
										UserHallActivity.class);
								intent.putExtra("type", 0);
								startActivity(intent);

							}

							@Override
							public void onNegativeButtonClick() {

							}
						});

			}
			break;
		default:
			break;
		}

	}

	@Override
	protected void onResume() {
		// Reloads from page 0 when the login state differs from the cached value, for example
		// after returning from the login screen.
		if (isLogin != AppConfig.isLoggedIn()) {
			isLogin = AppConfig.isLoggedIn();
			pageSize = 0;
			initComment(pageSize);
		}
		super.onResume();
	}

	/**
	 * Reads time as seconds since the epoch and multiplies by 1000 to get milliseconds, then
	 * formats it in the default time zone; in UTC, "86400" gives 1970-01-02. Text that is not a
	 * number throws NumberFormatException.
	 */
	String timeFormat(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		java.util.Date date = new Date((long) Long.valueOf(time) * 1000);
		return sdf.format(date);
	}
}
