/*
 * Shows one film's detail page and handles the user's actions on it. The header is first filled
 * from a NewMovieBean passed in the intent. requestData then sends one combined request for the
 * film details and the first page of comments, and its success callback fills the header, the
 * actor and still grids, the hot review, the news block and the comment list. Scroll listeners on
 * the over-scroll view stretch the backdrop and poster while pulling and swap the title-bar icons.
 * Attention, comment, share and like actions need a login: when logged out they open the login
 * screen with a request code, and onActivityResult repeats the action once the user is logged in.
 */
package com.selneren.framework;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.k;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.android.volley.VolleyError;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.CommentAdapter;
import com.movie.adapter.FilmActorAdapter;
import com.movie.adapter.ImageAdapter2;
import com.selneren.bean.Announce;
import com.selneren.bean.CommentEntity;
import com.selneren.bean.Film;
import com.selneren.bean.FilmActor;
import com.selneren.bean.FilmDetailBean;
import com.selneren.bean.ImageUrl;
import com.selneren.bean.MovieDetailsHotMovieComment;
import com.selneren.bean.MovieDetailsInformations;
import com.selneren.bean.NewFilmDetail;
import com.selneren.bean.NewMovieBean;
import com.selneren.cache.AnnounceRecordCache;
import com.selneren.controls.OverScrollView;
import com.selneren.controls.ScoreTextView;
import com.selneren.controls.ScrollEventListener;
import com.selneren.controls.ScrollListener;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.AttentionFilmReq;
import com.selneren.jsonbean.apis.CancelAttentionReq;
import com.selneren.jsonbean.apis.CancelUpDownReq;
import com.selneren.jsonbean.apis.CommentCommon;
import com.selneren.jsonbean.apis.ReqFilmDetail;
import com.selneren.jsonbean.apis.ReqScoreFilm;
import com.selneren.jsonbean.apis.ShareBean;
import com.selneren.jsonbean.apis.UpDownReq;
import com.selneren.jsonbean.apis.commentRequest;
import com.selneren.util.AppConfig;
import com.selneren.util.KeyCache;
import com.selneren.view.MyRatingBar;
import com.selneren.view.OnRatingChangeListener;
import com.selneren.view.coverflow.BitmapBlur;

import io.vov.vitamio.utils.Log;

import java.util.List;

public class NewMovieDetailsActivity extends SwipeBackActivity {

	LinearLayout linearLay_head;

	private RelativeLayout relativeLayMovieDetailsTitle;
	TextView txtTitle;// 电影名称

	private ImageView imgMovieBanner;// 热门影评banner

	private TextView tv_hot_score, tv_hot_content;// 热门影评评分，影评内容

	private MyRatingBar rating_hot_score;// 评分
	private TextView tv_information_title;// 资讯标题

	private LinearLayout linearLay_information_imgs;

	private MyRatingBar rating_score;// 评分

	private ScoreTextView scoreTextView;// 分数

	private TextView txtMovieType;// 电影类型
	private TextView txtMovieUpDate;// 上映时间

	private ListView detailsListView;
	private ImageView[] imgTypes;

	/**
	 * Three format-icon slots filled by initImages; setMoiveTypeImage never shows more than the
	 * first two of them.
	 */
	private int[] imgTypeId = { R.id.img_01, R.id.img_02, R.id.img_03 };

	private LinearLayout linearLay_actor;

	private TextView tv_actor_count;

	private LinearLayout lineLay_screenshot;

	private TextView tv_screenshot_count;

	private LinearLayout linearLay_hot_comment;

	private TextView tv_hot_comment_count;

	private LinearLayout linearLay_information;

	private TextView tv_information_count;

	RelativeLayout relativeLay_background;

	LinearLayout comment;

	private ImageView comment_close;// 关闭按钮

	private TextView tv_pinfen_issue; // 提交按钮

	TextView comment_score;// 评分

	private MyRatingBar comment_rb;// 评分

	private EditText comment_ed;// 评论内容

	GridView gridScreenshot;
	GridView gridActor;

	/* 评论部分 */
	private RelativeLayout rl_movie_details; // 截屏视图
	TextView txtMovieProfile;
	private TextView txtMovieProfileMore;
	LinearLayout lineLayReadAll;
	private ImageView imgReadAll;

	ImageView img_poster_vertical;

	ImageView img_floating_layer;

	private LinearLayout lineatLay_attention;
	private ImageView img_attention;
	private TextView tv_attention;

	private LinearLayout lineatLay_comment;
	private ImageView img_comment;
	private TextView tv_comment;

	private TextView txtMoreComment;

	private RelativeLayout relativeLay_share;

	/**
	 * Three news-image slots; setInfomationImgs fills only as many of them as there are URLs.
	 */
	private int[] informationIDRes = new int[] { R.id.img_information_01, R.id.img_information_02, R.id.img_information_03 };
	private ImageView[] informationImgs;

	private RelativeLayout relativeLay_back;
	ImageView imgBack;// 返回
	ImageView imgTitleRight;// 头部分享

	/**
	 * Read from the "filmId" intent extra in init; it is the id sent in every film, comment,
	 * attention and share request and passed on to each child screen.
	 */
	String filmId;

	OverScrollView overScrollView;

	private ImageView imgMovieDetailsPlay;// 播放视频

	private TextView tv_ticket;
	
	/**
	 * Poster base height in dp; init converts it to pixels as imgPosterVerticalHeight, the height
	 * that pull-down stretching adds to.
	 */
	private final int backHeight = 350;

	int imgPosterVerticalHeight;
	/**
	 * Full screen height in pixels. It is the first over-scroll limit, and a tenth of it is the
	 * scroll offset where the title bar changes (1920 px gives 192 px).
	 */
	int scrollMax = DensityUtil.screenHeight;
	private int scrollY = -scrollMax - 30;
	/**
	 * Sent as master_type with every comment request and passed to CommentActivity, so comments
	 * are tied to a film.
	 */
	String master_type = "film";

	// 演员间距
	private final int pading = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_movie_details_new);

		// init must run first because every listener is attached to a view that init looks up.
		init();
		setListener();
	}

	/**
	 * Serialized bean from the list screen, used only to fill the header before the network reply
	 * arrives.
	 */
	private NewMovieBean defaultMovieBean;

	/**
	 * Trailer viewing history; saveYugaopian adds an entry to it each time a trailer is started.
	 */
	private AnnounceRecordCache lookingRecordInfo;// 预告片浏览记录信息

	private void init() {
		lookingRecordInfo = AnnounceRecordCache.getInstance(NewMovieDetailsActivity.this);

		linearLay_head = (LinearLayout) findViewById(R.id.linearLay_head);

		relativeLayMovieDetailsTitle = (RelativeLayout) findViewById(R.id.relativeLayMovieDetailsTitle);
		txtTitle = (TextView) findViewById(R.id.txtTitle);

		imgMovieBanner = (ImageView) findViewById(R.id.img_hotmoviecomment);
		tv_hot_score = (TextView) findViewById(R.id.tv_hotmoviecomment_rating);
		rating_hot_score = (MyRatingBar) findViewById(R.id.rating_hotmoviecomment);
		tv_hot_content = (TextView) findViewById(R.id.tv_hotmoviecomment_content);

		tv_information_title = (TextView) findViewById(R.id.tv_information_title);

		linearLay_information_imgs = (LinearLayout) findViewById(R.id.linearLay_information_imgs);

		rating_score = (MyRatingBar) findViewById(R.id.rating1);

		scoreTextView = (ScoreTextView) findViewById(R.id.txtRating2);
		txtMovieType = (TextView) findViewById(R.id.txtMovieType);
		txtMovieUpDate = (TextView) findViewById(R.id.txtMovieUpDate);

		detailsListView = (ListView) findViewById(R.id.detailsListView);

		initImages();

		linearLay_actor = (LinearLayout) findViewById(R.id.linearLay_actor);
		tv_actor_count = (TextView) findViewById(R.id.tv_actor_count);
		lineLay_screenshot = (LinearLayout) findViewById(R.id.lineLay_screenshot);
		tv_screenshot_count = (TextView) findViewById(R.id.tv_screenshot_count);
		linearLay_hot_comment = (LinearLayout) findViewById(R.id.linearLay_hot_comment);
		tv_hot_comment_count = (TextView) findViewById(R.id.tv_hot_comment_count);
		linearLay_information = (LinearLayout) findViewById(R.id.linearLay_information);

		tv_information_count = (TextView) findViewById(R.id.tv_information_count);

		relativeLay_background = (RelativeLayout) findViewById(R.id.relativeLay_background);

		comment = (LinearLayout) findViewById(R.id.comment);
		comment_close = (ImageView) findViewById(R.id.comment_close);
		tv_pinfen_issue = (TextView) findViewById(R.id.tv_pinfen_issue);

		comment_score = (TextView) findViewById(R.id.comment_score);
		comment_rb = (MyRatingBar) findViewById(R.id.comment_rb);
		comment_ed = (EditText) findViewById(R.id.comment_ed);

		gridScreenshot = (GridView) findViewById(R.id.gridScreenshot);
		gridActor = (GridView) findViewById(R.id.gridActor);
		rl_movie_details = (RelativeLayout) findViewById(R.id.rl_movie_details);
		txtMovieProfile = (TextView) findViewById(R.id.txtMovieProfile);
		txtMovieProfileMore = (TextView) findViewById(R.id.txtMovieProfileMore);

		lineLayReadAll = (LinearLayout) findViewById(R.id.lineLayReadAll);
		imgReadAll = (ImageView) findViewById(R.id.imgReadAll);
		img_poster_vertical = (ImageView) findViewById(R.id.img_poster_vertical);
		
		// Converts the fixed 350 dp poster height to pixels once, so each scroll callback can add
		// the pull distance to it without converting again.
		imgPosterVerticalHeight = DensityUtil.dpToPx(this, backHeight);

		img_floating_layer = (ImageView) findViewById(R.id.img_floating_layer);

		lineatLay_attention = (LinearLayout) findViewById(R.id.lineatLay_attention);
		img_attention = (ImageView) findViewById(R.id.img_attention);
		tv_attention = (TextView) findViewById(R.id.tv_attention);

		lineatLay_comment = (LinearLayout) findViewById(R.id.lineatLay_comment);
		img_comment = (ImageView) findViewById(R.id.img_comment);
		tv_comment = (TextView) findViewById(R.id.tv_comment);
		txtMoreComment = (TextView) findViewById(R.id.txtMoreComment);

		relativeLay_share = (RelativeLayout) findViewById(R.id.relativeLay_share);
		imgTitleRight = (ImageView) findViewById(R.id.imgTitleRight);

		relativeLay_back = (RelativeLayout) findViewById(R.id.relativeLay_back);
		imgBack = (ImageView) findViewById(R.id.imgBack);

		imgMovieDetailsPlay = (ImageView) findViewById(R.id.imgMovieDetailsPlay);

		tv_ticket = (TextView) findViewById(R.id.tv_ticket);

		overScrollView = (OverScrollView) findViewById(R.id.myscroll);

		// Allows a pull of up to a full screen height at first; scrollDistance later switches
		// between this limit and a tenth of it.
		overScrollView.setoverscrollMaxheight(scrollMax);

		filmId = getIntent().getStringExtra("filmId");

		/**
		 * 传入的默认影片数据
		 */
		defaultMovieBean = (NewMovieBean) getIntent().getSerializableExtra("defaultMovieBean");

		String type = getIntent().getStringExtra("type");// coming 为即将上映

		// "coming" marks a film not yet released, so tickets are off; any other value, null
		// included, turns them on. bindHeadData overwrites this with the server's show_type.
		if("coming".equals(type)){
			isShow = false;
		}else{
			isShow = true;
		}
		
		// Binds the passed-in data before the request so the header is not empty while waiting;
		// with no bean, the header stays blank until bindHeadData runs.
		if (defaultMovieBean != null) {
			bindDefaultData(defaultMovieBean);
		}
		
		tvViewTicket(isShow);

		// Starts the network load last, after every view and the provisional isShow are ready for
		// the callback to use.
		requestData();
	}

	/**
	 * 显示影片默认数据
	 */
	private void bindDefaultData(NewMovieBean defaultMovieBean) {
		// Fills the header from the list-screen bean. The play button keeps the trailer URL as its
		// tag, which its click handler reads back. This method can only hide the button;
		// bindHeadData is the one that makes it visible again.
		if (defaultMovieBean != null) {
			txtTitle.setText(defaultMovieBean.getName());
			MovieBaseApplication.getWebHttpSevice().loadImage(defaultMovieBean.getStills(), img_poster_vertical);

			setMoiveTypeImage(imgTypes, defaultMovieBean.getFormats());
			txtMovieType.setText(defaultMovieBean.getTypes());
			String progress = defaultMovieBean.getFilm_score();// 评分
			// Float.parseFloat throws on a null or non-numeric score, so the bean must carry a
			// numeric film_score string.
			rating_score.setCurrentRating(Float.parseFloat(progress));
			// The shown score is the raw score text followed by the rating label; "8.5" becomes
			// "8.5" plus the label string.
			String str = progress + getString(R.string.hpw_lable_rating);
			scoreTextView.setText(str);

			String time = defaultMovieBean.getShow_date();
			txtMovieUpDate.setText(time);
			
			if (defaultMovieBean.getPrevue_video() != null && !"".equals(defaultMovieBean.getPrevue_video())) {
				imgMovieDetailsPlay.setTag(defaultMovieBean.getPrevue_video());
			}else{
				imgMovieDetailsPlay.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	/**
	 * Set only in requestData's success callback and null until then; the ticket, attention, video
	 * and comment paths read the film bean through it.
	 */
	NewFilmDetail newFilmDetails;
	/**
	 * 显示影片详情
	 */
	final void bindHeadData(FilmDetailBean data) {
		// Replaces the provisional header data with the server's data; a null bean leaves the
		// header as bindDefaultData left it.
		if (data != null) {
			txtTitle.setText(data.getName());
			MovieBaseApplication.getWebHttpSevice().loadImage(data.getStills(), img_poster_vertical);

			// Unlike bindDefaultData, this shows the play button again when a trailer URL exists,
			// so a film that had no trailer in the list data can still get one.
			if (data.getPrevue_video() != null && !"".equals(data.getPrevue_video())) {
				imgMovieDetailsPlay.setTag(data.getPrevue_video());
				imgMovieDetailsPlay.setVisibility(View.VISIBLE);
			}else{
				imgMovieDetailsPlay.setVisibility(View.INVISIBLE);
			}
			
			setMoiveTypeImage(imgTypes, data.getFormats());

			String progress = data.getFilm_score();
			rating_score.setCurrentRating(Float.parseFloat(progress));
			String str = progress + getString(R.string.hpw_lable_rating);
			scoreTextView.setText(str);
			txtMovieType.setText(data.getTypes());
			txtMovieUpDate.setText(data.getShow_date());

			// The line count is valid only after layout, so the check is posted to run after the
			// text has been measured; the read-all toggle appears only when the story needs more
			// than two lines.
			txtMovieProfile.setMaxLines(2);
			txtMovieProfile.setText(data.getStory());
			txtMovieProfile.post(new Runnable() {
				@Override
				public void run() {
					if (txtMovieProfile.getLineCount() > 2) {
						txtMovieProfile.setEllipsize(TextUtils.TruncateAt.END);
						lineLayReadAll.setVisibility(View.VISIBLE);
					} else {
						lineLayReadAll.setVisibility(View.GONE);
					}
				}
			});
			// The second text view holds the full story; readAllText swaps between it and the
			// two-line view.
			txtMovieProfileMore.setText(data.getStory());

			lineatLayViewAttention(data.isIs_attention());// 是否关注

			// A show_type of "1" enables ticket buying; any other value, null included, shows the
			// not-on-sale state.
			if ("1".equals(data.getShow_type())) {
				isShow = true;
			} else {
				isShow = false;
			}

			tvViewTicket(isShow);
		}
	}

	/**
	 * True when tickets can be bought; the ticket click handler opens the purchase screen only
	 * while it is true.
	 */
	boolean isShow;

	/**
	 * Takes a screenshot of the window for the blur behind the comment panel. It renders the decor
	 * view into its drawing cache, then crops a block the size of scrollView, starting just below
	 * the status bar (frame.top). createBitmap throws if that block does not fit inside the
	 * captured bitmap.
	 */
	private Bitmap shot(Activity activity, View scrollView) {
		View view = activity.getWindow().getDecorView();
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap bitmap = view.getDrawingCache();
		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		Log.i("TAG", "" + statusBarHeight);
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		// 按传入视图的大小截屏
		Bitmap bmp = Bitmap.createBitmap(bitmap, 0, statusBarHeight, scrollView.getWidth(), scrollView.getHeight());
		// The crop is already a separate bitmap here, so releasing the drawing cache does not
		// affect the returned image.
		view.destroyDrawingCache();
		return bmp;
	}

	@SuppressLint("NewApi")
	private void blur(Bitmap bkg, View view) {
		float radius = 8;
		float scaleFactor = 4;

		Bitmap overlay = Bitmap.createBitmap((int) (bkg.getWidth() / scaleFactor), (int) (bkg.getHeight() / scaleFactor), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(overlay);
		// The translate, then the 1/4 scale, maps the capture point at view's left/top to the
		// overlay's origin, so the blur shows what lies behind that view.
		canvas.translate(-view.getLeft() / scaleFactor, -view.getTop() / scaleFactor);
		canvas.scale(1 / scaleFactor, 1 / scaleFactor);
		Paint paint = new Paint();
		// Bitmap filtering smooths the downscale; without it the reduced image would look blocky
		// before it is blurred.
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bkg, 0, 0, paint);

		overlay = BitmapBlur.blur(overlay, (int) radius, true);
		view.setBackground(new BitmapDrawable(getResources(), overlay));

	}
	
	/**
	 * 显示热门影评
	 */
	final void linearLayViewHotComment(MovieDetailsHotMovieComment data) {
		// A null bean or an empty comment_id hides the whole hot-review block, and the rest is
		// skipped.
		if (data == null || "".equals(data.getComment_id())) {
			linearLay_hot_comment.setVisibility(View.GONE);
		} else {
			String tempValue = data.getComment_count() + getString(R.string.hpw_lable_comment_count);// 评论数
			tv_hot_comment_count.setText(tempValue);
			// The banner and the content text both carry comment_id as their tag;
			// startCinecismtDetailActivity reads it back to open that review.
			imgMovieBanner.setTag(data.getComment_id());
			MovieBaseApplication.getWebHttpSevice().loadImage(data.getComment_image(), imgMovieBanner);// 评论图片

			// An empty score is replaced by "0.0" on the bean itself so the parse below does not
			// fail.
			if ("".equals(data.getComment_score())) {// 评分为空
				data.setComment_score("0.0");
			}

			tempValue = data.getComment_score();
			// Scores above 10 are capped so text and stars stay in range; "12.5" is shown as "10",
			// while "7.5" passes unchanged.
			if (Float.parseFloat(tempValue) > 10) {
				tempValue = "10";
			}

			tv_hot_score.setText(tempValue + getString(R.string.hpw_lable_rating));

			rating_hot_score.setCurrentRating(Float.parseFloat(tempValue));

			tv_hot_content.setTag(data.getComment_id());
			tv_hot_content.setText(data.getComment_cotent());// 评论内容
		}

	}

	final void linearLayViewInformation(MovieDetailsInformations data) {
		// Same rule as the hot review: a null bean or an empty information_id hides the news
		// block.
		if (data == null || "".equals(data.getInformation_id())) {
			linearLay_information.setVisibility(View.GONE);
		} else {
			String tempValue = data.getInformation_count() + getString(R.string.hpw_lable_information_count);// 资讯数量
			tv_information_count.setText(tempValue);

			// Both the title and the image row are tagged with information_id, which
			// startNewsDetailActivity reads when either is clicked.
			tv_information_title.setTag(data.getInformation_id());
			tv_information_title.setText(data.getInformation_title());// 资讯标题内容

			linearLay_information_imgs.setTag(data.getInformation_id());

			String[] urls = getImageUrls(data.getInformation_images());

			// With no images the three slots are left as they are; only a non-empty list loads
			// URLs into them.
			if (urls != null) {
				setInfomationImgs(urls);
			}

		}
	}

	/**
	 * Turns the image beans into a plain URL array in the same order. It returns null for a null
	 * or empty list, so the caller can skip loading.
	 */
	private String[] getImageUrls(List<ImageUrl> images) {
		if (images == null || images.size() <= 0) {
			return null;
		}

		String[] urls = new String[images.size()];
		for (int i = 0; i < images.size(); i++) {
			ImageUrl imageUrl = images.get(i);
			urls[i] = imageUrl.getUrl();
		}

		return urls;
	}

	/**
	 * 初始化界面上的图片
	 */
	private void initImages() {

		// 添加电影类型图片
		imgTypes = new ImageView[imgTypeId.length];
		for (int i = 0; i < imgTypeId.length; i++) {

			imgTypes[i] = (ImageView) findViewById(imgTypeId[i]);
		}

		informationImgs = new ImageView[informationIDRes.length];
		for (int i = 0; i < informationIDRes.length; i++) {
			informationImgs[i] = (ImageView) findViewById(informationIDRes[i]);
		}
	}

	/**
	 * Loads urls[i] into slot i for i below both the URL count and 3; two URLs fill slots 0 and 1,
	 * and a fourth or later URL is ignored.
	 */
	private void setInfomationImgs(String[] urls) {
		int len = urls.length;
		for (int i = 0; i < informationImgs.length; i++) {
			if (i < len) {
				MovieBaseApplication.getWebHttpSevice().loadImage(urls[i], informationImgs[i]);
			}
		}
	}

	private void setMoiveTypeImage(ImageView[] imgTypes, String strTypes) {
		// All icons are hidden first so icons from the default binding do not linger once the
		// server data is bound.
		for (int i = 0; i < imgTypes.length; i++) {
			imgTypes[i].setVisibility(View.GONE);
		}

		// An empty value, null or the literal "null" leaves every icon hidden. The null test comes
		// after "".equals, which already returns false for null.
		if ("".equals(strTypes) || strTypes == null || ("null".equals(strTypes))) {
			return;
		}

		// Formats are comma-separated, and each one is mapped to a drawable by
		// AppConfig.getDimensionIconRes; "2D,3D,IMAX" shows the 2D and 3D icons only.
		String[] types = strTypes.split(",");

		// 最多显示两个类型图标
		int len = types.length <= 2 ? types.length : 2;

		for (int i = 0; i < len; i++) {
			imgTypes[i].setBackgroundResource(AppConfig.getDimensionIconRes(types[i]));
			imgTypes[i].setVisibility(View.VISIBLE);
		}

	}

	/**
	 * The comment whose like button was tapped last. The like/unlike requests read its id, and
	 * after a login it is posted again to the handler.
	 */
	CommentEntity commentBean;

	/**
	 * ZAN_CODE is both the Message.what the comment adapter sends and the request code of the
	 * login started from a like; the other codes mark which action to repeat after a login or a
	 * return.
	 */
	public static final int ZAN_CODE = 500;
	private static final int SHOW_COMMENT_CODE = 300;
	private static final int SHARE_MOVIE = 600;
	private static final int UPDATE_COMMENT = 601;
	private static final int ATTENTION = 603;

	/**
	 * Receives like taps from CommentAdapter, which gets this handler in setListData. When logged
	 * out it asks for a login under ZAN_CODE. Otherwise is_up "1" cancels the like and "0" adds
	 * one; any other value, null or empty included, does nothing.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ZAN_CODE:
				commentBean = (CommentEntity) msg.obj;

				if (!AppConfig.isLoggedIn()) {
					showDailog(0, getString(R.string.hpw_lable_dailog_prompt), getString(R.string.hpw_lable_dailog_to_login), getString(R.string.hpw_lable_no),
							getString(R.string.hpw_lable_dailog_go_to_login), new DialogButtonListener() {

								@Override
								public void onPositiveButtonClick() {
									Intent intent = new Intent(NewMovieDetailsActivity.this, UserHallActivity.class);
									intent.putExtra("type", 0);
									startActivityForResult(intent, ZAN_CODE);
								}

								@Override
								public void onNegativeButtonClick() {
								}
							});
				} else {

					String is_up = commentBean.getIs_up();
					if (!"".equals(is_up)) {

						if ("1".equals(is_up)) {// 1 已赞过，取消赞
							cancleDianZan();
						} else if ("0".equals(is_up)) {// 0 未赞过，点赞
							zanComment();
						}
					}

				}

				break;

			default:
				break;
			}
		}
	};

	/**
	 * Created on the first non-empty comment list in setListData and reused afterwards; the like
	 * and unlike callbacks update its rows.
	 */
	CommentAdapter commentAdapte;

	/**
	 * 取消赞
	 */
	final void cancleDianZan() {
		CancelUpDownReq req = new CancelUpDownReq();
		req.setDo_type("up");
		req.setMaster_type("comment");
		req.setMaster_id(commentBean.getId());
		RequestBean reqBean = new RequestBean();
		reqBean.setCancelUpDown(req);

		DialogUtil.showLoading(NewMovieDetailsActivity.this);
		MovieBaseApplication.getWebHttpSevice().request("http://movieapp.example/api3/android", "cancle_upDown_cinema_pinlun", reqBean, new HttpCallback() {

			@Override
			public void onSuccess(String t) {
				DialogUtil.dismissLoading();
				ResponseBean responseBean = JsonParser.fromJson(t, ResponseBean.class);

				k.a(NewMovieDetailsActivity.this, getString(R.string.hpw_lable_cancel_zan_success));
				commentAdapte.unlikeComment(commentBean);
				DialogUtil.dismissLoading();
			}

			@Override
			public void onFailure(VolleyError error) {
				// 发生异常
				DialogUtil.dismissLoading();
				showToast(error.getMessage());
			}

		});
	}

	/**
	 * Makes the backdrop at least as tall as the header after the next layout pass; it never
	 * shrinks it. With the backdrop at 900 px, a header of 1100 px gives 1100 and a header of 800
	 * px leaves 900. The listener removes itself on its first call, so each call to
	 * computeAltitude acts once.
	 */
	private void computeAltitude(int type) {
		final ViewGroup.LayoutParams layoutParams = relativeLay_background.getLayoutParams();
		linearLay_head.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				//移除监听器，避免反复多次回调此方法
				linearLay_head.getViewTreeObserver().removeGlobalOnLayoutListener(this);

				int screenWidth = linearLay_head.getWidth();
				int height = linearLay_head.getHeight();
				Log.e("", "height = " + height);
				
				layoutParams.height = Math.max(layoutParams.height, height);

				relativeLay_background.setLayoutParams(layoutParams);
			}
		});
	}
	
	/**
	 * 刷新数据
	 */
	final void requestCommentData() {
		DialogUtil.showLoading(NewMovieDetailsActivity.this);

		commentRequest req1 = new commentRequest();
		req1.setMaster_id(filmId);
		req1.setMaster_type(master_type);
		req1.setPage(commentPage);
		req1.setPageSize(commentPageSize);

		RequestBean req = new RequestBean();
		req.setComment(req1);

		MovieBaseApplication.getWebHttpSevice().request("http://movieapp.example/api3/android", "scoreFilm ", req, new HttpCallback() {

			@Override
			public void onSuccess(String t) {
				newFilmDetails.getFilmDetail().setIs_comment(true);
				ResponseBean responseBean = JsonParser.fromJson(t, ResponseBean.class);

				List<CommentEntity> data = responseBean.getComment();
				setListData(data);
				DialogUtil.dismissLoading();
			}

			@Override
			public void onFailure(VolleyError error) {
				// 发生异常
				k.a(NewMovieDetailsActivity.this, error.getMessage());
				DialogUtil.dismissLoading();
			}

		});

	}

	/**
	 * 点赞
	 */
	final void zanComment() {
		DialogUtil.showLoading(NewMovieDetailsActivity.this);
		UpDownReq req = new UpDownReq();
		req.setDo_type("up");
		req.setMaster_type("comment");
		req.setMaster_id(commentBean.getId());
		RequestBean reqBean = new RequestBean();
		reqBean.setUpDown(req);

		MovieBaseApplication.getWebHttpSevice().request("http://movieapp.example/api3/android", "upDown ", reqBean, new HttpCallback() {

			@Override
			public void onSuccess(String t) {
				ResponseBean responseBean = JsonParser.fromJson(t, ResponseBean.class);

				k.a(NewMovieDetailsActivity.this, getString(R.string.hpw_lable_zan_sucess));
				commentAdapte.likeComment(commentBean);
				DialogUtil.dismissLoading();

			}

			@Override
			public void onFailure(VolleyError error) {
				// 发生异常
				k.a(NewMovieDetailsActivity.this, error.getMessage());
				DialogUtil.dismissLoading();
			}

		});

	}

	// 分页请求：第 0 页，每页 3 条
	private String commentPage = "0";
	private String commentPageSize = "3";

	/**
	 * Despite its name, this is true only when the film has no comments; the more-comments click
	 * opens CommentActivity only while it is false.
	 */
	boolean isMoreComment;

	/**
	 * Sets the more-comments link from the total count. A null, empty or "0" count shows the
	 * no-comment text and turns the link off. A count of 1 to 3 hides the link, since the first
	 * page of 3 already shows them all. Any other count, such as "7", shows the view-more link.
	 */
	final void setMoer(String count) {
		if (count == null || "".equals(count) || "0".equals(count)) {
			isMoreComment = true;
			txtMoreComment.setText(getString(R.string.hpw_lable_no_comment));
		} else {
			int temp = Integer.parseInt(count);
			if (temp > 0 && temp <= 3) {
				isMoreComment = false;
				txtMoreComment.setVisibility(View.GONE);

			} else {
				txtMoreComment.setText(getString(R.string.hpw_lable_view_more_comment));
				isMoreComment = false;
				txtMoreComment.setVisibility(View.VISIBLE);
			}

		}

	}

	/**
	 * Builds one RequestBean with both the film-detail and the comment-page parts, so a single
	 * round trip fills the whole page.
	 */
	private void requestData() {
		DialogUtil.showLoading(NewMovieDetailsActivity.this);
		ReqFilmDetail req = new ReqFilmDetail();
		req.setFilm_id(filmId);

		commentRequest req1 = new commentRequest();
		req1.setMaster_id(filmId);
		req1.setMaster_type(master_type);
		req1.setPage(commentPage);
		req1.setPageSize(commentPageSize);

		RequestBean reqBean = new RequestBean();
		reqBean.setFilmDetail(req);
		reqBean.setComment(req1);

		MovieBaseApplication.getWebHttpSevice().request("http://movieapp.example/api3/android", "newFilmDetail" + filmId, reqBean, new HttpCallback() {

			@Override
			public void onSuccess(String t) {
				ResponseBean responseBean = JsonParser.fromJson(t, ResponseBean.class);
				newFilmDetails = responseBean.getFilmDetail();
				// The header is bound first because the later blocks do not depend on each other;
				// each one hides its section when its data is empty.
				FilmDetailBean data = newFilmDetails.getFilmDetail();

				bindHeadData(data);
				setGridView(newFilmDetails.getFilmActors(), gridActor);// 相关演员

				setStillsGridView(newFilmDetails.getFilm_images(), gridScreenshot);// 剧照

				linearLayViewHotComment(newFilmDetails.getHotmoviecomment());// 热门影评

				linearLayViewInformation(newFilmDetails.getInformations());// 资讯

				List<CommentEntity> listdata = responseBean.getComment();
				
				// setMoer runs before the list is bound, so the link state matches the total count
				// even when this page comes back empty.
				setMoer(responseBean.getCommentCount());
				
				setListData(listdata);// 用户评论

				DialogUtil.dismissLoading();
			}

			@Override
			public void onFailure(VolleyError error) {
				// 发生异常
				DialogUtil.dismissLoading();
				// On failure both dialog buttons leave the screen, because without the details the
				// page has nothing to show.
				showDailog(0, getString(R.string.hpw_lable_dailog_prompt), getString(R.string.hpw_lable_dailog_network_anomaly), null, getString(R.string.hpw_lable_OK), new DialogButtonListener() {

					@Override
					public void onPositiveButtonClick() {
						back();
					}

					@Override
					public void onNegativeButtonClick() {
						back();
					}

				});

			}

		});

	}

	/**
	 * A null or empty list leaves the current list as it is. The first non-empty list creates the
	 * adapter and gives it the like handler; later lists replace its data through setComments.
	 */
	final void setListData(List<CommentEntity> listdata) {
		if (listdata != null && listdata.size() > 0) {
			if (commentAdapte == null) {
				commentAdapte = new CommentAdapter(NewMovieDetailsActivity.this, listdata);
				commentAdapte.setHandler(handler);
				detailsListView.setAdapter(commentAdapte);
			} else {
				commentAdapte.setComments(listdata);
			}
		}
	}

	/**
	 * Records a started trailer in the viewing history. Null text fields become "" and a null
	 * score becomes "0.0", then the values are copied into a Film inside an Announce keyed by film
	 * id with the trailer URL. Any exception while building or storing the record is printed and
	 * dropped, and playback still goes on.
	 */
	private void saveYugaopian(FilmDetailBean recordinfo) {

		String filmIdValue;
		if (recordinfo.getFilm_id() == null) {
			filmIdValue = "";
		} else {
			filmIdValue = recordinfo.getFilm_id();
		}

		String name = recordinfo.getName() == null ? "" : recordinfo.getName();
		String attention = recordinfo.getAttention() == null ? "" : recordinfo.getAttention();
		String image = recordinfo.getImage() == null ? "" : recordinfo.getImage();
		String summary = recordinfo.getSummary() == null ? "" : recordinfo.getSummary();
		String showDate = recordinfo.getShow_date() == null ? "" : recordinfo.getShow_date();
		String filmScore = recordinfo.getFilm_score() == null ? "0.0" : recordinfo.getFilm_score();
		String formats = recordinfo.getFormats() == null ? "" : recordinfo.getFormats();
		String prevueVideo = recordinfo.getPrevue_video() == null ? "" : recordinfo.getPrevue_video();

		try {
			Announce announce = new Announce();
			announce.setId(filmIdValue);
			announce.setVideo(prevueVideo);

			Film film = new Film();
			film.setFilm_id(filmIdValue);
			film.setName(name);
			film.setAttention(attention);
			film.setImage(image);
			film.setSummary(summary);
			film.setStart_date(showDate);
			film.setFilm_score(filmScore);
			film.setFormats(formats);

			announce.setFilm(film);

			if (lookingRecordInfo != null) {
				lookingRecordInfo.add(announce);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Lays out the actors as one horizontal row: one column per actor, with the grid width set to
	 * count times (item width plus 3 dp). With 6 actors of 200 px and 9 px padding that is 1254
	 * px, wider than a 1080 px screen, so the grid gets 1254 px. With 4 actors it is 836 px, so
	 * the grid gets the screen width minus 20 dp.
	 */
	final void setGridView(List<FilmActor> actors, GridView grid) {
		if (actors != null && actors.size() > 0) {
			int count = actors.size();

			tv_actor_count.setText("(" + count + getString(R.string.hpw_label_actor_count) + ")");

			FilmActorAdapter adapter = new FilmActorAdapter(NewMovieDetailsActivity.this, actors);// 演员表适配器

			// 计算gridview宽度
			int itemWidth = adapter.measureWidth();// gridview里的每个选项宽度

			int gridviewWidth = (count * itemWidth) + (count) * (DensityUtil.dpToPx(NewMovieDetailsActivity.this, pading));

			if (gridviewWidth < this.getWindowManager().getDefaultDisplay().getWidth()) {
				// 计算gridview实际宽度的
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dpToPx(NewMovieDetailsActivity.this, 20), LinearLayout.LayoutParams.MATCH_PARENT);
				grid.setLayoutParams(params);
			} else {
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) (gridviewWidth), LinearLayout.LayoutParams.MATCH_PARENT);

				grid.setLayoutParams(param);
			}
			grid.setColumnWidth(itemWidth);// 设置列表项宽
			grid.setHorizontalSpacing(5);// 设置列表项水平间距
			// NO_STRETCH keeps every column at itemWidth even when the grid is given the wider
			// screen-based width.
			grid.setStretchMode(GridView.NO_STRETCH);
			grid.setNumColumns(count);// 设置列数量=列表集合数

			grid.setAdapter(adapter);
		} else {
			// With no actors, the whole actor section is hidden.
			NewMovieDetailsActivity.this.linearLay_actor.setVisibility(View.GONE);
		}

	}

	// 给截屏添加Gridview
	final void setStillsGridView(List<ImageUrl> filed, GridView grid) {
		if (filed != null && filed.size() > 0) {

			int count = filed.size();
			// 影片剧照
			tv_screenshot_count.setText("(" + count + getString(R.string.hpw_label_picture_count) + ")");

			ImageAdapter2 imgAdapter = new ImageAdapter2(NewMovieDetailsActivity.this, filed);
			// 计算gridview宽度
			int imgItemWidth = imgAdapter.measureWidth();// gridview里的每个选项宽度
			int gridviewWidth = (count * imgItemWidth) + (count / 2) * (DensityUtil.dpToPx(NewMovieDetailsActivity.this, pading));

			// 判断是否超过屏幕
			if (gridviewWidth < this.getWindowManager().getDefaultDisplay().getWidth()) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dpToPx(NewMovieDetailsActivity.this, 20), LinearLayout.LayoutParams.MATCH_PARENT);
				grid.setLayoutParams(params);

			} else {
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) (gridviewWidth), LinearLayout.LayoutParams.MATCH_PARENT);
				grid.setLayoutParams(param);
			}
			grid.setColumnWidth(imgItemWidth);// 设置列表项宽
			grid.setHorizontalSpacing(5);// 设置列表项水平间距

			grid.setStretchMode(GridView.NO_STRETCH);

			grid.setNumColumns(count);// 设置列数量=列表集合数
			Log.e("setGridView", "||gridviewWidth:" + gridviewWidth + "||itemWidth" + imgItemWidth);

			grid.setAdapter(imgAdapter);

		} else {
			// With no stills, the whole stills section is hidden.
			NewMovieDetailsActivity.this.lineLay_screenshot.setVisibility(View.GONE);
		}

	}

	private void setListener() {

		overScrollView.setOverScrollTinyListener(new ScrollEventListener() {

			@Override
			public void scrollY(int currY) {

				Log.e("", "currY = " + currY);
				// Only negative currY, a pull past the top, stretches the views; positive values
				// leave the sizes alone.
				if (currY < 0) {
					ViewGroup.LayoutParams layoutParams = relativeLay_background.getLayoutParams();
					// While pulled down (currY below zero), the backdrop grows by the pull
					// distance on top of the header's height.
					// For example, a 1000 px header pulled by 120 px gives 1120 px. The poster
					// grows from its fixed base the same way.
					int tempHeight = linearLay_head.getHeight();
					layoutParams.height = tempHeight + Math.abs(currY);
					relativeLay_background.setLayoutParams(layoutParams);
					
					ViewGroup.LayoutParams tempParams = img_poster_vertical.getLayoutParams();
					tempParams.height = imgPosterVerticalHeight + Math.abs(currY);
					img_poster_vertical.setLayoutParams(tempParams);
					// The floating layer receives the same LayoutParams instance as the poster, so
					// the two always share one height.
					img_floating_layer.setLayoutParams(tempParams);
				}
			}

			@Override
			public void scrollLoosen() {
			}

			@Override
			public void scrollDistance(int x, int y) {
				// A positive y limits over-scroll to a tenth of the screen and resets the backdrop
				// to the poster base height; any other y restores the full-screen limit.
				if (y > 0) {
					overScrollView.setoverscrollMaxheight((int) (scrollMax * 0.1));
					ViewGroup.LayoutParams tempParams = relativeLay_background.getLayoutParams();
					tempParams.height = imgPosterVerticalHeight;
					relativeLay_background.setLayoutParams(tempParams);
				}else{
					overScrollView.setoverscrollMaxheight(scrollMax);
				}
			}
		});

		overScrollView.setOnScrollListener(new ScrollListener() {

			@Override
			public void onScroll(int l, int t, int oldl, int oldt) {
				
				Log.e("", "t = " + t);
				// For non-negative offsets the poster and its overlay move up by the scroll amount
				// so they stay in line with the content.
				if(t >= 0){
					img_poster_vertical.setY(-t);
					img_floating_layer.setY(-t);
				}
				// At one tenth of the screen height (192 px on a 1920 px screen) the title appears
				// with the _nor back and share icons; below that the title is hidden and the other
				// icon set is used.
				if (t >= (int) (scrollMax * 0.1)) {
					imgBack.setBackgroundResource(R.drawable.icon_movie_return_nor);
					imgTitleRight.setBackgroundResource(R.drawable.icon_share_details_nor);
					txtTitle.setVisibility(View.VISIBLE);

				} else if (t < (int) (scrollMax * 0.1)) {
					txtTitle.setVisibility(View.GONE);
					imgBack.setBackgroundResource(R.drawable.icon_return2_nor);
					imgTitleRight.setBackgroundResource(R.drawable.icon_share2_nor);
				}
			}

		});

		lineatLay_attention.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				attentionOrCancel();
			}
		});

		lineatLay_comment.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				showComment();

			}
		});

		tv_ticket.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {

				// A network state of -1 is treated as offline, and the click stops here.
				if (DensityUtil.getNetworkState(NewMovieDetailsActivity.this) == -1) {
					k.a(NewMovieDetailsActivity.this, getString(R.string.network_not_connected));
					return;
				}
				// The purchase screen opens only when tickets are on sale and the details have
				// loaded; otherwise the tap does nothing.
				if (isShow) {
					if (newFilmDetails != null && newFilmDetails.getFilmDetail() != null) {
						FilmDetailBean bean = newFilmDetails.getFilmDetail();

						Intent intent = new Intent(NewMovieDetailsActivity.this, CinemaBuyTickitNewActivity.class);
						intent.putExtra("filmName", bean.getName());
						intent.putExtra("filmId", filmId);
						startActivity(intent);
					}
				}

			}
		});

		txtMoreComment.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				if (!isMoreComment) {
					Intent intent = new Intent(NewMovieDetailsActivity.this, CommentActivity.class);
					intent.putExtra("tag", "more_comment");
					intent.putExtra("filmId", filmId);
					intent.putExtra("master_type", master_type);
					// The is_comment flag is passed only for logged-in users. The UPDATE_COMMENT
					// result tells onActivityResult whether the list must be reloaded.
					if (AppConfig.isLoggedIn()) {
						intent.putExtra("is_comment", newFilmDetails.getFilmDetail().isIs_comment());
					}
					startActivityForResult(intent, UPDATE_COMMENT);
				}

			}
		});

		tv_information_count.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				// Guards against a missing film id so the news list never opens without one.
				if (filmId != null && !"".equals(filmId)) {
					Intent intent = new Intent(NewMovieDetailsActivity.this, NewsActivity.class);
					intent.putExtra("filmId", filmId);
					startActivity(intent);
				}

			}
		});

		// The row carries the information_id tag from linearLayViewInformation.
		linearLay_information_imgs.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				startNewsDetailActivity(v);
			}
		});
		tv_information_title.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				startNewsDetailActivity(v);
			}
		});

		tv_hot_comment_count.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {

				// Opens the film's review list only when a film id is present.
				if (filmId != null && !"".equals(filmId)) {
					Intent intent = new Intent(NewMovieDetailsActivity.this, CinecismActivity.class);
					intent.putExtra("filmId", filmId);
					startActivity(intent);
				}
			}
		});

		// The banner and content text carry the comment_id tag set in linearLayViewHotComment.
		imgMovieBanner.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				startCinecismtDetailActivity(v);
			}
		});
		tv_hot_content.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				startCinecismtDetailActivity(v);
			}
		});

		relativeLay_share.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				// A logged-out share asks for a login under SHARE_MOVIE, and onActivityResult then
				// calls share.
				if (!AppConfig.isLoggedIn()) {
					showDailog(0, getString(R.string.hpw_lable_dailog_prompt), getString(R.string.hpw_lable_dailog_to_login), getString(R.string.hpw_lable_no),
							getString(R.string.hpw_lable_dailog_go_to_login), new DialogButtonListener() {

								@Override
								public void onPositiveButtonClick() {
									Intent intent = new Intent(NewMovieDetailsActivity.this, UserHallActivity.class);
									intent.putExtra("type", 0);
									startActivityForResult(intent, SHARE_MOVIE);
								}

								@Override
								public void onNegativeButtonClick() {
								}
							});
				} else {
					share();
				}

			}
		});

		relativeLay_back.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				// While the comment panel is open, this back button is ignored; the hardware back
				// key closes the panel instead through onKeyDown.
				if (comment.getVisibility() != View.VISIBLE) {
					finish();
				}
			}
		});

		imgMovieDetailsPlay.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				// The tag is the trailer URL stored by bindDefaultData or bindHeadData. A missing
				// tag shows the unknown-error message.
				String url = (String) v.getTag();
				if (url != null && !"".equals(url)) {
					if (DensityUtil.getNetworkState(MovieBaseApplication.curContext) == -1) {// 没有网
						k.a(MovieBaseApplication.curContext, "您的网络不太给力，请稍后再试哦");
					} else {
						String strNetworkType = DensityUtil.getNetworkTypeName(MovieBaseApplication.curContext);
						// Any network whose type name is not "wifi" asks for confirmation first,
						// and only the positive button starts playback; on wifi playback starts at
						// once.
						if (!"wifi".equals(strNetworkType)) {// 非wifi
							DialogUtil.showDialog(MovieBaseApplication.curContext, 0, getString(R.string.hpw_lable_dailog_prompt), getString(R.string.hpw_lable_dailog_terminal_no_wifi),
									getString(R.string.hpw_lable_no), getString(R.string.hpw_lable_OK), new DialogButtonListener() {

										@Override
										public void onPositiveButtonClick() {
											startVideoActivity();
										}

										@Override
										public void onNegativeButtonClick() {
										}
									});
						} else {
							startVideoActivity();
						}

					}
				} else {
					k.a(NewMovieDetailsActivity.this, getString(R.string.hpw_lable_tost_unknow_error));
				}

			}
		});

		// 关闭评论框
		comment_close.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View view) {
				coloseKeyboard();
			}
		});

		tv_pinfen_issue.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View view) {
				submitComment();
			}
		});

		comment_rb.setOnRatingBarChangeListener(new OnRatingChangeListener() {

			@Override
			public void onRatingChanged(MyRatingBar ratingBar, float rating) {
				// A rating of 0 or less shows the default scoring prompt; otherwise the number is
				// shown with the rating label, so 4.0 becomes "4.0" plus the label.
				if (rating <= 0) {
					comment_score.setText(getString(R.string.hpw_lable_dailog_point));
				} else {
					comment_score.setText(rating + getString(R.string.hpw_lable_rating));
				}
			}
		});

		// 影片演员
		gridActor.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long rowid) {
				// The actor is taken from the adapter at the tapped position and passed whole as
				// the "actor" extra.
				FilmActor selItem = (FilmActor) gridActor.getAdapter().getItem(position);
				Intent intent = new Intent(NewMovieDetailsActivity.this, NewActorInfoActivity.class);
				intent.putExtra("actor", selItem);
				startActivity(intent);
			}
		});
	}

	/**
	 * Starts the trailer player. The duration is converted from minutes to a seconds string, so
	 * "120" becomes "7200", and a value that cannot be parsed leaves "0". The trailer is saved to
	 * the history before the player opens.
	 */
	final void startVideoActivity() {
		if (newFilmDetails != null) {
			FilmDetailBean bean = null;
			if (newFilmDetails != null && newFilmDetails.getFilmDetail() != null) {
				bean = newFilmDetails.getFilmDetail();
			}

			String time = "0";
			try {
				time = String.valueOf((Integer.parseInt(bean.getDuration()) * 60));
			} catch (Exception e) {
			}
			Intent intent = new Intent(NewMovieDetailsActivity.this, VideoShowActivity.class);

			saveYugaopian(bean);
			intent.putExtra("video_path", new String[] { bean.getPrevue_video() });
			intent.putExtra("video_time", time);
			intent.putExtra("video_name", bean.getName());
			intent.putExtra("filmId", bean.getFilm_id());
			startActivity(intent);
		}
	}

	/**
	 * Opens a news item using the id stored in the clicked view's tag; an empty or missing tag
	 * does nothing.
	 */
	final void startNewsDetailActivity(View view) {
		String id = (String) view.getTag();
		if (id != null && !"".equals(id)) {
			Intent intent = new Intent(NewMovieDetailsActivity.this, NewsDetailActivity.class);
			intent.putExtra("id", id);
			startActivity(intent);
		}

	}

	/**
	 * Opens a review using the id stored in the clicked view's tag; an empty or missing tag does
	 * nothing.
	 */
	final void startCinecismtDetailActivity(View view) {
		String id = (String) view.getTag();
		if (id != null && !"".equals(id)) {
			Intent intent = new Intent(NewMovieDetailsActivity.this, CinecismtDetailActivity.class);
			intent.putExtra("id", id);
			startActivity(intent);
		}
	}

	/**
	 * 设置购票按钮状态
	 */
	private void tvViewTicket(boolean isShow) {
		if (isShow) {
			tv_ticket.setText(getString(R.string.hpw_lable_ticket));
			tv_ticket.setBackgroundColor(0xFFFA223A);
		} else {
			tv_ticket.setText(getString(R.string.hpw_lable_happy_watching_film));
			tv_ticket.setBackgroundColor(0xFF818181);
		}
	}

	/**
	 * Tracks whether the full story is showing; readAllText flips it on each call.
	 */
	boolean isRead;
	/* 部分内容展开 */
	public void readAllText(View view) {
		float rotationEnd = 180f;
		if (!isRead) {
			txtMovieProfileMore.setVisibility(view.VISIBLE);
			txtMovieProfile.setVisibility(view.INVISIBLE);
			isRead = true;
		} else {
			rotationEnd = 0f;
			txtMovieProfileMore.setVisibility(view.GONE);
			txtMovieProfile.setVisibility(view.VISIBLE);
			isRead = false;
			
		}
		 computeAltitude(0);
		ObjectAnimator animator = ObjectAnimator.ofFloat(imgReadAll, "rotation", new float[] { rotationEnd });
		animator.setRepeatMode(ValueAnimator.RESTART);
		animator.setDuration(200L);
		animator.setInterpolator(new LinearInterpolator());
		animator.start();
	}

	/**
	 * 影片详情分享
	 */
	public void share() {
		DialogUtil.showLoading(NewMovieDetailsActivity.this);
		ShareBean shareBean = new ShareBean();
		shareBean.setShareId(filmId);
		shareBean.setShareType("film");

		RequestBean reqBean = new RequestBean();
		reqBean.setShare(shareBean);

		MovieBaseApplication.getWebHttpSevice().request("http://movieapp.example/api3/android", "shareBean", reqBean, new HttpCallback() {

			@Override
			public void onSuccess(String t) {
				ResponseBean responseBean = JsonParser.fromJson(t, ResponseBean.class);
				ShareBean shareBean = responseBean.getShare();

				Intent intent = new Intent(NewMovieDetailsActivity.this, ShareAlertActivity.class);
				intent.putExtra("title", shareBean.getTitle());
				intent.putExtra("content", shareBean.getContent());
				intent.putExtra("image", shareBean.getImage());
				intent.putExtra("share_url", shareBean.getShare_url());

				startActivity(intent);

				overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_2_bottom);
				DialogUtil.dismissLoading();
			}

			@Override
			public void onFailure(VolleyError error) {
				// 发生异常
				showToast(error.getMessage());
				DialogUtil.dismissLoading();
			}

		});
	}

	/**
	 * When logged out this asks for a login under SHOW_COMMENT_CODE. Otherwise it captures the
	 * details area and blurs it into the panel background before the scroll view is hidden, since
	 * the capture must contain the visible page.
	 */
	final void showComment() {
		if (!AppConfig.isLoggedIn()) {
			showDailog(0, getString(R.string.hpw_lable_dailog_prompt), getString(R.string.hpw_lable_dailog_to_login), getString(R.string.hpw_lable_no),
					getString(R.string.hpw_lable_dailog_go_to_login), new DialogButtonListener() {

						@Override
						public void onPositiveButtonClick() {
							Intent intent = new Intent(NewMovieDetailsActivity.this, UserHallActivity.class);
							intent.putExtra("type", 0);
							startActivityForResult(intent, SHOW_COMMENT_CODE);
						}

						@Override
						public void onNegativeButtonClick() {
						}
					});
		} else {

			// 首先把要模糊的区域进行截屏
			Bitmap bitmap = shot(this, rl_movie_details);
			// 然后把截图后的图片进行高斯模糊

			blur(bitmap, comment);

			// 显示评论对话框
			comment.setVisibility(View.VISIBLE);
			overScrollView.setVisibility(View.GONE);
		}

	}

	/**
	 * Adds or removes attention according to the loaded film's is_attention flag; it does nothing
	 * until the details have loaded.
	 */
	final void attentionOrCancel() {
		if (!AppConfig.isLoggedIn()) {
			showDailog(0, getString(R.string.hpw_lable_dailog_prompt), getString(R.string.hpw_lable_dailog_to_login), getString(R.string.hpw_lable_no),
					getString(R.string.hpw_lable_dailog_go_to_login), new DialogButtonListener() {

						@Override
						public void onPositiveButtonClick() {
							Intent intent = new Intent(NewMovieDetailsActivity.this, UserHallActivity.class);
							intent.putExtra("type", 0);
							startActivityForResult(intent, ATTENTION);
						}

						@Override
						public void onNegativeButtonClick() {
						}
					});
		} else {
			if (newFilmDetails != null && newFilmDetails.getFilmDetail() != null) {
				FilmDetailBean data = newFilmDetails.getFilmDetail();
				boolean isAttention = data.isIs_attention();
				if (isAttention) {
					cancelAttention();
				} else {
					attentionFilm();
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key first closes an open comment panel and gives the page back; only when the
		// panel is hidden does it go through to the normal back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && comment.getVisibility() == View.VISIBLE) {
			comment.setVisibility(View.GONE);
			overScrollView.setVisibility(View.VISIBLE);
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}

	/**
	 * 关注影片
	 */
	 private void attentionFilm() {
		 DialogUtil.showLoading(NewMovieDetailsActivity.this);
		 AttentionFilmReq data = new AttentionFilmReq();
		 data.setFilmId(filmId);
		 RequestBean reqBean = new RequestBean();
		 reqBean.setAttentionFilm(data);
		 MovieBaseApplication.getWebHttpSevice().request("http://movieapp.example/api3/android", "attention",
		 reqBean, new HttpCallback() {
		
		 @Override
		 public void onSuccess(String t) {
		 KeyCache.cache.put(filmId, filmId);
		 lineatLayViewAttention(true);
				 newFilmDetails.getFilmDetail().setIs_attention(true);
		 DialogUtil.dismissLoading();
		 }
		
		 @Override
		 public void onFailure(VolleyError error) {
		 // 发生异常
				 k.a(NewMovieDetailsActivity.this, error.getMessage());
		 DialogUtil.dismissLoading();
		 }
		
		 });
		 }

	/**
	 * 取消关注影片
	 */
	 private void cancelAttention() {
		 DialogUtil.showLoading(NewMovieDetailsActivity.this);
		 CancelAttentionReq data = new CancelAttentionReq();
		 data.setFilmId(filmId);
		 RequestBean reqBean = new RequestBean();
		 reqBean.setCancelAttention(data);

		 MovieBaseApplication.getWebHttpSevice().request("http://movieapp.example/api3/android",
		 "cancelAttention", reqBean, new HttpCallback() {
		
		 @Override
		 public void onSuccess(String t) {
		 KeyCache.cache.remove(filmId);
		 lineatLayViewAttention(false);
				 newFilmDetails.getFilmDetail().setIs_attention(false);
		 DialogUtil.dismissLoading();
		 }
		
		 @Override
		 public void onFailure(VolleyError error) {
		 // 发生异常
				 k.a(NewMovieDetailsActivity.this, error.getMessage());
		 DialogUtil.dismissLoading();
		 }
		
		 });
	 }

	/**
	 * Submits a rating and review together. The trimmed text must be 6 to 120 characters, so
	 * "good" (4) is rejected with one message and 121 characters with another. A rating of 0 is
	 * still sent. On success the comment list is reloaded and the panel is reset and closed.
	 */
	public void submitComment() {
		float rating = comment_rb.getCurrentRating();
		String content = comment_ed.getText().toString().trim();

		if ("".equals(content) || content.length() < 6) {
			k.a(NewMovieDetailsActivity.this, getString(R.string.hpw_lable_dialgo_commint_comment));
		} else if (content.length() > 120) {
			k.a(NewMovieDetailsActivity.this, getString(R.string.hpw_lable_dialgo_comment));
		} else {
			DialogUtil.showLoading(NewMovieDetailsActivity.this);

			CommentCommon req = new CommentCommon();
			req.setMaster_id(filmId);
			req.setMaster_type(master_type);
			req.setScore(String.valueOf(rating));
			req.setContent(content);
			
			ReqScoreFilm reqScoreFilm = new ReqScoreFilm();
			reqScoreFilm.setFilmId(filmId);
			reqScoreFilm.setScore(String.valueOf(rating));

			RequestBean reqBean = new RequestBean();
			reqBean.setCommentCommon(req);
			// The same rating goes into both the comment part and the film-score part of one
			// request.
			reqBean.setScoreFilm(reqScoreFilm);
			MovieBaseApplication.getWebHttpSevice().request("http://movieapp.example/api3/android", "scoreFilm ", reqBean, new HttpCallback() {

				@Override
				public void onSuccess(String t) {
					k.a(NewMovieDetailsActivity.this, getString(R.string.hpw_lable_dialgo_submit_comment_success));
					requestCommentData();
					coloseKeyboard();
				}

				@Override
				public void onFailure(VolleyError error) {
					// 发生异常
					k.a(NewMovieDetailsActivity.this, error.getMessage());
					DialogUtil.dismissLoading();
				}
			});

		}
	}

	// 重置评论框并关闭键盘
	final void coloseKeyboard() {

		comment_score.setText(getString(R.string.hpw_lable_dailog_point));
		comment_rb.setCurrentRating(0);

		comment_ed.setText("");
		comment.setVisibility(View.GONE);
		overScrollView.setVisibility(View.VISIBLE);
		DialogUtil.dismissLoading();
		final View v = getWindow().peekDecorView();
		// peekDecorView returns null before the window's decor exists; the keyboard is hidden only
		// when there is a window token to hide it from.
		if (null != v) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}

	}

	/**
	 * 显示关注状态
	 * 
	 * @param isAttention
	 */
	final void lineatLayViewAttention(boolean isAttention) {
		if (isAttention) {
			img_attention.setBackgroundResource(R.drawable.icon_already_attention_nor);
			tv_attention.setText(getString(R.string.hpw_lable_attentioned));
			tv_attention.setTextColor(0xFFFA223A);
		} else {
			img_attention.setBackgroundResource(R.drawable.icon_not_attention_nor);
			tv_attention.setText(getString(R.string.hpw_lable_attention));
			tv_attention.setTextColor(0xFF666666);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case SHOW_COMMENT_CODE:
			if (AppConfig.isLoggedIn()) {
				requestData();
			}
			break;
		case SHARE_MOVIE:
			if (AppConfig.isLoggedIn()) {
				share();
			}
			break;
		case UPDATE_COMMENT:
			if (data != null) {
				boolean isNeedUpdate = data.getBooleanExtra("needUpdate", false);
				if (isNeedUpdate) {

					requestCommentData();
				}
			}
			break;
		case ATTENTION:
			if (AppConfig.isLoggedIn()) {
				attentionOrCancel();
			}
			break;
		case ZAN_CODE:
			if (AppConfig.isLoggedIn()) {
				handler.obtainMessage(ZAN_CODE, commentBean).sendToTarget();
			}
			break;
		default:
			break;
		}
	}

}
