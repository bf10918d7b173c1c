/*
 * Shows one review's detail with its comments and lets a logged-in user post a new comment.
 * initComment with page 0 asks in one request for the detail and the first comments; the detail
 * supplies the title and header, and a new adapter is built. Later pages ask only for comments and
 * append them. Comments come two per page, and a page with fewer than two stops further pull-up
 * loads through isRefresh. Posting a comment, or a change in login state seen by onResume, resets
 * pageSize to 0 and reloads from the start.
 */
package com.selneren.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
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
import com.movie.adapter.NewsDetailAdapter2;
import com.selneren.bean.Cinecism;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 影评详情
 */
public class CinecismtDetailActivity extends SwipeBackActivity implements
		View.OnClickListener {
	private ImageView title_left_btn;
	TextView title_tv;
	/**
	 * Index of the last requested comment page; initComment always asks for a page size of "2".
	 */
	int pageSize = 0;
	private String id;
	NewsDetail newsDetails;
	List<CommentEntity> commentEntities;
	PullToRefreshOrLoadMoreListView lv_cinecismt_detail;
	NewsDetailAdapter2 adapter;
	/**
	 * True while the last page came back full, so a pull-up may request the next one.
	 */
	boolean isRefresh;
	private RelativeLayout rl_cimecismt_detail;
	private Button bt_cinecismt_detail_send;
	EditText ed_cinecismt_detail_comment;
	private Cinecism cinecism;
	/**
	 * Login state captured in initView; onResume compares it with AppConfig.isLoggedIn() to decide
	 * whether to reload.
	 */
	private boolean isLogin;
	GestureDetector mGestureDetector;

	private void initView() {
		commentEntities = new ArrayList<CommentEntity>();
		id = getIntent().getStringExtra("id");
		isLogin = AppConfig.isLoggedIn();

		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		title_tv = (TextView) findViewById(R.id.title_tv);
		// The title stays empty until the page 0 response supplies the review title.
		title_tv.setText("");

		title_left_btn.setOnClickListener(this);
		title_left_btn.setImageResource(R.drawable.reback);
		lv_cinecismt_detail = (PullToRefreshOrLoadMoreListView) findViewById(R.id.lv_cinecismt_detail);
		lv_cinecismt_detail.getListView().setDivider(null);
		ed_cinecismt_detail_comment = (EditText) findViewById(R.id.ed_cinecismt_detail_comment);
		bt_cinecismt_detail_send = (Button) findViewById(R.id.bt_cinecismt_detail_send);
		rl_cimecismt_detail = (RelativeLayout) findViewById(R.id.rl_cimecismt_detail);
		bt_cinecismt_detail_send.setOnClickListener(CinecismtDetailActivity.this);
		mGestureDetector = new GestureDetector(this, new KeyboardHideGestureListener(this, rl_cimecismt_detail));
		// Each touch on this layout is passed to mGestureDetector. Returning true keeps the
		// gesture's following events coming to this listener.
		rl_cimecismt_detail.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				mGestureDetector.onTouchEvent(event);
				return true;
			}
		});

		lv_cinecismt_detail
				.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

					// Requests the next page only while isRefresh is true; otherwise it ends the
					// loading state and says there are no more comments.
					public void onPullUpToRefresh() {
						if (!isRefresh) {
							lv_cinecismt_detail.finishLoading();
							showToast("没有更多评论");
						} else {
							pageSize++;
							initComment(pageSize);
						}

					}

					public void onPullUpFinish() {

					}

					public void onPullDownToRefresh() {
						pageSize = 0;
						initComment(pageSize);
					}

					public void onPullDownFinish() {
					}
				});
	}

	/**
	 * 获取评论列表
	 */
	void initComment(final int page) {
		DialogUtil.showProgressDialog(this);
		// Page 0 adds NewsDetailReq to the request, so one call returns both the header and the
		// first comments; later pages send only the comment part.
		if (page == 0) {
			NewsDetailReq detailReq = new NewsDetailReq();
			RequestBean requestBeans = new RequestBean();
			detailReq.setId(id);
			commentRequest commentReq = new commentRequest();
			commentReq.setMaster_type("critic");
			commentReq.setMaster_id(id);
			commentReq.setPage(String.valueOf(page));
			commentReq.setPageSize("2");
			requestBeans.setComment(commentReq);
			requestBeans.setNewsDetail(detailReq);
			MovieBaseApplication.getWebHttpSevice().sendRequest("http://movie-api.example/api3/android",
					"comment ", requestBeans, new HttpCallback() {

						public void onSuccess(String responseString) {
							lv_cinecismt_detail.finishLoading();

							ResponseBean news = JsonParser.parseJson(
									responseString, ResponseBean.class);
							// 设置头部详情数据
							newsDetails = news.getNewsDetail();
							// 设置 title
							title_tv.setText(newsDetails.getTitle());
							List<CommentEntity> list = news.getComment();
							if (list == null) {
								list = new ArrayList<CommentEntity>();
							}
							// The first page's list replaces commentEntities, and a fresh adapter
							// is built over the detail and that list, which drops pages loaded
							// earlier.
							commentEntities = null;
							commentEntities = list;
							adapter = new NewsDetailAdapter2(
									CinecismtDetailActivity.this, newsDetails,
									commentEntities);
							lv_cinecismt_detail.setAdapter(adapter);
							lv_cinecismt_detail.finishLoading();
							// 少于2条时关闭上拉加载
							if (list.size() < 2) {
								// Fewer than 2 comments on page 0, such as 1 or 0, means there is
								// no next page: isRefresh goes false and pull-up is turned off.
								// Exactly 2 keeps both on.
								isRefresh = false;
								lv_cinecismt_detail.setPullLoadEnable(false);
							} else {
								lv_cinecismt_detail.setPullLoadEnable(true);
								isRefresh = true;
							}
							DialogUtil.dismissProgressDialog();
						}

						public void onFailure(VolleyError e) {
							showToast(e.getMessage());
							lv_cinecismt_detail.finishLoading();

							DialogUtil.dismissProgressDialog();
						}
					});
		} else {
			commentRequest commentReq = new commentRequest();
			commentReq.setMaster_type("critic");
			commentReq.setMaster_id(id);
			commentReq.setPage(String.valueOf(page));
			commentReq.setPageSize("2");
			RequestBean requestBeans = new RequestBean();
			requestBeans.setComment(commentReq);
			MovieBaseApplication.getWebHttpSevice().sendRequest("http://movie-api.example/api3/android",
					"comment ", requestBeans, new HttpCallback() {

						public void onSuccess(String responseString) {
							lv_cinecismt_detail.finishLoading();
							ResponseBean rspComment = JsonParser.parseJson(
									responseString, ResponseBean.class);
							List<CommentEntity> list = rspComment.getComment();
							if (list == null) {
								list = new ArrayList<CommentEntity>();
							}
							// An empty later page appends nothing and shows the no-more toast;
							// since 0 < 2, it also sets isRefresh false below.
							if (list.size() <= 0) {
								showToast("没有更多评论");
							} else {
								// Appends to the list that the page 0 adapter was built on and
								// passes it back through setComments.
								commentEntities.addAll(list);
								adapter.setComments(commentEntities);
							}
							// 少于2条时不再加载更多
							if (list.size() < 2) {
								isRefresh = false;
							} else {
								isRefresh = true;
							}
							DialogUtil.dismissProgressDialog();
						}

						public void onFailure(VolleyError e) {
							showToast(e.getMessage());
							// pageSize is stepped back only if it still equals this request's
							// page, so a pull-down to page 0 in the meantime leaves it at 0. For
							// example, if page 3 fails while pageSize is 3, pageSize becomes 2 and
							// the next pull-up retries page 3.
							if (pageSize == page) {
								pageSize--;
							}
							lv_cinecismt_detail.finishLoading();
							DialogUtil.dismissProgressDialog();
						}

					});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_btn: {
			back();
		}
			break;
		// Login is checked before the input, so a logged-out user gets the dialog even with an
		// empty comment. Its positive button opens UserHallActivity with type 0.
		case R.id.bt_cinecismt_detail_send: {
			// 先进行登录判断
			if (!AppConfig.loginState.isLogin()) {
				showDailog(0, "请先登录", "需要登录后才能操作", "取消",
						"登录", new DialogButtonListener() {

							@Override
							public void onPositiveButtonClick() {
								// 登录
								Intent intent = new Intent(
										CinecismtDetailActivity.this,
										UserHallActivity.class);
								intent.putExtra("type", 0);
								startActivity(intent);
							}

							@Override
							public void onNegativeButtonClick() {
							}
						});
			} else {
				// Only an exactly empty string is rejected; text made only of spaces is sent as it
				// is.
				if (ed_cinecismt_detail_comment.getText().toString()
						.equals("")) {
					showToast("请输入评论内容");
					return;
				}
				DialogUtil.showProgressDialog(CinecismtDetailActivity.this);
				CommentCommon commentCommon = new CommentCommon();
				commentCommon.setMaster_id(id);
				commentCommon.setMaster_type("critic");
				commentCommon.setContent(ed_cinecismt_detail_comment.getText()
						.toString());
				RequestBean requestBean = new RequestBean();
				requestBean.setCommentCommon(commentCommon);
				MovieBaseApplication.getWebHttpSevice().sendRequest("http://movie-api.example/api3/android",
						"critic ", requestBean, new HttpCallback() {

							@Override
							public void onSuccess(String responseString) {
								lv_cinecismt_detail.finishLoading();
								ResponseBean responseBean = JsonParser
										.parseJson(responseString,
												ResponseBean.class);
								// A true flag clears the input and reloads the list from page 0.
								// The keyboard is hidden after either outcome.
								if (responseBean.getCommentCommon().isFlag()) {
									showToast("评论成功");
									ed_cinecismt_detail_comment.setText("");
									pageSize = 0;
									initComment(pageSize);
								} else {
									showToast("提交评论失败");
								}
								// 隐藏输入法
								InputMethodManager imm = (InputMethodManager) CinecismtDetailActivity.this
										.getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(
										ed_cinecismt_detail_comment
												.getWindowToken(), 0);
								DialogUtil
										.dismissProgressDialog();
							}

							@Override
							public void onFailure(VolleyError error) {
								showToast(error.getMessage());
								lv_cinecismt_detail.finishLoading();
								DialogUtil
										.dismissProgressDialog();
							}
						});

			}

		}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cinecismt_detail);
		initView();
		initComment(pageSize);
	}

	@Override
	protected void onResume() {
		// initView already recorded the state, so the first onResume after onCreate does not
		// repeat the load onCreate started. This check runs before super.onResume.
		if (isLogin != AppConfig.isLoggedIn()) {
			isLogin = AppConfig.isLoggedIn();
			pageSize = 0;
			initComment(pageSize);
		}
		super.onResume();
	}

}
