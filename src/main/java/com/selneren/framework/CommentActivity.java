/*
 * Shows a paged list of comments for one film and lets the user like or unlike them and post a
 * rated comment from a blurred overlay panel. onCreate calls init, which reads the intent extras,
 * binds views, gives the adapter the handler and sends the first request; setListener then wires
 * pull-down (reset to page 0) and pull-up (next page). Both request methods end in setList, which
 * replaces or appends rows, while page and isAdd carry the paging state between calls. Rows post
 * ZAN_CODE messages to the handler, which stores commentBean before the like or unlike request
 * reads it; a successful like or unlike sets isPraised, which makes back navigation return a
 * needUpdate result.
 */
package com.selneren.framework;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;
import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.CommentAdapter;
import com.selneren.bean.CommentEntity;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.CancelUpDownReq;
import com.selneren.jsonbean.apis.CommentCommon;
import com.selneren.jsonbean.apis.ReqMyComment;
import com.selneren.jsonbean.apis.ReqScoreFilm;
import com.selneren.jsonbean.apis.UpDownReq;
import com.selneren.jsonbean.apis.commentRequest;
import com.selneren.util.AppConfig;
import com.selneren.view.MyRatingBar;
import com.selneren.view.coverflow.BitmapBlur;

import java.util.ArrayList;
import java.util.List;

/**
 * 影评列表
 */
public class CommentActivity extends SwipeBackActivity {
	List<CommentEntity> list;
	CommentAdapter adapter;
	PullToRefreshOrLoadMoreListView pullToRefreshOrLoadMoreListView;
	/**
	 * Set by setList when a response holds no full page, and cleared by pull-down; while true,
	 * pull-up only ends the loading animation and sends no request.
	 */
	boolean isAdd;
	/**
	 * Zero-based page index sent with each list request; pull-up raises it before the request and
	 * a failed request lowers it again.
	 */
	int page = 0;
	private int pageSize = 10;

	private LinearLayout linearLay;
	private String master_type = "";
	private MyRatingBar comment_rb;
	private TextView comment_score, tv_pinfen_issue;
	private EditText comment_ed;
	private float score;
	private String content;
	private TextView txtTitle;
	private final int MY_COMMENT = 400;
	private boolean is_comment;
	private final int SHOW_COMMENT_CODE = 300;
	private LinearLayout comment;
	private ImageView comment_close;
	private String filmId = "";
	/**
	 * Receives ZAN_CODE messages from the adapter whose obj is the tapped CommentEntity; is_up "1"
	 * sends an unlike, "0" sends a like, and any other value, including empty, does nothing.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ZAN_CODE:
				commentBean = (CommentEntity) msg.obj;
				if (AppConfig.isLoggedIn()) {
					String isUp = commentBean.getIs_up();
					if (!"".equals(isUp)) {
						if ("1".equals(isUp)) {
							cancleDianZan();
						} else if ("0".equals(isUp)) {
							zanComment();
						}
					}
				} else {
					// A logged-out user gets a login prompt; its result comes back under ZAN_CODE,
					// which onActivityResult has no case for, so the tap is not repeated after
					// login.
					showDailog(0, getString(R.string.login_hint),
							getString(R.string.no), getString(R.string.ok),
							getString(R.string.isok),
							new DialogButtonListener() {
								@Override
								public void onPositiveButtonClick() {
									Intent intent = new Intent(
											CommentActivity.this,
											LoginActivity.class);
									intent.putExtra("type", 0);
									startActivityForResult(intent, ZAN_CODE);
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
		};
	};
	private ImageView imgBack;
	private TextView txtTitleRight;
	private TextView txtComment;
	/**
	 * Comment being liked or unliked; the handler sets it before zanComment or cancleDianZan run,
	 * and their callbacks read it again to update the adapter.
	 */
	CommentEntity commentBean;
	String tag;
	public static final int ZAN_CODE = 500;
	TextView txtAllCommentCount;

	@SuppressLint("NewApi")
	private void blur(Bitmap bkg, View view) {
		// Draws the screenshot at a quarter size before blurring, so a 1080x1920 capture becomes a
		// 270x480 overlay and the radius-8 blur has fewer pixels to process.
		float scaleFactor = 4;
		float radius = 8;
		Bitmap overlay = Bitmap.createBitmap(
				(int) (bkg.getWidth() / scaleFactor),
				(int) (bkg.getHeight() / scaleFactor), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(overlay);
		// The translate by the view's offset, divided by the scale factor, and the 1/4 scale after
		// it map the part of the capture under the view onto the small overlay.
		canvas.translate(-view.getLeft() / scaleFactor, -view.getTop()
				/ scaleFactor);
		canvas.scale(1 / scaleFactor, 1 / scaleFactor);
		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bkg, 0, 0, paint);
		overlay = BitmapBlur.blur(overlay, (int) radius, true);
		// setBackground needs API 16, which is why the method carries the NewApi suppression.
		view.setBackground(new BitmapDrawable(getResources(), overlay));
	}

	boolean isPraised = false;

	/**
	 * Sends the "up" cancel for commentBean; on success the adapter clears the like on that row
	 * and isPraised is set so the caller is told to refresh.
	 */
	final void cancleDianZan() {
		CancelUpDownReq req = new CancelUpDownReq();
		req.setDo_type("up");
		req.setMaster_type("comment");
		req.setMaster_id(commentBean.getId());
		RequestBean bean = new RequestBean();
		bean.setCancelUpDown(req);
		DialogUtil.showLoading(this);
		MovieBaseApplication.getWebHttpSevice().request(
				"http://movieapp.example/api3/android",
				"cancle_upDown_cinema_pinlun", bean, new HttpCallback() {
					@Override
					public void onFailure(VolleyError error) {
						DialogUtil.dismissLoading();
						showToast(error.getMessage());
					}

					@Override
					public void onSuccess(String response) {
						DialogUtil.dismissLoading();
						ResponseBean responseBean = JsonParser.fromJson(
								response, ResponseBean.class);
						k.a(CommentActivity.this,
								getString(R.string.quxiaosuccess));
						adapter.unlikeComment(commentBean);
						DialogUtil.dismissLoading();
						isPraised = true;
					}
				});
	}

	/**
	 * Closes the comment panel: resets the rating and text, swaps the panel back to the main
	 * layout, ends any loading dialog and hides the soft keyboard.
	 */
	final void coloseKeyboard() {
		comment_rb.setCurrentRating(0);
		comment_ed.setText("");
		comment.setVisibility(View.GONE);
		linearLay.setVisibility(View.VISIBLE);
		DialogUtil.dismissLoading();
		// peekDecorView returns null before the window has a decor view, and the keyboard is only
		// hidden when one exists.
		View view = getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	private void init() {
		Intent intent = getIntent();
		// getStringExtra returns null for a missing extra, so master_type and filmId can reach the
		// requests as null.
		master_type = intent.getStringExtra("master_type");
		filmId = intent.getStringExtra("filmId");
		is_comment = intent.getBooleanExtra("is_comment", false);
		linearLay = (LinearLayout) findViewById(R.id.fram);
		comment = (LinearLayout) findViewById(R.id.show_comment);
		comment_close = (ImageView) findViewById(R.id.comment_close);
		comment_rb = (MyRatingBar) findViewById(R.id.comment_rb);
		comment_score = (TextView) findViewById(R.id.comment_score);
		comment_ed = (EditText) findViewById(R.id.comment_ed);
		tv_pinfen_issue = (TextView) findViewById(R.id.tv_pinfen_issue);
		txtTitle = (TextView) findViewById(R.id.title_text);
		imgBack = (ImageView) findViewById(R.id.leftBtn);
		txtTitleRight = (TextView) findViewById(R.id.rightBtn);
		txtAllCommentCount = (TextView) findViewById(R.id.txtAllCommentCount);
		txtComment = (TextView) findViewById(R.id.txtComment);
		pullToRefreshOrLoadMoreListView = (PullToRefreshOrLoadMoreListView) findViewById(R.id.pullRefreshListView);
		pullToRefreshOrLoadMoreListView.getListView().setDivider(null);
		list = new ArrayList<CommentEntity>();
		adapter = new CommentAdapter(this, list);
		adapter.setHandler(handler);
		pullToRefreshOrLoadMoreListView.setAdapter(adapter);
		// The tag picks both the title and the endpoint; "more_comment" uses the comment endpoint
		// that also returns a total count, any other value uses myComment.
		tag = intent.getStringExtra("tag");
		if ("more_comment".equals(tag)) {
			txtTitle.setText(getString(R.string.all_wallpapers));
			requestMoreData();
		} else {
			txtTitle.setText(getString(R.string.movie_short_commenta));
			requestData();
		}
	}

	/**
	 * Loads one page from the myComment endpoint, with page and pageSize sent as strings, e.g. "2"
	 * and "10".
	 */
	final void requestData() {
		DialogUtil.showLoading(this);
		ReqMyComment reqMyComment = new ReqMyComment();
		reqMyComment.setMaster_type(master_type);
		reqMyComment.setMaster_id(filmId);
		reqMyComment.setPage(String.valueOf(page));
		reqMyComment.setPageSize(String.valueOf(pageSize));
		RequestBean bean = new RequestBean();
		bean.setMyComment(reqMyComment);
		MovieBaseApplication.getWebHttpSevice().request(
				"http://movieapp.example/api3/android", "myComment", bean,
				new HttpCallback() {
					@Override
					public void onFailure(VolleyError error) {
						// Undoes the increment made by pull-up so the same page is asked for
						// again; a failed page 2 drops page to 1, and the next pull-up requests 2
						// again.
						if (page > 0)
							page--;
						pullToRefreshOrLoadMoreListView.finishLoading();
						DialogUtil.dismissLoading();
						k.a(CommentActivity.this,
								error.getMessage());
					}

					@Override
					public void onSuccess(String response) {
						ResponseBean responseBean = JsonParser.fromJson(
								response, ResponseBean.class);
						setList(responseBean.getMyComment());
						DialogUtil.dismissLoading();
						pullToRefreshOrLoadMoreListView.finishLoading();
					}
				});
	}

	/**
	 * Same paging flow as requestData against the comment endpoint; on success it also writes the
	 * total comment count into the header.
	 */
	final void requestMoreData() {
		DialogUtil.showLoading(this);
		commentRequest reqMyComment = new commentRequest();
		reqMyComment.setMaster_id(filmId);
		reqMyComment.setMaster_type(master_type);
		reqMyComment.setPage(String.valueOf(page));
		reqMyComment.setPageSize(String.valueOf(pageSize));
		RequestBean bean = new RequestBean();
		bean.setComment(reqMyComment);
		MovieBaseApplication.getWebHttpSevice().request(
				"http://movieapp.example/api3/android", "comment", bean,
				new HttpCallback() {
					@Override
					public void onFailure(VolleyError error) {
						if (page > 0)
							page--;
						pullToRefreshOrLoadMoreListView.finishLoading();
						DialogUtil.dismissLoading();
						k.a(CommentActivity.this,
								error.getMessage());
					}

					@Override
					public void onSuccess(String response) {
						ResponseBean responseBean = JsonParser.fromJson(
								response, ResponseBean.class);
						setList(responseBean.getComment());
						txtAllCommentCount.setText(getString(R.string.all_comment)
								+responseBean.getCommentCount()+ getString(R.string.personcount));
						pullToRefreshOrLoadMoreListView.finishLoading();
						DialogUtil.dismissLoading();
					}
				});
	}

	/**
	 * A nonzero multiple of pageSize counts as a full page and keeps load-more on: 10 rows enable
	 * it, while 7 or 0 rows set isAdd and turn it off.
	 */
	final void setList(List<CommentEntity> list) {
		if ((0 == list.size() % pageSize) && (0 != list.size())) {
			pullToRefreshOrLoadMoreListView.setPullLoadEnable(true);
		} else {
			isAdd = true;
			pullToRefreshOrLoadMoreListView.setPullLoadEnable(false);
		}
		// Page 0 replaces the rows and later pages append; after a replace, this.list is the
		// response's own list, so later appends add to that object.
		if (page <= 0) {
			this.list = list;
			adapter.setComments(list);
		} else {
			this.list.addAll(list);
			adapter.setComments(this.list);
		}
	}

	private void setListener() {
		tv_pinfen_issue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitComment();
			}
		});
		comment_close.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				coloseKeyboard();
			}
		});
		// Writing a comment requires login; a logged-out user goes through LoginActivity, and
		// onActivityResult handles MY_COMMENT by starting this activity.
		txtComment.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				if (AppConfig.isLoggedIn()) {
					Intent intent = new Intent(CommentActivity.this,
							CommentActivity.class);
					startActivity(intent);
				} else {
					showDailog(0, getString(R.string.login_hint),
							getString(R.string.no), getString(R.string.ok),
							getString(R.string.isok),
							new DialogButtonListener() {
								@Override
								public void onPositiveButtonClick() {
									Intent intent = new Intent(
											CommentActivity.this,
											LoginActivity.class);
									intent.putExtra("type", 0);
									startActivityForResult(intent, MY_COMMENT);
								}

								@Override
								public void onNegativeButtonClick() {

								}
							});
				}
			}
		});
		// Mirrors onBackPressed, so the needUpdate result is set whichever way the user leaves.
		imgBack.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				if (isPraised) {
					Intent intent = new Intent(CommentActivity.this,
							NewMovieDetailsActivity.class);
					intent.putExtra("needUpdate", true);
					setResult(RESULT_OK, intent);
				}
				finish();
			}
		});
		pullToRefreshOrLoadMoreListView.setOnPullToRefreshLisenter(new OnPullRefreshListener() {
			
			@Override
			public void onPullDownToRefresh() {
				// A refresh clears isAdd so load-more can work again after an earlier short page.
				isAdd = false;
				page = 0;
				 if ("more_comment".equals(tag)) {
					 requestMoreData();
				 }else{
					 requestData();
				 }
				
			}
			
			@Override
			public void onPullDownFinish() {
				
			}
			
			@Override
			public void onPullUpToRefresh() {
				if (isAdd) {
					pullToRefreshOrLoadMoreListView.finishLoading();
				} else {
					page++;
					 if ("more_comment".equals(tag)) {
						 requestMoreData();
					 }else{
						 requestData();
					}
				}
			}
			
			@Override
			public void onPullUpFinish() {
				
			}
		});
	}

	/**
	 * Captures the decor view through its drawing cache and crops a view-sized area starting just
	 * below the status bar; createBitmap throws if statusBarHeight plus the view height exceeds
	 * the capture.
	 */
	private Bitmap shot(Activity activity, View view) {
		View dView = activity.getWindow().getDecorView();
		dView.setDrawingCacheEnabled(true);
		dView.buildDrawingCache();
		Bitmap bitmap = dView.getDrawingCache();
		Rect frame = new Rect();
		activity.getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		Log.i("TAG", "" + statusBarHeight);
		activity.getWindowManager().getDefaultDisplay().getWidth();
		activity.getWindowManager().getDefaultDisplay().getHeight();
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight,
				view.getWidth(), view.getHeight());
		// The crop is taken before the cache is destroyed, because the cached bitmap is not used
		// after this call.
		dView.destroyDrawingCache();
		return resizedBitmap;
	}

	/**
	 * The capture must be taken while linearLay is still visible, so the screenshot and blur come
	 * before the visibility swap.
	 */
	private void showComment() {
		Bitmap bitmap = shot(this, linearLay);
		blur(bitmap, comment);
		comment.setVisibility(View.VISIBLE);
		linearLay.setVisibility(View.GONE);
	}

	/**
	 * Sends the "up" request for commentBean; on success the adapter marks that row liked and
	 * isPraised is set.
	 */
	final void zanComment() {
		DialogUtil.showLoading(this);
		UpDownReq upDownReq = new UpDownReq();
		upDownReq.setDo_type("up");
		upDownReq.setMaster_type("comment");
		upDownReq.setMaster_id(commentBean.getId());
		RequestBean bean = new RequestBean();
		bean.setUpDown(upDownReq);
		MovieBaseApplication.getWebHttpSevice().request(
				"http://movieapp.example/api3/android", "upDown ", bean,
				new HttpCallback() {
					@Override
					public void onFailure(VolleyError error) {
						k.a(CommentActivity.this,
								error.getMessage());
						DialogUtil.dismissLoading();
					}

					@Override
					public void onSuccess(String response) {
						k.a(CommentActivity.this,
								getString(R.string.zansuccess));
						ResponseBean responseBean = JsonParser.fromJson(
								response, ResponseBean.class);
						adapter.likeComment(commentBean);
						DialogUtil.dismissLoading();
						isPraised = true;
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// SHOW_COMMENT_CODE opens the comment panel without checking resultCode; MY_COMMENT starts
		// this activity again after the login screen returns.
		case SHOW_COMMENT_CODE:
			showComment();
			break;
		case MY_COMMENT:
			Intent intent = new Intent(this, CommentActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		// needUpdate is only sent after a like or unlike succeeded here; otherwise the activity
		// finishes with no result set.
		if (isPraised) {
			Intent intent = new Intent(CommentActivity.this,
					NewMovieDetailsActivity.class);
			intent.putExtra("needUpdate", true);
			setResult(RESULT_OK, intent);
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment);
		init();
		setListener();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the comment panel is open, back only closes it and consumes the event, so
		// onBackPressed and its result handling do not run.
		if (keyCode == KeyEvent.KEYCODE_BACK && comment.getVisibility() == View.VISIBLE) {
			comment.setVisibility(View.GONE);
			linearLay.setVisibility(View.VISIBLE);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 提交评论
	 */
	public void submitComment() {
		// The score is sent as String.valueOf of the rating float, e.g. 3.5 becomes "3.5" and an
		// untouched bar "0.0".
		score = comment_rb.getCurrentRating();
		content = comment_ed.getText().toString().trim();
		// Content is trimmed first, so text made only of whitespace counts as empty and is not
		// sent.
		if (content.equals("")) {
			k.a(this, getString(R.string.input_content));
		} else {
			DialogUtil.showLoading(this);
			CommentCommon commentCommon = new CommentCommon();
			commentCommon.setMaster_id(filmId);
			commentCommon.setMaster_type(master_type);
			commentCommon.setContent(content);
			ReqScoreFilm scalueeFilm = new ReqScoreFilm();
			scalueeFilm.setFilmId(filmId);
			scalueeFilm.setScore(String.valueOf(score));
			// One request carries both the comment text and the film score, each keyed by the same
			// filmId.
			RequestBean bean = new RequestBean();
			bean.setCommentCommon(commentCommon);
			bean.setScoreFilm(scalueeFilm);
			MovieBaseApplication.getWebHttpSevice().request(
					"http://movieapp.example/api3/android", "scoreFilm ", bean,
					new HttpCallback() {
						@Override
						public void onFailure(VolleyError error) {
							k.a(CommentActivity.this,
									error.getMessage());
							DialogUtil.dismissLoading();
						}

						@Override
						public void onSuccess(String response) {
							ResponseBean responseBean = JsonParser.fromJson(
									response, ResponseBean.class);
							// Success only closes the panel and ends the loading dialog through
							// coloseKeyboard; the list is not reloaded.
							coloseKeyboard();
						}
					});
		}
	}
}
