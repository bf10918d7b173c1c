/*
 * Shows one cinema's details and its paged comment list. onCreate looks up the views and wires the
 * scroll and click listeners first, then initData reads the cinema id from the intent and posts
 * two requests: the detail record, which showViewData renders, and the first page of comments,
 * which is appended to comment_all. Scrolling fades the title bar in, pulling down past the top
 * stretches the background image, and overscrolling at the bottom loads the next page while
 * isScrollBottomEvent allows it. The five buttons share one MyNoDoubleClick, which routes to
 * callphone, location or gotoActivity; gotoActivity asks the user to log in first.
 * onActivityResult re-runs initData after the login screen returns and reloads the comments when
 * the rating screen returns result code 209.
 */
package com.selneren.framework;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.k;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.adapter.CommentListAdapter;
import com.selneren.adapter.CommentVoteListener;
import com.selneren.bean.CommentEntity;
import com.selneren.controls.DetailsListView;
import com.selneren.controls.HeaderFooterListener;
import com.selneren.controls.OverScrollView;
import com.selneren.controls.ScoreTextView;
import com.selneren.controls.ScrollEventListener;
import com.selneren.controls.ScrollListener;
import com.selneren.util.AppConfig;
import com.selneren.util.ImageCache;
import com.selneren.util.ImageLoadListener;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.CancelFavoriteReq;
import com.selneren.jsonbean.apis.CancelUpDownReq;
import com.selneren.jsonbean.apis.CinemaDetailResponse;
import com.selneren.jsonbean.apis.CinemaDetailsRequest;
import com.selneren.jsonbean.apis.CollectFavoriteCinemaReq;
import com.selneren.jsonbean.apis.UpDownReq;
import com.selneren.jsonbean.apis.commentRequest;
import com.selneren.view.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

// 影院详情
public class CinemaDetailsChildActivity extends SwipeBackActivity {

	private ImageView imgLeftBtn;
	private TextView tvTitle;
	private DetailsListView lvPinlun;// 影院评论view
	CommentListAdapter pinlunAdapterViewHolder;
	private TextView tvNoPinlunData;
	Button btnPinfeng;

	ImageButton imgBtnRight;
	private ScoreTextView scoreTxtView;
	private MyRatingBar zdRatingBar;
	private RatingBar ratingBar;
	RelativeLayout relTitleView;

	private RelativeLayout rel_details_one;
	private TextView tvCinemaName;
	private TextView tvCinemaAdress;
	private TextView tvYanJinInfo;
	private TextView tvTeXiaoTing;
	private TextView tvGOngjiao;
	private TextView tvMetro;
	private LinearLayout llayViewS;
	private LinearLayout llayYanjingInfo;
	private LinearLayout llayTexiaoTing;
	private LinearLayout llayGongJiao;
	private LinearLayout llayMetro;
	private ImageButton imgBtnPhone;
	private ImageButton imgBtnLaction;

	private RelativeLayout relPinlun;

	private RelativeLayout relLayImage;

	ImageView imgMainBg;// 背景图
	ImageView imgMainMengban;// 影院背景图 上的原色
    int rel_height,rel_width;
	private OverScrollView overScrView;
	/**
	 * Offset added to half the overscroll distance in scrollDistance, so a distance of 300 gives
	 * 300 / 2 - 100 = 50.
	 */
	private static final int PADDING = -100;
	private String _map;
	private final String TAG="CinemaDetailsChildActivity";
	/**
	 * One listener instance is shared by every button registered in initFindView, so its single
	 * switch on view id decides the action.
	 */
	MyNoDoubleClick doubleClick=new MyNoDoubleClick();
	/**
	 * Local copies of the server's favorite and commented flags, updated after each successful
	 * post; gotoActivity reads them to choose between favoriting and unfavoriting, and between
	 * opening the rating screen and showing a toast.
	 */
	boolean is_favorite=false,is_comment=false;
	/**
	 * Favorite state as first loaded; collectCinmea and cancelFavorite set
	 * AppConfig.cinemaFavoriteChanged only when the new state differs from it.
	 */
	boolean initCollect=false;
	CinemaDetailResponse cinemaDetail;
	private String cinemaId;
	/**
	 * Zero-based comment page, requested pageSize items at a time; isScrollBottomEvent must be
	 * true for a footer overscroll to request the next page.
	 */
	int page=0;
	int pageSize=10;
	boolean isScrollBottomEvent=true;
	/**
	 * Holds every comment loaded so far across pages; the adapter is given this same list, so
	 * clearing it empties the view's data as well.
	 */
	List<CommentEntity> comment_all;
	/**
	 * Scroll distance over which the title bar goes from transparent to opaque, set in
	 * initFindView to the background image height minus 350.
	 */
	int heighttotle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cinema_details_activity_two);
		initFindView();
		initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	/**
	 * Runs from onCreate and again after the login screen returns, so it builds a fresh list and
	 * adapter and restarts at page 0 instead of appending to old data.
	 */
	private void initData() {
		comment_all=new ArrayList<>();

		cinemaId=getIntent().getStringExtra("id");
		page=0;
		pinlunAdapterViewHolder=new CommentListAdapter(this,comment_all,R.layout.layout_pinglun_item);
		lvPinlun.setAdapter(pinlunAdapterViewHolder);
		getData();
		getCommentData(page);
		pinlunAdapterViewHolder.setVoteListener(new CommentVoteListener() {
			@Override
			public void clikDianZan(String id, final ImageView imgZan, final TextView tvZanCount,final int position,final TextView tvZanAnim) {
				// Liking needs a login; request code 208 makes onActivityResult call initData
				// again, which reloads the is_up flags for the logged-in user.
				if(!AppConfig.isLoggedIn()){
					showDailog(0, getString(R.string.hit), "请先登录", "取消", "登录", new DialogButtonListener() {
						@Override
						public void onPositiveButtonClick() {
							Intent intent=new Intent(CinemaDetailsChildActivity.this,UserHallActivity.class);
							intent.putExtra("type", 0);
							startActivityForResult(intent, 208);
						}
						@Override
						public void onNegativeButtonClick() {
						}
					});
					return;
				}
				// An is_up of "1" marks a comment the user already liked, so the tap cancels it.
				// The floating "+1" or "-1" appears at once, but the counter changes only when the
				// request succeeds.
				if("1".equals(pinlunAdapterViewHolder.getData().get(position).getIs_up())) {//已经赞过了移除赞
					showAnimotion(tvZanAnim,"-1");
					cancleDianZan(id, imgZan, tvZanCount,position);
				}else{//没有点赞 则添加赞
					showAnimotion(tvZanAnim,"+1");
					dianzan(id, imgZan, tvZanCount,position);
				}
			}

		});
	}
	// 点赞
	final void dianzan(String id, final ImageView imgZan, final TextView tvZanCount, final int position){
		// Posts an "up" vote on the comment. On success the icon switches to the liked image, the
		// visible count goes up by one (for example "12" becomes "13"), and the item's is_up
		// becomes "1", so the next tap takes the cancel branch.
		UpDownReq upDownReq=new UpDownReq();
		upDownReq.setDo_type("up");
		upDownReq.setMaster_type("comment");
		upDownReq.setMaster_id(id);
		RequestBean rb=new RequestBean();
		rb.setUpDown(upDownReq);
		DialogUtil.showLoading(this);
		MovieBaseApplication.getWebHttpSevice().post("http://api.example/api3/android", "upDown_cinema_pinlun", rb, new HttpCallback() {
			@Override
			public void onFailure(VolleyError e) {
				DialogUtil.dismissLoading();
				showToast(e.getMessage());
			}
			@Override
			public void onSuccess(String responseJson) {
				DialogUtil.dismissLoading();
				ResponseBean responseBean=JsonParser.fromJson(responseJson, ResponseBean.class);
				// 使用赞图片
				imgZan.setImageResource(R.drawable.icon_like);
				// The counter is read back from the TextView, so its text must be a plain integer
				// or parseInt throws.
				int count=Integer.parseInt(tvZanCount.getText().toString());
				tvZanCount.setText((count+1)+"");
				pinlunAdapterViewHolder.getData().get(position).setIs_up("1");
			}
		});
	}
	// 取消点赞
	final void cancleDianZan(String id, final ImageView imgZan, final TextView tvZanCount, final int position){
		// Mirror of dianzan: on success it restores the unliked image, lowers the visible count by
		// one and sets is_up to "0".
		CancelUpDownReq upDownReq=new CancelUpDownReq();
		upDownReq.setDo_type("up");
		upDownReq.setMaster_type("comment");
		upDownReq.setMaster_id(id);
		RequestBean rb=new RequestBean();
		rb.setCancelUpDown(upDownReq);
		DialogUtil.showLoading(this);
		MovieBaseApplication.getWebHttpSevice().post("http://api.example/api3/android", "cancle_upDown_cinema_pinlun", rb, new HttpCallback() {
			@Override
			public void onFailure(VolleyError e) {
				DialogUtil.dismissLoading();
				showToast(e.getMessage());
			}

			@Override
			public void onSuccess(String responseJson) {
				DialogUtil.dismissLoading();
				ResponseBean responseBean=JsonParser.fromJson(responseJson, ResponseBean.class);
				// 使用未赞图片
				imgZan.setImageResource(R.drawable.shape_red_round_pinglun_item_big);
				int count=Integer.parseInt(tvZanCount.getText().toString());
				tvZanCount.setText((count-1)+"");
				pinlunAdapterViewHolder.getData().get(position).setIs_up("0");
			}
		});
	}
	// 请求评论数据
	final void getCommentData(int page){
		// Cleared while the request is in flight, so repeated footer overscrolls cannot ask for
		// the same page twice. Only a full page sets it back to true.
		isScrollBottomEvent=false;
		RequestBean rb = new RequestBean();
		commentRequest detailsRequest = new commentRequest();
		detailsRequest.setMaster_id(cinemaId);
		detailsRequest.setMaster_type("cinema");
		detailsRequest.setPage(page + "");
		detailsRequest.setPageSize(pageSize+"");
		rb.setComment(detailsRequest);
		// The loading dialog appears only for later pages; the first page loads without it.
		if (page>0){
			DialogUtil.showLoading(this);
		}
		MovieBaseApplication.getWebHttpSevice().post("http://api.example/api3/android", "cinemaDetail_Comment" + cinemaId, rb, new HttpCallback() {
			@Override
			public void onFailure(VolleyError e) {
				isScrollBottomEvent=false;
				DialogUtil.dismissLoading();
			}

			@Override
			public void onSuccess(String s) {
				Log.e(TAG,s);
				DialogUtil.dismissLoading();
				ResponseBean     responseBean = JsonParser.fromJson(s, ResponseBean.class);
				List<CommentEntity> comment = responseBean.getComment();
				// An empty or missing list leaves isScrollBottomEvent false and the views
				// unchanged, which ends further paging.
				if (comment==null||comment.isEmpty()) {

				}else{
					// A short page means there is nothing more to load. With pageSize 10, a reply
					// of 10 items keeps paging on, and a reply of 7 turns it off.
					if(comment.size()<pageSize){
						isScrollBottomEvent=false;
					}else{
						isScrollBottomEvent=true;
					}
					comment_all.addAll(comment);
					pinlunAdapterViewHolder.setData(comment_all);
					checkPinLunData();
				}
			}
		});

	}

	/**
	 * Fetches the cinema record. The reply's "cinemaDetail" member is parsed into cinemaDetail,
	 * and only then are the comment button and detail views filled in.
	 */
	private void getData(){
		CinemaDetailsRequest detailsRequest=new CinemaDetailsRequest();
		detailsRequest.setId(cinemaId);
		RequestBean rb=new RequestBean();
		rb.setCinemaDetail(detailsRequest);
		DialogUtil.showLoading(this);
		MovieBaseApplication.getWebHttpSevice().post("http://api.example/api3/android", "cinemaDetail_main" + cinemaId, rb, new HttpCallback() {
			@Override
			public void onFailure(VolleyError e) {
				DialogUtil.dismissLoading();
				showToast(e.getMessage());
			}

			@Override
			public void onSuccess(String s) {
				Log.e(TAG,s);
				DialogUtil.dismissLoading();
				JSONObject jo=JSONObject.parseObject(s);
				cinemaDetail = JsonParser.fromJson(jo.getString("cinemaDetail"), CinemaDetailResponse.class);

				// The server's commented flag is matched against the string "true", while the
				// favorite flag in showViewData is matched against "1".
				if("true".equals(cinemaDetail.getIs_comment())){
					btnPinfeng.setText("已评论");
					is_comment=true;
				}else{
					btnPinfeng.setText("影院评论");
					is_comment=false;
				}
				updataComment();
				showViewData();
			}
		});
	}
	/**
	 * Needs cinemaDetail to be loaded. Each optional text gets its label prefix from resources, or
	 * falls back to "暂无数据" when it is null or empty.
	 */
	protected void showViewData() {
		tvCinemaName.setText(cinemaDetail.getName());
		tvCinemaAdress.setText(cinemaDetail.getAddress());
		String screen_effect_note=cinemaDetail.getScreen_effect_note();
		if (screen_effect_note!=null&&!screen_effect_note.equals("")) {
			tvYanJinInfo.setText(screen_effect_note);
		}else{
			tvYanJinInfo.setText("暂无数据");
		}
		String screen_effect=cinemaDetail.getScreen_effect();
		if (screen_effect!=null&&!screen_effect.equals("")) {
			tvTeXiaoTing.setText(getString(R.string.screen_effect)+screen_effect);
		}else{
			tvTeXiaoTing.setText("暂无数据");
		}
		String bus=cinemaDetail.getBus();
		if (bus!=null&&!bus.equals("")) {
			tvGOngjiao.setText(getString(R.string.bus)+bus);
		}else{
			tvGOngjiao.setText("暂无数据");
		}
		String train=cinemaDetail.getTrain_note();
		if (train!=null&&!train.equals("")) {
			tvMetro.setText(getString(R.string.train)+train);
		}else{
			tvMetro.setText("暂无数据");
		}
		tvTitle.setText(getString(R.string.cinema_details));
		// 显示关注状态
		if("1".equals(cinemaDetail.getIs_favorite())) {
			is_favorite = true;
			imgBtnRight.setTag("1");
			imgBtnRight.setImageResource(R.drawable.hiveshape_titlebar_collect_on);
		} else {
			imgBtnRight.setTag("0");
			imgBtnRight.setImageResource(R.drawable.hiveshape_titlebar_collect_select);
			is_favorite = false;
		}
		initCollect=is_favorite;
		// A null score becomes "". When parsing fails, the rating bar keeps its previous value,
		// but the score text is still set.
		String score = cinemaDetail.getScore()==null?"":cinemaDetail.getScore();
		float scoreInt = 0.0f;
		try {
			scoreInt = Float.parseFloat(score);
			zdRatingBar.setCurrentRating(scoreInt);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// Any score that starts with "10", such as "10" or "10.00", is shown as "10.0".
		if(score.startsWith("10")){
			score="10.0";
		}
		scoreTxtView.setScoreText(score.trim() + "分");
		// When loadImage returns a bitmap, it is shown at once below; a bitmap delivered later
		// through the listener is set on the same view.
		Bitmap resultBp=new ImageCache().loadImage(imgMainBg,cinemaDetail.getImage(), new ImageLoadListener(){
			@Override
			public void imageLoad(ImageView imgv, Bitmap bp) {
				if(bp!=null){
					imgv.setImageBitmap(bp);
				}
			}
		});
		if(resultBp!=null){
			imgMainBg.setImageBitmap(resultBp);
		}
		// The scroll view becomes visible only after every field has been filled from the loaded
		// record.
		overScrView.setVisibility(View.VISIBLE);
	}
	protected void updataComment() {
		if (is_comment) {
			btnPinfeng.setText("已评论");
		} else {
			btnPinfeng.setText("影院评论");
		}

	}
	/**
	 * Must run before initData, which sets the adapter on lvPinlun and writes into the views found
	 * here.
	 */
	private void initFindView() {
		overScrView=(OverScrollView)findViewById(R.id.id_scrollview);
		overScrView.setoverscrollMaxheight(500);
		zdRatingBar = (MyRatingBar)findViewById(R.id.zdRatingBar);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		imgLeftBtn = (ImageView) findViewById(R.id.imgLeftBtn);
		imgLeftBtn.setOnClickListener(doubleClick);

        imgBtnRight = (ImageButton) findViewById(R.id.imgBtnRight);
		imgBtnRight.setOnClickListener(doubleClick);
		relTitleView=(RelativeLayout)findViewById(R.id.relTitleView);
		imgBtnPhone=(ImageButton)findViewById(R.id.imgBtnPhone);
		imgBtnPhone.setOnClickListener(doubleClick);
		imgBtnLaction=(ImageButton)findViewById(R.id.imgBtnLaction);
		imgBtnLaction.setOnClickListener(doubleClick);
		btnPinfeng = (Button) findViewById(R.id.btnPinfeng);
		btnPinfeng.setOnClickListener(doubleClick);

		relLayImage = (RelativeLayout) findViewById(R.id.relLayImage);
		imgMainBg = (ImageView) findViewById(R.id.imgMainBg);
		scoreTxtView = (ScoreTextView) findViewById(R.id.scoreTxtView);

		rel_details_one = (RelativeLayout) findViewById(R.id.rel_details_one);
		tvCinemaName = (TextView) findViewById(R.id.tvCinemaName);
		tvCinemaAdress = (TextView) findViewById(R.id.tvCinemaAdress);
		tvYanJinInfo = (TextView) findViewById(R.id.tvYanJinInfo);
		tvTeXiaoTing = (TextView) findViewById(R.id.tvTeXiaoTing);
		tvGOngjiao = (TextView) findViewById(R.id.tvGOngjiao);
		tvMetro = (TextView) findViewById(R.id.tvMetro);
		llayViewS = (LinearLayout) findViewById(R.id.llayViewS);
		llayMetro = (LinearLayout) findViewById(R.id.llayMetro);
		llayYanjingInfo=(LinearLayout)findViewById(R.id.llayYanjingInfo);
		llayTexiaoTing=(LinearLayout)findViewById(R.id.llayTexiaoTing);
		llayGongJiao=(LinearLayout)findViewById(R.id.llayGongJiao);

		relPinlun = (RelativeLayout) findViewById(R.id.relPinlun);
		tvNoPinlunData = (TextView) findViewById(R.id.tvNoPinlunData);

		imgMainMengban = (ImageView) findViewById(R.id.imgMainMengban);
		lvPinlun = (DetailsListView) findViewById(R.id.lvPinlun);
         // Resting height of the background image, read from its layout params before any stretch.
         // For example, 600 gives heighttotle = 250.
         rel_height=imgMainBg.getLayoutParams().height;
         rel_width= DensityUtil.screenWidth;
		heighttotle=rel_height-350;
		overScrView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				Log.e("tagcin", "visibility===" + visibility);
			}
		});
		// Alpha byte 0x00, so the title bar starts fully transparent.
		relTitleView.setBackgroundColor(0x000000ff);
		overScrView.setOnScrollListener(new ScrollListener() {
			@Override
			public void onScroll(int l, int t, int oldl, int oldt) {
				Log.e("tagcin", "t===" + t + "  heighttotle===" + heighttotle);

				// The colour is set again as opaque red on each scroll, then its alpha is scaled
				// by distance; with heighttotle 250, t = 125 gives alpha 255*125/250 = 127.
				relTitleView.setBackgroundColor(0xfffa223a);

				// 标题栏随滚动距离逐渐变为不透明
				if(t<heighttotle){
					int a=255*t/heighttotle;
					relTitleView.getBackground().setAlpha(a);
				}else{
					relTitleView.getBackground().setAlpha(255);
				}




			}
		});
		// 自定义头部 尾部 加载更多监听
		overScrView.setOverScrollListener(new HeaderFooterListener() {
			@Override
			public void headerScroll() {

			}

			@Override
			public void footerScroll() {// 加载更多
				// page advances only when the last reply was a full page and no request is
				// pending.
				if(isScrollBottomEvent) {
					page++;
					getCommentData(page);
				}
			}
		});
		overScrView.setOverScrollTinyListener(new ScrollEventListener() {
			@Override
			public void scrollY(int y) {// 滚动监听
				Log.e("tagcin","currY==="+y+"||rel_height=="+rel_height);
				// A y of zero or less means the content is pulled below the top. The image grows
				// by that amount (y = -80 turns 600 into 680), and the overlay gets the same
				// params so both stay the same size.
				if(y<=0) {
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgMainBg.getLayoutParams();
					params.height = rel_height - y;
					imgMainBg.setLayoutParams(params);
					imgMainMengban.setLayoutParams(params);
				}

			}
			@Override
			public void scrollDistance(int type,int distance) {
				final int tmp = distance / 2 + PADDING;
				if (tmp > 0) {
				}
			}

			@Override
			public void scrollLoosen() {// 松开

			}

		});

		// The bus row opens the popup only when the bus text has something besides spaces.
		llayGongJiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String bus="";
				if(cinemaDetail!=null&&cinemaDetail.getBus()!=null){
					bus=cinemaDetail.getBus();
				}
				if (!"".equals(bus.trim()))
				{
					showBusDetail();
				}
			}
		});
	}
	PopupWindow  popupWindow;
	/**
	 * Shows the "+1" or "-1" label, slides it up 40 pixels over 500 ms and hides it when the
	 * animation ends.
	 */
	final void showAnimotion(final TextView tv, String count){
		tv.setText(count);

		TranslateAnimation tslat=new TranslateAnimation(0,0,0,-40);
		tslat.setDuration(500);
		tslat.setFillBefore(true);
		tslat.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				tv.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		tv.setVisibility(View.VISIBLE);
		tv.setAnimation(tslat);
	}
	final void showBusDetail() {
		// Any popup that is still open is closed first, so only one is ever held in popupWindow.
		if(popupWindow!=null&&popupWindow.isShowing()){
				popupWindow.dismiss();
			popupWindow=null;
		}

		String bus="";
		if(cinemaDetail!=null&&cinemaDetail.getBus()!=null){
			bus=cinemaDetail.getBus();
		}
		View popupView=LayoutInflater.from(this).inflate(R.layout.layout_cinema_details_popu_item,null);
		TextView textView=(TextView)popupView.findViewById(R.id.tvCinemaDetailsPop);

		textView.setText(bus);


		int stasu_h=DensityUtil.statusBarHeight;
    // Fills the screen width and the height below the status bar, and is placed at the top with a
    // y offset equal to the status bar height.
    popupWindow=new PopupWindow(popupView, DensityUtil.screenWidth, DensityUtil.screenHeight-DensityUtil.statusBarHeight, true);


		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());


		// Touches on the text, on the popup view and touches caught by the interceptor all close
		// the popup and clear the field. Each returns false, so the touch is not consumed.
		textView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(popupWindow!=null){
					popupWindow.dismiss();
					popupWindow=null;
				}
				return false;
			}
		});


		popupView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(popupWindow!=null){
					popupWindow.dismiss();
					popupWindow=null;
				}
				return false;
			}
		});


		popupWindow.setTouchInterceptor(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(popupWindow!=null){
					popupWindow.dismiss();
					popupWindow=null;
				}
				return false;
			}
		});

		popupWindow.showAtLocation(this.getWindow().getDecorView(),
				Gravity.TOP, 0, stasu_h);
	}

	/**
	 * Prints a matrix's nine values row by row to standard output; entry value[i*3+j] is row i+1,
	 * column j+1, so index 5 is row 2, column 3.
	 */
	private void showMatrixEveryValue(Matrix matrix) {
		float[] value = new float[9];
		matrix.getValues(value);

		//输出Matrix的每个值
		for (int i=0;i<3;++i){
			for (int j=0;j<3;++j){
				String str = value[i*3+j]+"";
				System.out.println("第"+(i+1)+"行的第"+(j+1)+"列的值为"+str);
			}
		}
	}


	/**
	 * Does nothing until the detail has loaded. A null or blank number shows a toast; otherwise it
	 * starts a direct call with a "tel:" URI under request code 204.
	 */
	public void callphone() {
		if (cinemaDetail!=null) {
			String sj = cinemaDetail.getTelephone();
			if (sj==null) {
				showToast("您拨打的电话号码无效");
			}else{
				if ("".equals(sj.trim())) {
					showToast("您拨打的电话号码无效");
				}else{
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_CALL);
					Uri data = Uri.parse("tel:" + sj);
					intent.setData(data);
					startActivityForResult(intent, 204);
				}
			}
		}
	}

	/**
	 * Shows the "no comments" text when the accumulated list is empty, and the list view
	 * otherwise.
	 */
	public void checkPinLunData(){
		if (comment_all==null||comment_all.isEmpty()) {
			tvNoPinlunData.setVisibility(View.VISIBLE);
			lvPinlun.setVisibility(View.GONE);
		}else{
			tvNoPinlunData.setVisibility(View.GONE);
			lvPinlun.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Dereferences cinemaDetail, so it must run after getData has succeeded. On success it updates
	 * the flag and icon, and passes "1" to CinemaMovieSheduleActivity.collectCinema.
	 */
	public  void collectCinmea(){
		final String cinema_id=cinemaDetail.getId();
		CollectFavoriteCinemaReq cinemaReq=new CollectFavoriteCinemaReq();
		cinemaReq.setCinemaId(cinema_id);
		RequestBean rb=new RequestBean();
		rb.setFavoriteCinema(cinemaReq);
		MovieBaseApplication.getWebHttpSevice().post("http://api.example/api3/android", "favoriteCinema", rb, new HttpCallback() {
			@Override
			public void onFailure(VolleyError e) {
				showToast(getString(R.string.save_failure));
			}

			@Override
			public void onSuccess(String s) {
				Log.e(TAG,s);
				JSONObject jo=JSONObject.parseObject(s);
				JSONObject jb=jo.getJSONObject("favoriteCinema");
				String flag=jb.getString("flag");
				//收藏成功!
				showToast(getString(R.string.favorite));
				is_favorite=true;
				imgBtnRight.setImageResource(R.drawable.hiveshape_titlebar_collect_on);
				// 把信息展示到前个界面中去
				CinemaMovieSheduleActivity.collectCinema("1");
				if (!initCollect) {
					AppConfig.cinemaFavoriteChanged = true;
				}
			}
		});
	}
	/**
	 * Opens the rating screen with the cinema id and name under request code 209; a result code of
	 * 209 makes onActivityResult reload the comments.
	 */
	public void gotoActivity(){
		Intent it=new Intent(CinemaDetailsChildActivity.this,CinemaPinfenActivity.class);
		it.putExtra("id", cinemaDetail.getId());
		it.putExtra("name", cinemaDetail.getName());
		startActivityForResult(it, 209);
	}
	/**
	 * Type 1 rates the cinema unless it is already rated, type 2 toggles the favorite, and type 3
	 * opens the rating screen directly. The click handler in this class passes only 1 and 2.
	 */
	public void gotoActivity(int type){
		if(!AppConfig.isLoggedIn()){
			showDailog(0, getString(R.string.hit), "请先登录", "取消", "登录", new DialogButtonListener() {
				@Override
				public void onPositiveButtonClick() {
					Intent intent=new Intent(CinemaDetailsChildActivity.this,UserHallActivity.class);
					intent.putExtra("type", 0);
					startActivityForResult(intent, 208);
				}
				@Override
				public void onNegativeButtonClick() {
				}
			});
			return;
		}
		if (type==1) {
			if(is_comment){
				showToast(getString(R.string.cinemapinfened));
			}else{
				gotoActivity();
			}
		}else if(type==2){
			if(is_favorite){
				//调用取消收藏接口
				cancelFavorite(cinemaDetail.getId());
			}else{
				//执行收藏接口
				collectCinmea();
			}
		}else if (type==3) {
			gotoActivity();
		}
	}
	// 取消收藏影院
	private void cancelFavorite(String id) {
		// Posts the unfavorite request. On success it clears the flag, restores the unselected
		// icon and passes "0" to CinemaMovieSheduleActivity.collectCinema.
		CancelFavoriteReq cancelFavoriteReq=new CancelFavoriteReq();
		cancelFavoriteReq.setCinemaId(id);
		RequestBean rb=new RequestBean();
		rb.setCancelFavorite(cancelFavoriteReq);
		MovieBaseApplication.getWebHttpSevice().post("http://api.example/api3/android", "cancelFavoriteReq", rb, new HttpCallback() {
			@Override
			public void onFailure(VolleyError e) {
				k.a(getApplicationContext(), e.getMessage());
			}
			@Override
			public void onSuccess(String s) {
				showToast(getString(R.string.unfavorite));
				is_favorite=false;
				imgBtnRight.setImageResource(R.drawable.hiveshape_titlebar_collect_select);
				// 把信息展示到前个界面中去
				CinemaMovieSheduleActivity.collectCinema("0");
				// For example, a cinema that was a favorite when loaded and is now removed sets
				// AppConfig.cinemaFavoriteChanged.
				if (initCollect) {
					AppConfig.cinemaFavoriteChanged = true;
				}
			}
		});
	}
	/**
	 * Opens the map screen with the name, address and coordinates, but only once the detail has
	 * loaded.
	 */
	public void location(){
		Intent it=new Intent(CinemaDetailsChildActivity.this,CinemaBaiduMap.class);
		if(cinemaDetail!=null) {
			it.putExtra("name", cinemaDetail.getName());
			it.putExtra("adress", cinemaDetail.getAddress());
			it.putExtra("map_lat", cinemaDetail.getMap_lat());
			it.putExtra("map_lon", cinemaDetail.getMap_lon());
			startActivity(it);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both checks run on their own: 208 is the login request code, while 209 is compared with
		// the result code that the rating screen returns.
		if (208==requestCode) {
			initData();
		}
		if (209==resultCode) {//重新加载评论
			// Restarts paging from an empty list and marks the cinema as commented, so the new
			// comment appears on reload.
			page=0;
			is_comment=true;
			comment_all.clear();
			updataComment();
			getCommentData(page);
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open bus popup and stays on the screen; only when no popup is
		// showing does it leave the activity.
		if (popupWindow!=null&&popupWindow.isShowing()) {
			popupWindow.dismiss();
			popupWindow=null;
			return;
		}
		super.onBackPressed();
	}

	/**
	 * Handles clicks for the back, phone, location, rating and favorite buttons, choosing the
	 * action by view id.
	 */
	class MyNoDoubleClick extends NoDoubleClickListener{

		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.imgLeftBtn:
				finish();
				break;
			case R.id.imgBtnPhone:
				callphone();
				break;
			case R.id.imgBtnLaction:
				location();
				break;
			case R.id.btnPinfeng:
				gotoActivity(1);
				break;
			case R.id.imgBtnRight:
				gotoActivity(2);
				break;
			}
		}

	}
}
