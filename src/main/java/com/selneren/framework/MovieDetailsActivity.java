/*
 * Shows one film's details and lets the user act on it. init binds the views and reads either a
 * Movie or a filmId from the intent; a Movie fills the views at once. requestData then posts one
 * batched request for the details, actors and first comments, and on success stores the result in
 * details and fills the views again. Actions that need a login (follow, comment up-vote, scoring
 * overlay, own comments, share) go through the handler, which opens LoginActivity with the
 * action's code as request code; onActivityResult reloads the details and repeats some actions.
 * Scroll callbacks shift and fade the title bar and broadcast the scroll direction, and most click
 * handlers do nothing until details is set.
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
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.k;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.dev.controls.ImageCycleListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.movie.adapter.CommentAdapter;
import com.movie.adapter.FilmActorAdapter;
import com.movie.adapter.ImageAdapter2;
import com.selneren.bean.Announce;
import com.selneren.bean.AttentionResultBean;
import com.selneren.bean.Banner;
import com.selneren.bean.CommentEntity;
import com.selneren.bean.CommentRequestResultBean;
import com.selneren.bean.Film;
import com.selneren.bean.FilmActor;
import com.selneren.bean.FilmDetailBean;
import com.selneren.bean.ImageUrl;
import com.selneren.bean.Movie;
import com.selneren.bean.ScoreReturnRequest;
import com.selneren.controls.OverScrollView;
import com.selneren.controls.ScoreTextView;
import com.selneren.cache.AnnounceRecordCache;
import com.selneren.util.AppConfig;
import com.selneren.util.CommonUtil;
import com.selneren.util.ScrollDirection;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.AttentionFilmReq;
import com.selneren.jsonbean.apis.CancelAttentionReq;
import com.selneren.jsonbean.apis.CancelUpDownReq;
import com.selneren.jsonbean.apis.CommentCommon;
import com.selneren.jsonbean.apis.ReqBannerIndex;
import com.selneren.jsonbean.apis.ReqFilmActor;
import com.selneren.jsonbean.apis.ReqFilmDetail;
import com.selneren.jsonbean.apis.ReqScoreFilm;
import com.selneren.jsonbean.apis.ShareBean;
import com.selneren.jsonbean.apis.UpDownReq;
import com.selneren.jsonbean.apis.commentRequest;
import com.selneren.view.MyRatingBar;
import com.selneren.view.ToastBuilder;
import com.selneren.view.coverflow.BitmapBlur;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import net.tsz.afinal.http.AjaxCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MovieDetailsActivity extends SwipeBackActivity {
	/**
	 * Applied in init as the left, right and bottom padding of the horizontal poster, so that view
	 * extends 100 px past its bounds on those sides.
	 */
	private static final int PADDING = -100;
	private OverScrollView overScrollView;
	RelativeLayout relativeLayMovieDetailsTitle;
	TextView txtTitle;
	TextView txtMovieUpDate;
	ImageView imgBack, imgTitleRight, imgMovieDetailsPlay,
			imgPosterVertical;
	private RelativeLayout rl_movie_details;
	TextView txtMovieName;
	RelativeLayout relativeLayAttention;
	RelativeLayout relativeLayScore;
	TextView imgMovieAttention;
	ImageView imgMovieBanner;
	TextView txtMovieType, txtMovieArea, txtMovieDuration;
	private ImageView imgMovieTypeOne, imgMovieTypeTwo, imgMovieTypeThree;
	/**
	 * The initializer copies the three fields while they are still null, so the array starts with
	 * three null slots; init fills the slots from imgId, and setMoiveTypeImage works on the array,
	 * not on the named fields.
	 */
	ImageView[] imgTypes = { imgMovieTypeOne, imgMovieTypeTwo,
			imgMovieTypeThree };
	ScoreTextView scoreTextView;
	TextView txtMovieDetailsComment;
	TextView txtMovieProfile, txtMovieProfileMore;
	LinearLayout lineLayReadAll;
	TextView txtMyComment;
	private TextView txtMoreComment, txtReadAll;
	private Button btnImmediatePurchase;
	private ListView detailsListView;
	GridView gridActor, gridScreenshot;
	RatingBar ratingBarMovieRatingScore;
	Movie defaultMovie;
	/**
	 * Null until the first successful requestData; most click handlers and the follow toggle check
	 * it before acting.
	 */
	FilmDetailBean details;
	/**
	 * Scroll range in pixels over which the title bar moves and fades out; onScroll clamps the
	 * offset to minus this value.
	 */
	int scroMax = 150;
	/**
	 * Taken from the intent's Movie when there is one, else from the "filmId" extra; every request
	 * here sends it.
	 */
	String filmId = "";
	/**
	 * Sent as master_type with comment and score requests and passed to CommentActivity, so
	 * comments are keyed to the film.
	 */
	String master_type = "film";
	private String content = "";
	float score = 0.0F;
	ImageView imgIconScore;
	/**
	 * Hands image display to ImageLoader and ignores clicks and page changes.
	 */
	private ImageCycleListener mAdCycleViewListener = new ImageCycleListener() {
		@Override
		public void displayImage(String imageURL, ImageView imageView) {
			ImageLoader.getInstance().displayImage(imageURL, imageView);
		}

		@Override
		public void onImageClick(int position, View imageView) {
		}

		@Override
		public void onImageChanged(int position) {
		}
	};
	private ImageView imgReadAll;
	private boolean isRead;
	private TextView txtOtherForecast;
	private TextView txtLongFilmReview;
	private TextView txtRelatedInformation;
	private ImageView imgLongFilmReview;
	private ImageView imgOtherForecast;
	private ImageView imgRelatedInformation;
	ImageView imgPosterHorizontal;

	private TranslateAnimation mAction, mAction1;
	private int winWidth;
	/**
	 * Request codes double as Handler message codes, so after LoginActivity returns,
	 * onActivityResult knows which action started the login.
	 */
	private final int ATTENTION_CODE = 100;
	private final int COMMENT_CODE = 200;
	private final int SHOW_COMMENT_CODE = 300;
	private final int MY_COMMENT = 400;
	public static final int ZAN_CODE = 500;
	private final int SHARE_MOVIE = 600;
	private final int UPDATE_COMMENT = 601;

	/**
	 * True only when setMoer saw a comment total that is empty, null or "0"; sent to
	 * CommentActivity as "isMoreSum".
	 */
	boolean isMoreComment;

	private FilmActorAdapter adapter;
	CommentAdapter commentAdapte;
	CommentEntity commentBean;

	private String type;

	/**
	 * Created on the main thread, so every case runs on the UI thread; network callbacks and
	 * CommentAdapter post here to change views. Each login-gated case either opens LoginActivity
	 * with its own code or runs the action at once.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Intent intent;
			switch (msg.what) {
			case ATTENTION_CODE:
				// 没有登陆
				if (!AppConfig.isLoggedIn()) {
					intent = new Intent(MovieDetailsActivity.this,
							LoginActivity.class);
					// 跳转登陆界面
					startActivityForResult(
							intent,
							ATTENTION_CODE);
				} else {
					attentionOrCancel();
				}
				break;
			case COMMENT_CODE:
				// Saved before the login check so that zanComment, whether run now or after login
				// returns, knows which comment to up-vote.
				commentBean = (CommentEntity) msg.obj;
				// 没有登陆
				if (!AppConfig.isLoggedIn()) {
					intent = new Intent(MovieDetailsActivity.this,
							LoginActivity.class);
					// 跳转登陆界面
					startActivityForResult(
							intent,
							COMMENT_CODE);
				} else {
					zanComment();
				}
				break;
			case SHOW_COMMENT_CODE:

				// 没有登陆
				if (!AppConfig.isLoggedIn()) {
					intent = new Intent(MovieDetailsActivity.this,
							LoginActivity.class);
					// 跳转登陆界面
					startActivityForResult(
							intent,
							SHOW_COMMENT_CODE);
				} else {
					showComment();
				}

				break;
			case MY_COMMENT:
				// 没有登陆
				if (!AppConfig.isLoggedIn()) {
					intent = new Intent(MovieDetailsActivity.this,
							LoginActivity.class);
					// 跳转登陆界面
					startActivityForResult(
							intent,
							MY_COMMENT);
				} else {
					// 已发表影评
					intent = new Intent(MovieDetailsActivity.this,
							CommentActivity.class);
					intent.putExtra("filmId", filmId);
					intent.putExtra("master_type", master_type);
					startActivityForResult(intent, MY_COMMENT);
				}
				break;
			// Sent by zanComment and cancleDianZan. The "upDown" flag picks the direction: true
			// adds one to the up count and moves the comment to the top, false subtracts one and
			// moves it to the end. For example an up count of "4" becomes "5" and the entry goes
			// to index 0.
			case UPDATE_COMMENT:
				CommentEntity entity = (CommentEntity) msg.obj;
				boolean upDown = msg.getData().getBoolean("upDown");
				if (upDown) {
					entity.setUp(String.valueOf(Integer.parseInt(entity.getUp()) + 1));
					commentAdapte.getList().remove(entity);
					commentAdapte.getList().add(0, entity);
					commentAdapte.notifyDataSetChanged();
				} else {
					entity.setUp(String.valueOf(Integer.parseInt(entity.getUp()) - 1));
					commentAdapte.getList().remove(entity);
					commentAdapte.getList().add(entity);
					commentAdapte.notifyDataSetChanged();
				}
				break;
			case SHARE_MOVIE:
				// 没有登陆
				if (!AppConfig.isLoggedIn()) {
					intent = new Intent(MovieDetailsActivity.this,
							LoginActivity.class);
					// 跳转登陆界面
					startActivityForResult(intent, SHARE_MOVIE);
				} else {
					share();
				}
				break;
			default:
				break;
			}
		}

	};
	/**
	 * Gap in dp added per item when setGridView and setStillsGridView work out the grid width.
	 */
	private final int pading = 3;

	/**
	 * 已关注则取消关注，否则关注
	 */
	void attentionOrCancel() {
		if (details != null) {
			if (details.isIs_attention()) {
				cancelAttention();
			} else {
				attentionFilm();
			}
		}
	}

	/**
	 * Last direction sent by sendBasd; the touch listener broadcasts only when the direction
	 * changes, not on every touch event.
	 */
	boolean isDown = true;
	/**
	 * Set by the show-button animation listener while that animation runs, so a new showBuyButton
	 * call resets the old one first; animationStatus1 does the same for the hide animation.
	 */
	boolean animationStatus = false;
	boolean animationStatus1 = false;
	/**
	 * 根据演员数量设置 gridView 宽度
	 */
	void setGridView(List<FilmActor> list, GridView gridView) {

		// Sizes a one-row horizontal grid to fit all actors. Example: 5 actors, itemWidth 200 px
		// and dip2px(3) giving 9 px make 5*200 + 5*9 = 1045 px; on a 1080 px screen that is
		// narrower, so the grid takes the screen width less 20 dp. A wider total is used as is, so
		// the grid runs past the screen.
		int length = list.size();
		FilmActorAdapter _adapter = new FilmActorAdapter(
				this, list);
		int itemWidth = _adapter.measureWidth();
		int gridviewWidth = length * itemWidth + length * DensityUtil.dip2px(this, pading);
		int sWidth = getWindowManager().getDefaultDisplay().getWidth();
		if (gridviewWidth < sWidth) {
			gridView.setLayoutParams(new LinearLayout.LayoutParams(
					(sWidth - DensityUtil.dip2px(this, 20)),
					LinearLayout.LayoutParams.MATCH_PARENT));
		} else {
			gridView.setLayoutParams(new LinearLayout.LayoutParams(
					gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT));
		}
		gridView.setColumnWidth(itemWidth);
		gridView.setHorizontalSpacing(5);
		gridView.setStretchMode(GridView.NO_STRETCH);
		// One column per item keeps every item on a single row.
		gridView.setNumColumns(length);
		Log.e("setGridView", "||gridviewWidth:" + gridviewWidth + "||itemWidth"
				+ itemWidth);
		gridView.setAdapter(_adapter);
	}

	/**
	 * 根据剧照数量设置 gridView 宽度
	 */
	void setStillsGridView(List<ImageUrl> list, GridView gridView) {

		int length = list.size();
		ImageAdapter2 _adapter = new ImageAdapter2(this,
				list);
		int itemWidth = _adapter.measureWidth();
		// Only length / 2 gaps are added, with integer division: 5 stills add 2 gaps and 1 still
		// adds none.
		int gridviewWidth = length * itemWidth + length / 2
				* DensityUtil.dip2px(this, pading);
		int sWidth = getWindowManager().getDefaultDisplay().getWidth();
		if (gridviewWidth < sWidth) {
			gridView.setLayoutParams(new LinearLayout.LayoutParams(
					(sWidth - DensityUtil.dip2px(this, 20)),
					LinearLayout.LayoutParams.MATCH_PARENT));
		} else {
			gridView.setLayoutParams(new LinearLayout.LayoutParams(
					gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT));
		}
		gridView.setColumnWidth(itemWidth);
		gridView.setHorizontalSpacing(5);
		gridView.setStretchMode(GridView.NO_STRETCH);
		gridView.setNumColumns(length);
		Log.e("setGridView", "||gridviewWidth:" + gridviewWidth + "||itemWidth"
				+ itemWidth);
		gridView.setAdapter(_adapter);
	}

	void loaderImage(String url, ImageView imgView) {

		// Shows the image in imgView; once it has loaded, the same bitmap is blurred into the
		// horizontal poster's background. Failure and cancel leave the background as it was.
		ImageLoader.getInstance().displayImage(url, imgView,
				new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {

					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						// 毛玻璃效果
						if (loadedImage != null) {
							blur(loadedImage);
						}
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {

					}
				});

	}

	/**
	 * The first call creates the adapter and gives it the handler so its rows can post
	 * COMMENT_CODE; later calls only swap the list, which keeps the existing adapter on the
	 * ListView.
	 */
	void setListData(List<CommentEntity> list) {
		if (commentAdapte == null) {
			commentAdapte = new CommentAdapter(
					this, list);
			commentAdapte.setHandler(handler);
			detailsListView.setAdapter(commentAdapte);
		} else {
			commentAdapte.setComments(list);
		}
	}

	private void setListenter() {
		// Mirrors the overlay rating as a whole number, truncated, so 3.5 stars shows "3".
		comment_rb
				.setOnRatingBarChangeListener(new MyRatingBar.OnRatingBarChangeListener() {
					@Override
					public void onRatingChanged(float ratingCount) {
						comment_score.setText("" + (int) ratingCount);
					}
				});
		// 分享
		imgTitleRight.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (details != null) {
					// Sharing goes through the handler so a logged-out user is sent to login
					// first; nothing happens before details has loaded.
					handler.sendEmptyMessage(SHARE_MOVIE);
				}
			}
		});
		// A finger moving up broadcasts DOWN and a finger moving down broadcasts UP, each only on
		// the first event after a change.
		overScrollView.setOnTouchDownEvent(new OverScrollView.OnTouchDownEvent() {
			@Override
			public void onTouchEvent(int direction) {
				// 手指向上移动
				if (direction == OverScrollView.TOUCH_UP) {
					if (isDown) {
						isDown = false;
						sendBasd(ScrollDirection.DOWN);
					}

				} else {
					if (false == isDown) {
						isDown = true;
						sendBasd(ScrollDirection.UP);
					}
				}
			}
		});
		overScrollView.setOnScrollListener(new OverScrollView.OnScrollListener() {

			@Override
			public void onScroll(boolean pullup, int y) {
				// The offset is clamped to [-scroMax, 0] and turned into a 0..1 fraction. Example:
				// y = -75 gives proY 0.5, a top padding of (int)(-75 * 0.42) = -31 and alpha 0.5;
				// y = -200 clamps to -150, giving padding -63 and alpha 0.
				float proY = 0;

				if (y > 0)
					y = 0;
				if (y < -scroMax)
					y = -scroMax;

				proY = Math.abs((float) y) / scroMax;
				// The bottom padding keeps room for the title text's measured height plus its own
				// padding and 10 px.
				relativeLayMovieDetailsTitle.setPadding(
						10,
						(int) (y * 0.42),
						10,
						txtTitle.getMeasuredHeight() + txtTitle.getPaddingTop()
								+ txtTitle.getPaddingBottom() + 10);
				relativeLayMovieDetailsTitle.setAlpha(1 - proY);
			}

		});
		overScrollView.setOverScrollTinyListener(new OverScrollView.OverScrollTinyListener() {

			@Override
			public void overScroll(int maxY) {
				// During over-scroll the bar's top padding is 10 + (maxY - scroMax), so maxY equal
				// to 150 gives the base padding of 10 and larger values push the bar down.
				int height = (int) (txtTitle.getMeasuredHeight()
						+ txtTitle.getPaddingTop() + txtTitle.getPaddingBottom());

				relativeLayMovieDetailsTitle.setPadding(10,
						10 + (maxY - scroMax), 10, height);
			}

		});
		imgMovieDetailsPlay.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Plays only when the loaded details carry a non-empty trailer path.
				if (details != null
						&& details.getPrevue_video() != null
						&& !"".equals(details.getPrevue_video())) {
					startVideoActivity();
				}
			}
		});
		// 购票
		btnImmediatePurchase.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (details != null) {
					Intent intent = new Intent(MovieDetailsActivity.this,
							CinemaBuyTickitNewActivity.class);
					intent.putExtra("filmId", details.getFilm_id());
					startActivity(intent);
				}
			}
		});
		// 演员
		gridActor.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// The actor screen opens only once details has loaded, because it also needs the
				// film name and day.
				FilmActor entity = (FilmActor) parent.getItemAtPosition(position);
				Intent intent = new Intent(MovieDetailsActivity.this,
						NewActorInfoActivity.class);
				intent.putExtra("actor", entity);
				// 电影名称
				if (details != null) {
					intent.putExtra("movieName", details.getName());
					intent.putExtra("day", details.getDay());
					intent.putExtra("filmId", filmId);
					startActivity(intent);
				}

			}
		});
		// 我的评分
		relativeLayScore.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Logged-out users go to login under ZAN_CODE, and onActivityResult then only
				// reloads the details. "".endsWith(s) is true only for an empty s, so it works
				// here as an empty check.
				Intent intent;
				if (!AppConfig.isLoggedIn()) {
					intent = new Intent(MovieDetailsActivity.this,
							LoginActivity.class);
					// 跳转登陆界面
					startActivityForResult(intent, ZAN_CODE);
				} else if (details != null) {
					// Without a score the rating overlay opens. With a score, CommentActivity shows the
					// user's own comments on the film under ZAN_CODE, so returning reloads the details.
					if (details.getMy_score() == null
							|| "".endsWith(details.getMy_score())) {
						// 展示评分
						showComment();
					} else {
						// 已经评分
						intent = new Intent(MovieDetailsActivity.this,
								CommentActivity.class);
						intent.putExtra("master_type", master_type);
						intent.putExtra("movie", details.getName());
						intent.putExtra("score", details.getMy_score());
						intent.putExtra("filmId", details.getFilm_id());
						intent.putExtra("reviewContent", details.getMy_score());
						startActivityForResult(intent, ZAN_CODE);
					}
				}

			}
		});

		// 我的影评
		txtMovieDetailsComment.setOnClickListener(new OnClickListener() {

			// Same flow as the score area: login first, then the scoring overlay when the user has
			// no score yet, else CommentActivity.
			@Override
			public void onClick(View v) {
				Intent intent;
				if (!AppConfig.isLoggedIn()) {
					intent = new Intent(MovieDetailsActivity.this,
							LoginActivity.class);
					// 跳转登陆界面
					startActivityForResult(intent, ZAN_CODE);
				} else if (details != null) {
					if (details.getMy_score() == null
							|| "".endsWith(details.getMy_score())) {
						// 展示评分
						showComment();
					} else {
						// 已经评分
						intent = new Intent(MovieDetailsActivity.this,
								CommentActivity.class);
						intent.putExtra("master_type", master_type);
						intent.putExtra("movie", details.getName());
						intent.putExtra("score", details.getMy_score());
						intent.putExtra("filmId", details.getFilm_id());
						intent.putExtra("reviewContent", details.getMy_score());
						startActivityForResult(intent, ZAN_CODE);
					}
				}

			}
		});
		// 用户影评
		txtMyComment.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Goes through the handler so the login check and the CommentActivity launch live
				// in one place.
				handler.sendEmptyMessage(MY_COMMENT);
			}
		});
		// more comment
		txtMoreComment.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Started under UPDATE_COMMENT so that a result with needUpdate true reloads the
				// first page of comments.
				Intent intent = new Intent(MovieDetailsActivity.this,
						CommentActivity.class);
				intent.putExtra("tag", "more_comment");
				intent.putExtra("filmId", filmId);
				intent.putExtra("master_type", master_type);
				intent.putExtra("isMoreSum", isMoreComment);
				startActivityForResult(intent, UPDATE_COMMENT);
			}
		});
		// 评论弹出层关闭
		comment_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing the overlay also clears the rating, score text and input and hides the
				// keyboard.
				coloseKeyboard();
			}
		});
		// 评论按钮
		tv_pinfen_issue.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				submitComment();

			}
		});
		// 关注
		relativeLayAttention.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both the container and its label toggle the follow state through ATTENTION_CODE,
				// which checks login first.
				handler.sendEmptyMessage(ATTENTION_CODE);
			}
		});
		// 关注
		imgMovieAttention.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				handler.sendEmptyMessage(ATTENTION_CODE);
			}
		});
		// 返回
		imgBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 影视相关资讯
		imgRelatedInformation.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (details == null) return;
				Intent intent = new Intent(MovieDetailsActivity.this,
						CorrelationMessage.class);
				intent.putExtra("filmId", filmId);
				intent.putExtra("movieName", details.getName());
				startActivity(intent);
			}
		});
		// 影视相关资讯
		txtRelatedInformation.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (details == null) return;
				Intent intent = new Intent(MovieDetailsActivity.this,
						CorrelationMessage.class);
				intent.putExtra("filmId", filmId);
				intent.putExtra("movieName", details.getName());
				startActivity(intent);
			}
		});
		// 其他预告
		imgOtherForecast.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (details == null) return;
				Intent intent = new Intent(MovieDetailsActivity.this,
						OtherPrevue.class);
				intent.putExtra("filmId", filmId);
				intent.putExtra("index", 1);
				intent.putExtra("movieName", details.getName());
				startActivity(intent);
			}
		});
		// 其他预告
		txtOtherForecast.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (details == null) return;
				Intent intent = new Intent(MovieDetailsActivity.this,
						OtherPrevue.class);
				intent.putExtra("filmId", filmId);
				intent.putExtra("index", 1);
				intent.putExtra("movieName", details.getName());
				startActivity(intent);
			}
		});
		// 影视长评
		imgLongFilmReview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (details == null) return;
				Intent intent = new Intent(MovieDetailsActivity.this,
						LongCinecism.class);
				intent.putExtra("filmId", filmId);
				intent.putExtra("movieName", details.getName());
				startActivity(intent);
			}
		});
		// 影视长评
		txtLongFilmReview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (details == null) return;
				Intent intent = new Intent(MovieDetailsActivity.this,
						LongCinecism.class);
				intent.putExtra("filmId", filmId);
				intent.putExtra("movieName", details.getName());
				startActivity(intent);
			}
		});
	}

	/**
	 * The direction goes into the static CommonUtil.scrollDirection before the broadcast is sent;
	 * the intent carries no extra, so receivers depend on that field already being set.
	 */
	private void sendBasd(ScrollDirection index) {
		Intent intent = new Intent();
		CommonUtil.scrollDirection = index;
		intent.setAction("jump_to_firstpage");
		sendBroadcast(intent);
	}

	/**
	 * 毛玻璃效果
	 * 
	 * @param bkg
	 *            need blur bitmap
	 * @param view
	 *            blur view
	 */
	@SuppressLint("NewApi")
	private void blur(Bitmap bkg, View view) {
		// Draws bkg at a quarter of its size, shifted by the view's position, blurs it with radius
		// 8 and sets the result as the view's background. Example: a 1080x1920 bitmap becomes a
		// 270x480 overlay. Working at a quarter size keeps the blur cheap, and the stretched
		// background softens it further.
		int radius = 8;
		float radius1 = 4.00f;

		Bitmap overlay = Bitmap
				.createBitmap(
						(int) (bkg.getWidth() / radius1),
						(int) (bkg.getHeight() / radius1),
						Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(overlay);
		canvas.translate(-view.getLeft() / radius1, -view.getTop() / radius1);
		canvas.scale(1 / radius1, 1 / radius1);
		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bkg, 0, 0, paint);
		overlay = BitmapBlur.blur(overlay,
				radius, true);

		// setBackground exists from API 16; older devices use setBackgroundDrawable.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackground(new BitmapDrawable(getResources(), overlay));

		} else {
			view.setBackgroundDrawable(new BitmapDrawable(getResources(),
					overlay));
		}

	}

	@SuppressLint("NewApi")
	void blur(Bitmap bkg) {
		int radius = 8;
		float radius1 = 4.00f;

		Bitmap overlay = Bitmap
				.createBitmap(
						(int) (bkg.getWidth() / radius1),
						(int) (bkg.getHeight() / radius1),
						Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(overlay);
		canvas.translate(-imgPosterHorizontal.getLeft() / radius1,
				-imgPosterHorizontal.getTop() / radius1);
		canvas.scale(1 / radius1, 1 / radius1);
		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bkg, 0, 0, paint);
		overlay = BitmapBlur.blur(overlay,
				radius, true);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			imgPosterHorizontal.setBackground(new BitmapDrawable(getResources(),
					overlay));

		} else {
			imgPosterHorizontal
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							overlay));
		}

	}

	private void init() {


		// Screen width less 195 dp; setNameText shrinks the film name until it fits this width.
		winWidth = getWindowManager().getDefaultDisplay().getWidth();
		winWidth -= DensityUtil.dip2px(this, 195);
		txtTitle = (TextView) findViewById(R.id.hpw_title);
		relativeLayAttention = (RelativeLayout) findViewById(R.id.rl_movie_attention_score);
		relativeLayScore = (RelativeLayout) findViewById(R.id.rl_movie_details_score);
		imgIconScore = (ImageView) findViewById(R.id.iv_movie_details_score);
		relativeLayMovieDetailsTitle = (RelativeLayout) findViewById(R.id.rl_movie_details_title);
		imgBack = (ImageView) findViewById(R.id.img_back_hpw_title);
		imgTitleRight = (ImageView) findViewById(R.id.img_right_Hpw_title);
		imgMovieDetailsPlay = (ImageView) findViewById(R.id.img_play_movie_details);
		imgPosterHorizontal = (ImageView) findViewById(R.id.comm_iv_poster_horizontal);
		imgPosterHorizontal.setPadding(PADDING, 0, PADDING, PADDING);
		imgPosterVertical = (ImageView) findViewById(R.id.comm_iv_poster_vertical);
		txtMovieName = (TextView) findViewById(R.id.tv_movie_name);
		rl_movie_details = (RelativeLayout) findViewById(R.id.rl_movie_details);

		// Must follow setContentView; fills the imgTypes slots in the order of imgId.
		for (int i = 0; i < imgTypes.length; i++) {
			imgTypes[i] = (ImageView) findViewById(imgId[i]);
		}
		txtMovieType = (TextView) findViewById(R.id.tv_movie_type);

		txtMovieArea = (TextView) findViewById(R.id.comm_tv_location);
		txtMovieDuration = (TextView) findViewById(R.id.comm_tv_duration);
		txtMovieUpDate = (TextView) findViewById(R.id.tv_movie_up_date);
		ratingBarMovieRatingScore = (RatingBar) findViewById(R.id.rb_movie_rating_score);
		scoreTextView = (ScoreTextView) findViewById(R.id.tv_movie_rating_value);

		imgMovieAttention = (TextView) findViewById(R.id.img_movie_attention);

		txtMovieDetailsComment = (TextView) findViewById(R.id.tv_comment_details_movie);
		txtMovieProfile = (TextView) findViewById(R.id.tv_movie_profile);
		txtMovieProfileMore = (TextView) findViewById(R.id.tv_movie_profile_readall);

		lineLayReadAll = (LinearLayout) findViewById(R.id.ll_read_all);
		imgReadAll = (ImageView) findViewById(R.id.imv_read_all);
		txtReadAll = (TextView) findViewById(R.id.tv_read_all);
		txtReadAll.setText(getString(R.string.readAll));

		imgRelatedInformation = (ImageView) findViewById(R.id.img_related_information);
		txtRelatedInformation = (TextView) findViewById(R.id.tv_movie_related_information);
		imgOtherForecast = (ImageView) findViewById(R.id.img_movie_forecast);
		txtOtherForecast = (TextView) findViewById(R.id.tv_movie_forecast);
		imgLongFilmReview = (ImageView) findViewById(R.id.img_movie_longcomment);
		txtLongFilmReview = (TextView) findViewById(R.id.tv_movie_longcomment);

		gridScreenshot = (GridView) findViewById(R.id.gv_movie_details_screenshot);// 剧照
		imgMovieBanner = (ImageView) findViewById(R.id.comm_iv_getticket);
		gridActor = (GridView) findViewById(R.id.gv_movie_details_cast);// 演员
		detailsListView = (ListView) findViewById(R.id.comment_listview);// 评论

		txtMyComment = (TextView) findViewById(R.id.tv_comment_details_movie_review);
		txtMoreComment = (TextView) findViewById(R.id.tv_more_comment_movie);
		overScrollView = (OverScrollView) findViewById(R.id.sv_movie_details);

		comment = (LinearLayout) findViewById(R.id.ll_comment_layout);
		comment_close = (ImageView) findViewById(R.id.img_mask_close);
		comment_rb = (MyRatingBar) findViewById(R.id.mov_grade_rb);
		comment_score = (TextView) findViewById(R.id.num_pf_issue);
		comment_ed = (EditText) findViewById(R.id.ed_pinfen_content_issue);
		tv_pinfen_issue = (TextView) findViewById(R.id.tv_pinfen_issue);
		btnImmediatePurchase = (Button) findViewById(R.id.btn_movie_details_immediate_purchase);

		// A Movie in the intent takes priority and fills the views at once, before the network
		// reply, which then refills them.
		defaultMovie = (Movie) getIntent().getSerializableExtra("movie");
		if (defaultMovie != null) {
			filmId = defaultMovie.getFilm_id();
			setMovieInfoData(defaultMovie);
		} else {
			filmId = getIntent().getStringExtra("filmId");
		}
		// For "coming" films the buy button stays hidden, and showBuyButton and hideSelectedSeats
		// return early.
		type = getIntent().getStringExtra("type");
		if ("coming".equals(type)) {
			btnImmediatePurchase.setVisibility(View.GONE);
		} else {
			btnImmediatePurchase.setVisibility(View.VISIBLE);
		}
		// Runs last because the reply fills views bound above and needs filmId.
		requestData();

	}

	private void requestData() {
		// The progress dialog opened here is dismissed in both onSuccess and onFailure.
		DialogUtil.show(this);
		// 获取电影详情的网络请求
		ReqFilmDetail reqFilmDetail = new ReqFilmDetail();
		reqFilmDetail.setId(filmId);
		// 获取电影演员列表的网络请求
		ReqFilmActor reqFilmActor = new ReqFilmActor();
		reqFilmActor.setFilmId(filmId);
		// 获取电影评论的网络请求
		commentRequest reqCommen = new commentRequest();
		reqCommen.setMaster_id(filmId);
		reqCommen.setMaster_type(master_type);
		// Asks for the first three comments; setMoer hides the more-comments link when the total
		// is at most three.
		reqCommen.setPage("0");
		reqCommen.setPageSize("3");
		// 获取电影Banner的网络请求
		ReqBannerIndex reqBanner = new ReqBannerIndex();
		reqBanner.setCidStr("3");
		RequestBean request = new RequestBean();
		request.setFilmDetail(reqFilmDetail);
		request.setFilmActor(reqFilmActor);
		request.setComment(reqCommen);
		request.setBannerIndex(reqBanner);
		MovieBaseApplication.getWebHttpSevice().post(
				"http://api.example/api3/android", "filmDetail",
				request, new AjaxCallBack<Object>() {

					public void onSuccess(Object result) {
						DialogUtil.dismiss();
						// Counts as success only when the reply is a FilmDetailBean whose own code
						// and actor code are both "success"; every other path passes the
						// tipNetInfo string to k.a.
						if (result != null && result instanceof FilmDetailBean) {
							FilmDetailBean filmDetailBean = (FilmDetailBean) result;
							if (filmDetailBean.getResult() != null) {
								if ("success".equals(filmDetailBean.getResult().code)
										&& filmDetailBean.getFilmActor() != null
										&& "success"
										.equals(filmDetailBean.getFilmActor().code)) {
									// 电影详情信息
									details = filmDetailBean;
									setMovieInfoData(details);
									// 演员图片
									if (details.getActorList() != null) {
										setGridView(details.getActorList(), gridActor);
									}
									// 评论
									if (details.getCommentBean() != null
											&& details.getCommentBean().getList() != null) {
										setMoer(details.getCommentBean().getAll());
										setListData(details.getCommentBean()
												.getList());
									}
									// A null trailer path is not equal to "", so it leaves the
									// play icon visible; the click handler still refuses to start
									// playback.
									if ("".equals(filmDetailBean.getPrevue_video())) {
										imgMovieDetailsPlay.setVisibility(View.GONE);
									} else {
										imgMovieDetailsPlay.setVisibility(View.VISIBLE);
									}
									if (!"coming".equals(type)) {
										showBuyButton();
									}
								} else {
									k.a(MovieDetailsActivity.this,
											getString(R.string.tipNetInfo));
								}
							} else {
								k.a(MovieDetailsActivity.this,
										getString(R.string.tipNetInfo));
							}
						} else {
							k.a(MovieDetailsActivity.this,
									getString(R.string.tipNetInfo));
						}

					}

					public void onFailure(Throwable t, int errorNo, String strMsg) {
						DialogUtil.dismiss();
						k.a(MovieDetailsActivity.this,
								getString(R.string.tipNetInfo));
					}

				});
	}

	private LinearLayout comment;
	private ImageView comment_close;
	private MyRatingBar comment_rb;
	TextView comment_score;
	private EditText comment_ed;
	private TextView tv_pinfen_issue;
	private ScoreTextView movie_score2;

	/**
	 * 根据评论总数设置“更多评论”
	 */
	void setMoer(String content) {
		// Empty, null or "0" shows the no-comment text and sets isMoreComment; 1 to 3 hides the
		// link, since all of them fit on this page; any other number, such as "7", shows the
		// more-comments link. A non-numeric total makes parseInt throw.
		if ("".equals(content) || content == null || "0".equals(content)) {
			isMoreComment = true;
			txtMoreComment.setText(getString(R.string.noComment));
		} else {

			int c = Integer.parseInt(content);
			if (c > 0 && c <= 3) {
				isMoreComment = false;
				txtMoreComment.setVisibility(View.GONE);
			} else {
				txtMoreComment.setText(getString(R.string.moeComment));
				isMoreComment = false;
				txtMoreComment.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 显示影片格式图片，最多两个
	 */
	void setMoiveTypeImage(ImageView[] imgTypes, String content) {

		// 隐藏图片
		for (int i = 0; i < 3; i++) {
			imgTypes[i].setVisibility(View.GONE);
		}
		if (!"".equals(content) && content != null
				&& !"null".equals(content)) {
			// Shows at most two format icons: "A,B,C" shows icons for A and B only. The string
			// "null" is handled like an empty value.
			String[] contentType = content.split(",");
			int len = contentType.length;
			if (len > 2) {
				len = 2;
			}
			for (int i = 0; i < len; i++) {
				imgTypes[i].setBackgroundResource(AppConfig.getDimensionIconRes(contentType[i]));
				imgTypes[i].setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * The fetched details fill the same views as a Movie handed over in the intent.
	 */
	private void setMovieInfoData(FilmDetailBean detail) {
		// Copies the fields the display needs into a Movie so that the fetched data and the
		// intent's Movie go through one fill method.
		Movie movie = new Movie();
		movie.setImage(detail.getImage());
		movie.setPrevue_video(detail.getPrevue_video());
		movie.setName(detail.getName());
		movie.setScore(detail.getScore());
		movie.setTypes(detail.getTypes());
		movie.setFormats(detail.getFormats());
		movie.setCountry(detail.getCountry());
		movie.setDuration(detail.getDuration());
		movie.setStart_date(detail.getStart_date());
		movie.setIs_attention(detail.isIs_attention());
		movie.setMy_score(detail.getMy_score());
		movie.setStory(detail.getStory());
		movie.setFilm_images(detail.getFilm_images());
		movie.setIs_comment(detail.isIs_comment());
		setMovieInfoData(movie);
	}

	private void setMovieInfoData(Movie mList) {

		// 海报图
		loaderImage(mList.getImage(), imgPosterVertical);
		if ("".equals(mList.getPrevue_video())) {
			imgMovieDetailsPlay.setVisibility(View.GONE);
		} else {
			imgMovieDetailsPlay.setVisibility(View.VISIBLE);
		}

		txtTitle.setText(mList.getName());
		setNameText(mList.getName());
		scoreTextView.setText(mList.getScore()
				+ getString(R.string.movie_score));
		txtMovieType.setText(getString(R.string.situation)
				+ mList.getTypes());
		// 类型图片
		setMoiveTypeImage(imgTypes, mList.getFormats());
		txtMovieArea.setText(getString(R.string.country)
				+ mList.getCountry());
		txtMovieDuration.setText(getString(R.string.time)
				+ mList.getDuration() + getString(R.string.minute));
		// Needs a start date of at least eight characters; characters 0-3, 4-5 and 6-7 are joined
		// with dashes. A shorter string makes substring throw.
		txtMovieUpDate.setText(getString(R.string.date)
				+ mList.getStart_date().substring(0, 4) + "-"
				+ mList.getStart_date().substring(4, 6) + "-"
				+ mList.getStart_date().substring(6, 8));
		// Only a followed film changes the background here; the follow and unfollow requests set
		// it in both directions later.
		if (mList.getIs_attention()) {
			relativeLayAttention.setBackgroundResource(R.drawable.movie_attention_selector);
		}
		imgMovieAttention.setText(mList.getIs_attention() ? getString(R.string.attention_low)
				: getString(R.string.attentioned_low));
		if (mList.getMy_score() == null || "".endsWith(mList.getMy_score())) {
			txtMovieDetailsComment.setText(getString(R.string.actor_comment));
		} else {
			DecimalFormat df;
			df = new DecimalFormat("###.0");
			// With a score, the score icon is hidden and the text becomes the score with its level
			// wording from getLevelText; a non-numeric score makes parseDouble throw.
			double test = Double.parseDouble(mList.getMy_score());
			imgIconScore.setVisibility(View.GONE);
			relativeLayScore
					.setBackgroundResource(R.drawable.movie_score_tran_selector);
			String strMovieComment = getLevelText(test);
			txtMovieDetailsComment.setText(strMovieComment);
		}

		// The short view is limited to three lines. The check is posted so it runs after layout,
		// when the line count is known, and the read-all row appears only when the story needs
		// more than three lines.
		txtMovieProfile.setMaxLines(3);
		txtMovieProfile.setText(mList.getStory());

		txtMovieProfile.post(new Runnable() {
			@Override
			public void run() {
				if (txtMovieProfile.getLineCount() > 3) {
					lineLayReadAll.setVisibility(View.VISIBLE);
				} else {
					lineLayReadAll.setVisibility(View.GONE);
				}
			}
		});
		// The full story sits in a second view that readAllText swaps with the short one.
		txtMovieProfileMore.setText(mList.getStory());
		List<ImageUrl> stragetylist = mList.getFilm_images();
		if (stragetylist != null && !stragetylist.isEmpty()) {
			setStillsGridView(stragetylist, gridScreenshot);
		}

		// 评测
		if (mList.isIs_comment()) {
			txtMyComment.setText(getString(R.string.lateComment));
		} else {
			txtMyComment.setText(getString(R.string.filmIssueEmpty));
		}
	}

	/**
	 * 缩小字号直到片名宽度不超过 winWidth
	 */
	void setNameText(String title) {
		// Starts at 18 sp and lowers the size by 1 sp until the measured width fits winWidth.
		// measure(0, 0) passes UNSPECIFIED specs, so the measured width is the text's natural
		// width. Example: a name 600 px wide at 18 sp against a 500 px limit steps down until it
		// fits.
		txtMovieName.setTextSize(18);
		txtMovieName.setText(title);
		int width = 0;
		txtMovieName.measure(width, width);
		int twith = txtMovieName.getMeasuredWidth();
		int len = 18;

		while (twith > winWidth) {
			len--;
			txtMovieName.setTextSize(len);
			txtMovieName.measure(width, width);
			twith = txtMovieName.getMeasuredWidth();
		}
		txtMovieName.setTextSize(len);
		txtMovieName.setVisibility(View.VISIBLE);
	}

	/**
	 * 根据评分返回评价文字
	 */
	String getLevelText(double level) {
		String strMovieComment = "";
		// Truncates the score to pick a band: 0-2 low, 3-4 normal, 5-6 general, 7-8 cool, 9-10
		// perfect. The text is the score as a double, e.g. 7.5 or 8.0, then the score unit, "\b"
		// and the band word. Anything outside 0-10 returns an empty string.
		switch ((int) level) {
		case 0:

		case 1:

		case 2:
			strMovieComment = level
					+ MovieDetailsActivity.this
					.getString(R.string.movie_score)
					+ "\b"
					+ MovieDetailsActivity.this
					.getString(R.string.low_comment);
			break;
		case 3:

		case 4:
			strMovieComment = level
					+ MovieDetailsActivity.this
					.getString(R.string.movie_score)
					+ "\b"
					+ MovieDetailsActivity.this
					.getString(R.string.normal_comment);
			break;

		case 5:

		case 6:
			strMovieComment = level
					+ MovieDetailsActivity.this
					.getString(R.string.movie_score)
					+ "\b"
					+ MovieDetailsActivity.this
					.getString(R.string.general_comment);
			break;
		case 7:

		case 8:
			strMovieComment = level
					+ MovieDetailsActivity.this
					.getString(R.string.movie_score)
					+ "\b"
					+ MovieDetailsActivity.this
					.getString(R.string.cool_comment);
			break;
		case 9:

		case 10:
			// A score of 10 or more prints as "10", while 9.x keeps its decimals.
			strMovieComment = (level >= 10 ? "10"
					+ MovieDetailsActivity.this
					.getString(R.string.movie_score)
					+ "\b"
					+ MovieDetailsActivity.this
					.getString(R.string.perfect)
					: level
					+ MovieDetailsActivity.this
					.getString(R.string.movie_score)
					+ "\b"
					+ MovieDetailsActivity.this
					.getString(R.string.perfect));

			break;
		default:
			break;
		}
		return strMovieComment;
	}

	/** 取消电影关注网络请求 */
	private void cancelAttention() {
		// On a "success" code the film is marked unfollowed in details and on screen, and the
		// early return skips the error message; any other reply passes tipNetInfo to k.a.
		DialogUtil.show(this);
		CancelAttentionReq cancel = new CancelAttentionReq();
		cancel.setFilmId(filmId);
		RequestBean request = new RequestBean();
		request.setCancelAttention(cancel);
		MovieBaseApplication.getWebHttpSevice().post(
				"http://api.example/api3/android",
				"cancelAttention", request, new AjaxCallBack<Object>() {
					public void onSuccess(Object str) {
						DialogUtil.dismiss();
						if (str != null && str instanceof AttentionResultBean) {
							AttentionResultBean rb = (AttentionResultBean) str;
							if ("success".equals(rb.code)) {
								details.setIs_attention(false);
								relativeLayAttention
										.setBackgroundResource(R.drawable.movie_attention_tran_selector);
								imgMovieAttention.setText(MovieDetailsActivity.this
										.getString(R.string.attentioned_low));
								return;
							}
						}
						k.a(MovieDetailsActivity.this,
								getString(R.string.tipNetInfo));
					}

					public void onFailure(Throwable t, int errorNo, String strMsg) {
						DialogUtil.dismiss();
						k.a(MovieDetailsActivity.this,
								getString(R.string.tipNetInfo));
					}
				});
	}

	/** 关注电影网络请求 */
	private void attentionFilm() {
		// Mirror of cancelAttention: on success details and the views switch to the followed
		// state.
		DialogUtil.show(this);
		AttentionFilmReq attention = new AttentionFilmReq();
		attention.setFilmId(filmId);
		RequestBean request = new RequestBean();
		request.setAttentionFilm(attention);
		MovieBaseApplication.getWebHttpSevice().post(
				"http://api.example/api3/android", "attention",
				request, new AjaxCallBack<Object>() {
					public void onSuccess(Object str) {
						DialogUtil.dismiss();
						if (str != null && str instanceof AttentionResultBean) {
							AttentionResultBean arb = (AttentionResultBean) str;
							if ("success".equals(arb.code)) {
								details.setIs_attention(true);
								relativeLayAttention
										.setBackgroundResource(R.drawable.movie_attention_selector);
								imgMovieAttention.setText(MovieDetailsActivity.this
										.getString(R.string.attention_low));
								return;
							}
						}
						k.a(MovieDetailsActivity.this,
								getString(R.string.tipNetInfo));

					}

					public void onFailure(Throwable t, int errorNo, String strMsg) {
						DialogUtil.dismiss();
						k.a(MovieDetailsActivity.this,
								getString(R.string.tipNetInfo));
					}
				});
	}

	/**
	 * 获取Banner图片链接
	 */
	ArrayList<String> getBannerImgUrl(List<Banner> list) {
		// Collects each banner's image path in list order; an empty list gives an empty result.
		ArrayList<String> listImgUrl = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			Banner info = (Banner) list.get(i);
			listImgUrl.add(getBannerUrl(info));
		}
		return listImgUrl;
	}

	private String getBannerUrl(Banner info) {
		String str = "";
		str = info.getImg();
		return str;
	}

	private void setViewAnimation(View view, float by, float to) {
		// Fades the view from alpha by to alpha to over 500 ms and keeps the final alpha
		// afterwards.
		AlphaAnimation show_animationSet = new AlphaAnimation(by, to);
		show_animationSet.setDuration(500);
		show_animationSet.setFillAfter(true);
		view.startAnimation(show_animationSet);
	}

	/**
	 * 截取窗口，去掉状态栏，大小与 view 相同
	 */
	private Bitmap shot(Activity activity, View view) {
		// 获取windows中最顶层的view
		View view1 = activity.getWindow().getDecorView();
		view1.setDrawingCacheEnabled(true);
		view1.buildDrawingCache();
		Bitmap b1 = view1.getDrawingCache();

		// 获取状态栏高度
		Rect frame = new Rect();
		activity.getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		Log.i("TAG", "" + statusBarHeight);

		// 获取屏幕长和高
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindowManager().getDefaultDisplay()
				.getHeight();
		// 去掉状态栏
		Bitmap b = Bitmap.createBitmap(b1, 0, statusBarHeight, view.getWidth(),
				view.getHeight());
		view1.destroyDrawingCache();
		return b;
	}

	/**
	 * 点赞
	 */
	void zanComment() {
		// Up-votes the comment saved in commentBean by the COMMENT_CODE message. On success it
		// marks the comment as up-voted and posts UPDATE_COMMENT with upDown true so the list
		// count and order change on the UI thread.
		DialogUtil.show(this);
		UpDownReq reqZan = new UpDownReq();
		reqZan.setDo_type("up");
		reqZan.setMaster_type("comment");
		reqZan.setMaster_id(commentBean.getId());
		RequestBean request = new RequestBean();
		request.setUpDown(reqZan);
		MovieBaseApplication.getWebHttpSevice().post(
				"http://api.example/api3/android", "upDown ",
				request, new AjaxCallBack<Object>() {
					public void onSuccess(Object str) {
						DialogUtil.dismiss();
						if (str != null && str instanceof AttentionResultBean) {
							AttentionResultBean arb = (AttentionResultBean) str;
							if (arb != null && "success".equals(arb.code)) {
								commentBean.setIs_up("1");
								Message msg = handler.obtainMessage(UPDATE_COMMENT,
										commentBean);
								msg.getData().putBoolean("upDown", true);
								msg.sendToTarget();
								return;
							}
						}
						k.a(MovieDetailsActivity.this,
								getString(R.string.tipNetInfo));
					}

					public void onFailure(Throwable t, int errorNo, String strMsg) {
						DialogUtil.dismiss();
						k.a(MovieDetailsActivity.this,
								getString(R.string.tipNetInfo));
					}
				});
	}

	/**
	 * 取消点赞
	 */
	void cancleDianZan() {

		// Reverse of zanComment: the dialog is shown after the request is built. Any
		// AttentionResultBean reply marks the comment as not up-voted and posts UPDATE_COMMENT
		// with upDown false.
		CancelUpDownReq reqZan = new CancelUpDownReq();
		reqZan.setDo_type("up");
		reqZan.setMaster_type("comment");
		reqZan.setMaster_id(commentBean.getId());
		RequestBean request = new RequestBean();
		request.setCancelUpDown(reqZan);
		DialogUtil.show(this);
		MovieBaseApplication.getWebHttpSevice().post(
				"http://api.example/api3/android",
				"cancle_upDown_cinema_pinlun", request, new AjaxCallBack<Object>() {

					public void onSuccess(Object str) {

						DialogUtil.dismiss();
						if (str != null && str instanceof AttentionResultBean) {

							AttentionResultBean arb = (AttentionResultBean) str;
							if (arb != null) {
								commentBean.setIs_up("0");
								Message msg = handler.obtainMessage(UPDATE_COMMENT,
										commentBean);
								msg.getData().putBoolean("upDown", false);
								msg.sendToTarget();
								return;
							}
						}
						k.a(MovieDetailsActivity.this,
								getString(R.string.tipNetInfo));

					}

					public void onFailure(Throwable t, int errorNo, String strMsg) {
						DialogUtil.dismiss();
						k.a(MovieDetailsActivity.this,
								getString(R.string.tipNetInfo));
					}
				});
	}

	/**
	 * 返回结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Login is detected through AppConfig.isLoggedIn(), not resultCode. Each gated action
		// reloads the details after a successful login, and some then repeat their action.
		switch (requestCode) {
		case ZAN_CODE:
			if (AppConfig.isLoggedIn()) {
				requestData();
			}
			break;
		case COMMENT_CODE:
			if (AppConfig.isLoggedIn()) {
				requestData();
				// Both the reload and the up-vote start at once, each with its own request and
				// progress dialog.
				zanComment();
			}
			break;
		case ATTENTION_CODE:
			if (AppConfig.isLoggedIn()) {
				requestData();
				// After login the film is always followed, not toggled, because attentionFilm is
				// called directly.
				attentionFilm();
			}
			break;
		case SHOW_COMMENT_CODE:
			if (AppConfig.isLoggedIn()) {
				requestData();
			}
			break;
		case MY_COMMENT:
			if (AppConfig.isLoggedIn()) {
				requestData();
			}
			break;
		case SHARE_MOVIE:
			if (AppConfig.isLoggedIn()) {
				requestData();
				share();
			}
			break;
		// Comments are reloaded only when CommentActivity returns needUpdate == true.
		case UPDATE_COMMENT:
			if (data != null) {
				boolean reqComment = data.getBooleanExtra("needUpdate", false);
				if (reqComment) {
					requestCommentData();
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 重新获取评论
	 */
	void requestCommentData() {

		// Reloads the first three comments only. It writes the reply into details, so it needs
		// details already loaded, and it picks the "my comment" label by whether the list is
		// non-empty.
		DialogUtil.show(this);
		commentRequest reqCommen = new commentRequest();
		reqCommen.setMaster_id(filmId);
		reqCommen.setMaster_type(master_type);
		reqCommen.setPage("0");
		reqCommen.setPageSize("3");

		RequestBean request = new RequestBean();
		request.setComment(reqCommen);

		MovieBaseApplication.getWebHttpSevice().post(
				"http://api.example/api3/android",
				"scoreFilm ", request, new AjaxCallBack<Object>() {

					public void onSuccess(Object str) {

						DialogUtil.dismiss();

						if (str != null && str instanceof CommentRequestResultBean) {

							CommentRequestResultBean arb = (CommentRequestResultBean) str;
							if (arb != null
									&& "success".equals(arb.getResult().getCode())) {
								details.setCommentBean(arb);
								setListData(arb.getList());
								setMoer(arb.getAll());
								if (arb.getList() != null && arb.getList().size() > 0) {
									txtMyComment.setText(getString(R.string.lateComment));
								} else {
									txtMyComment.setText(getString(R.string.filmIssueEmpty));
								}

								return;
							}

						}

						k.a(MovieDetailsActivity.this,
								getString(R.string.tipNetInfo));

					}

					public void onFailure(Throwable t, int errorNo, String strMsg) {
						DialogUtil.dismiss();
						k.a(MovieDetailsActivity.this,
								getString(R.string.tipNetInfo));
					}
				});
	}

	/**
	 * 分享
	 */
	public void share() {
		// Fetches share text, URL and image for this film and, on a "success" reply, opens the
		// share dialog with them.
		DialogUtil.show(this);

		ShareBean req = new ShareBean();
		req.setShareId(filmId);
		req.setShareType("film");
		RequestBean request = new RequestBean();
		request.setShare(req);

		MovieBaseApplication.getWebHttpSevice().post(
				"http://api.example/api3/android", "shareBean",
				request, new AjaxCallBack<Object>() {

					@Override
					public void onSuccess(Object o) {

						DialogUtil.dismiss();
						ShareBean shareBean = null;
						if (o != null && o instanceof ShareBean) {
							shareBean = (ShareBean) o;
						}

						if (shareBean != null && shareBean.getResult() != null
								&& "success".equals(shareBean.getResult().code)) {
							new ToastBuilder()
									.toShowShareDialog(
											MovieDetailsActivity.this,
											shareBean.getShowWeixin(), shareBean
													.getShareTitle(),
											shareBean.getShareDesc(),
											shareBean.getShareUrl(),
											shareBean.getShareImage());
						} else {
							k.a(MovieDetailsActivity.this,
									getString(R.string.tipNetInfo));
						}
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						DialogUtil.dismiss();
						k.a(MovieDetailsActivity.this,
								getString(R.string.tipNetInfo));

					}
				});
	}

	/**
	 * 显示评价页面
	 */
	void showComment() {

		// The screenshot is taken while the details are still on screen, then blurred into the
		// overlay's background before the scroll view is hidden.
		Bitmap share = shot(
				MovieDetailsActivity.this, rl_movie_details);
		blur(share, comment);
		comment.setVisibility(View.VISIBLE);
		overScrollView.setVisibility(View.GONE);
	}

	/**
	 * 关闭评价页面并收起键盘
	 */
	void coloseKeyboard() {
		// Resets the overlay to its defaults so the next opening starts empty, then hides it and
		// restores the details.
		comment_score
				.setText(MovieDetailsActivity.this
						.getString(R.string.defaultScore));
		comment_rb.setCurrentRating(0);
		comment_ed.setText("");
		comment.setVisibility(View.GONE);
		overScrollView.setVisibility(View.VISIBLE);
		DialogUtil.dismiss();
		// 收起键盘
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// peekDecorView returns null if the window has no decor view yet, so the keyboard is
		// hidden only when there is a window token.
		View view = getWindow().peekDecorView();
		if (view != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 播放预告片
	 */
	void startVideoActivity() {

		// Duration in minutes becomes seconds: "120" gives "7200". A value that fails to parse
		// leaves "0".
		String videoTime = "0";
		try {
			int time = Integer.parseInt(details.getDuration());
			videoTime = String.valueOf(time * 60);
		} catch (Exception e1) {
		}
		// The trailer is recorded in the history cache before the player starts.
		saveYugaopian();
		Intent intent = new Intent(
				MovieDetailsActivity.this, VideoShowActivity.class);
		intent.putExtra("video_path", new String[] { details.getPrevue_video() });
		intent.putExtra("video_time", videoTime);
		intent.putExtra("video_name", details.getName());
		intent.putExtra("filmId", details.getFilm_id());
		startActivity(intent);

	}

	/** 记录电影播放历史记录 */
	AnnounceRecordCache lookingRecordInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.movie_details_main);
		// The cache is fetched before init because init may call setMovieInfoData right away, and
		// playback later writes to it.
		lookingRecordInfo = AnnounceRecordCache.getInstance(this);

		// init must run before setListenter, which attaches listeners to the views that init
		// binds.
		init();
		setListenter();

	}

	/**
	 * 保存预告片
	 */
	private void saveYugaopian() {

		// Prefers the intent's Movie and falls back to the loaded details, where the score comes
		// from getFilmHeat(). Any exception, such as a null details or heat object, is printed and
		// the record is skipped.
		try {
			if (defaultMovie != null) {
				Announce tObject = new Announce();
				tObject.setId(defaultMovie.getFilm_id());
				tObject.setVideo(defaultMovie.getPrevue_video());
				Film tObject1 = new Film();
				tObject1.setFilm_id(defaultMovie.getFilm_id());
				tObject1.setName(defaultMovie.getName());
				tObject1.setAttention(defaultMovie.getFilm_attention());
				tObject1.setImage(defaultMovie.getImage());
				tObject1.setSummary(defaultMovie.getSummary());
				tObject1.setStart_date(defaultMovie.getStart_date());
				tObject1.setFilm_score(defaultMovie.getScore());
				tObject1.setFormats(defaultMovie.getFormats());
				tObject.setFilm(tObject1);
				lookingRecordInfo.add(tObject);
			} else {
				Announce tObject = new Announce();
				tObject.setId(details.getFilm_id());
				tObject.setVideo(details.getPrevue_video());
				Film tObject1 = new Film();
				tObject1.setFilm_id(details.getFilm_id());
				tObject1.setName(details.getName());
				tObject1.setAttention(details.getAttention());
				tObject1.setImage(details.getImage());
				tObject1.setSummary(details.getSummary());
				tObject1.setStart_date(details.getStart_date());
				tObject1.setFilm_score(details.getFilmHeat().getScore());
				tObject1.setFormats(details.getFormats());
				tObject.setFilm(tObject1);
				lookingRecordInfo.add(tObject);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void submitComment() {

		// The trimmed text must be 6 to 120 characters: 5 characters shows comment_tip and 121
		// shows comment_tip1, with no request sent. The rating goes out as a float string such as
		// "4.0".
		score = comment_rb.getCurrentRating();

		// 网络请求 评论
		content = comment_ed.getText().toString().trim();
		if (content.equals("") || content.length() < 6) {
			k.a(MovieDetailsActivity.this, getString(R.string.comment_tip));
			return;
		} else if (content.length() > 120) {
			k.a(MovieDetailsActivity.this, getString(R.string.comment_tip1));
			return;
		} else {
			DialogUtil.show(this);
			CommentCommon reqCommonComment = new CommentCommon();
			reqCommonComment.setMaster_id(filmId);
			reqCommonComment.setMaster_type(master_type);
			reqCommonComment.setContent(content);

			ReqScoreFilm reqScoreFilm = new ReqScoreFilm();
			reqScoreFilm.setFilmId(filmId);
			reqScoreFilm.setScore(String.valueOf(score));

			RequestBean request = new RequestBean();
			request.setCommentCommon(reqCommonComment);
			request.setScoreFilm(reqScoreFilm);
			MovieBaseApplication.getWebHttpSevice().post(
					"http://api.example/api3/android",
					"scoreFilm ", request, new AjaxCallBack<Object>() {
						@Override
						public void onSuccess(Object o) {

							DialogUtil.dismiss();
							if (o != null && o instanceof ScoreReturnRequest) {
								ScoreReturnRequest rsb = (ScoreReturnRequest) o;
								if (rsb != null && "success".equals(rsb.getResult().getCode())) {
									// On success the overlay is closed and reset before the
									// success text is passed to k.a.
									coloseKeyboard();
									k.a(MovieDetailsActivity.this,
											getString(R.string.moviePfSuc));
									return;
								}
							}
							k.a(MovieDetailsActivity.this,
									getString(R.string.tipNetInfo));

						}

						@Override
						public void onFailure(Throwable t, int errorNo, String strMsg) {
							DialogUtil.dismiss();
							k.a(MovieDetailsActivity.this,
									getString(R.string.tipNetInfo));
						}
					});
		}

	}

	/**
	 * 返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes an open scoring overlay and keeps the activity; unlike coloseKeyboard
		// it leaves the rating and text as entered.
		if (keyCode == KeyEvent.KEYCODE_BACK && comment.getVisibility() == View.VISIBLE) {

			comment.setVisibility(View.GONE);
			overScrollView.setVisibility(View.VISIBLE);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	/**
	 * 点击查看全部
	 *
	 * @param v
	 */
	public void readAllText(View v) {

		// Toggles between the three-line view and the full-story view and rotates the arrow to 180
		// or back to 0 degrees over 200 ms.
		if (!isRead) {
			txtReadAll.setText(getString(R.string.put_away));
			txtMovieProfile.setVisibility(View.INVISIBLE);
			txtMovieProfileMore.setVisibility(View.VISIBLE);
			isRead = true;
		} else {
			txtReadAll.setText(getString(R.string.readAll));
			txtMovieProfileMore.setVisibility(View.GONE);
			txtMovieProfile.setVisibility(View.VISIBLE);
			isRead = false;
		}

		ObjectAnimator animator = ObjectAnimator.ofFloat(imgReadAll, "rotation",
				new float[] { isRead ? 180 : 0 });// 将imageview进行旋转
		animator.setRepeatMode(ValueAnimator.RESTART);
		animator.setDuration(200L);
		animator.setInterpolator(new LinearInterpolator());
		animator.start();
	}

	/**
	 * 显示购票按钮
	 */
	private void showBuyButton() {

		// Slides the button up from its own height to its place over 500 ms; a running show
		// animation is reset first.
		if ("coming".equals(type)) {
			return;
		}

		if (animationStatus && mAction != null) {
			mAction.reset();
		}
		mAction = new TranslateAnimation(0, 0, btnImmediatePurchase.getHeight(),
				0);
		mAction.setFillAfter(true);
		mAction.setFillEnabled(true);
		mAction.setDuration(500);
		mAction.setAnimationListener(new TranslateAnimation.AnimationListener() {

			@Override
			public void onAnimationStart(android.view.animation.Animation arg0) {
				animationStatus = true;
			}

			@Override
			public void onAnimationRepeat(android.view.animation.Animation arg0) {
			}

			@Override
			public void onAnimationEnd(android.view.animation.Animation arg0) {
				animationStatus = false;
				mAction.reset();
			}
		});
		btnImmediatePurchase.startAnimation(mAction);
		btnImmediatePurchase.setVisibility(View.VISIBLE);
	}

	/**
	 * Order matches imgTypes: slot i is bound to imgId[i] in init.
	 */
	private int[] imgId = { R.id.img_movie_type_one, R.id.img_movie_type_two,
			R.id.img_movie_type_three };

	/**
	 * 隐藏购票按钮
	 */
	private void hideSelectedSeats() {

		// Opposite of showBuyButton: slides the button down by its height over 500 ms and leaves
		// it invisible.
		if ("coming".equals(type)) {
			return;
		}
		if (animationStatus1 && mAction1 != null) {
			mAction1.reset();
		}
		mAction1 = new TranslateAnimation(0, 0, 0, btnImmediatePurchase
				.getHeight());
		mAction1.setFillAfter(true);
		mAction1.setFillEnabled(true);
		mAction1.setDuration(500);
		mAction1.setAnimationListener(new TranslateAnimation.AnimationListener() {

			@Override
			public void onAnimationStart(android.view.animation.Animation arg0) {
				animationStatus1 = true;
			}

			@Override
			public void onAnimationRepeat(android.view.animation.Animation arg0) {
			}

			@Override
			public void onAnimationEnd(android.view.animation.Animation arg0) {
				animationStatus1 = false;
				mAction1.reset();
			}
		});
		btnImmediatePurchase.startAnimation(mAction1);
		btnImmediatePurchase.setVisibility(View.INVISIBLE);
	}

}
