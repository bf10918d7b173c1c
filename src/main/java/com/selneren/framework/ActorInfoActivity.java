/*
 * Shows an actor's details and a paged list of their films, all fetched from the web service by
 * the actor id passed in the intent. onCreate builds the views and sends one combined request for
 * the details plus film page 0. That reply fills headView and replaces the film list through
 * getFilm. Pulling up calls addActorFilm for the next page, and addFilms appends its reply, until
 * isAdd records that the last page has come. readAllText switches between the clipped and the full
 * introduction.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.android.volley.VolleyError;
import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.FilmAdapter2;
import com.selneren.bean.Actor;
import com.selneren.bean.ActorFilm;
import com.selneren.bean.Film;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ReqActor;
import com.selneren.jsonbean.apis.ReqActorFilm;

import cn.trinea.android.common.util.k;

import java.util.ArrayList;
import java.util.List;

public class ActorInfoActivity extends MovieBaseActivity {
	// 影人影片列表
	PullToRefreshOrLoadMoreListView pullToRefreshOrLoadMoreListView;
	private ImageView imgTitleLeft;
	private View headView;
	// 阅读全部 图标和文字
	private ImageView imgReadAll;
	private LinearLayout lineLayReadAll;
	// 第一次展现文字 和 全部展开文字，新加入的全部展开文字
	private TextView txtActorDetails, txtActorDetailsMore;
	// 影人详情
	ImageView imgActor;
	TextView txtActorName, txtActorEnglishName, txtActorBirthday, txtActorConstellation, txtActorBirthplace;
	// 适配器
	FilmAdapter2 adapter;
	// 影片实体类集合
	private List<Film> list;
	/**
	 * Read from the "actorId" intent extra and sent with every request made on this screen.
	 */
	private String actorId;
	// 初始化影片页数
	int page = 0;
	private int pageSize = 10;
	// 是否已没有更多影片
	boolean isAdd;
	private TextView txtActorMoreDetails;// 展开全部和收起更多

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_actor_information);
		init();
		setListener();
	}

	private void init() {
		actorId = getIntent().getStringExtra("actorId");
		list = new ArrayList<Film>();
		pullToRefreshOrLoadMoreListView = (PullToRefreshOrLoadMoreListView) findViewById(R.id.pullToRefreshOrLoadMoreListView);
		pullToRefreshOrLoadMoreListView.getListView().setDivider(null);
		pullToRefreshOrLoadMoreListView.setShowHeader(false);
		imgTitleLeft = (ImageView) findViewById(R.id.imgTitleLeft);
		// headView holds the actor details and the read-all toggle; it is handed to the adapter
		// below rather than added to the list view directly.
		headView = this.getLayoutInflater().inflate(R.layout.listview_header_actor, null);
		lineLayReadAll = (LinearLayout) headView.findViewById(R.id.lineLayReadAll);
		imgReadAll = (ImageView) headView.findViewById(R.id.imgReadAll);
		txtActorDetails = (TextView) headView.findViewById(R.id.txtActorDetails);
		txtActorDetailsMore = (TextView) headView.findViewById(R.id.txtActorDetailsMore);
		txtActorMoreDetails = (TextView) headView.findViewById(R.id.textView2);
		imgActor = (ImageView) headView.findViewById(R.id.imgActor);
		txtActorName = (TextView) headView.findViewById(R.id.txtActorName);
		txtActorEnglishName = (TextView) headView.findViewById(R.id.txtActorEnglishName);
		txtActorBirthday = (TextView) headView.findViewById(R.id.txtActorBirthday);
		txtActorConstellation = (TextView) headView.findViewById(R.id.txtActorConstellation);
		txtActorBirthplace = (TextView) headView.findViewById(R.id.txtActorBirthplace);
		// 请求数据
		requestData();
		// 初始化adapter
		adapter = new FilmAdapter2(list, this);
		adapter.setFooterView(headView);
		pullToRefreshOrLoadMoreListView.setAdapter(adapter);

	}

	// 请求影人详情和影人影片信息
	private void requestData() {
		DialogUtil.showLoading(this);
		// Resets paging so a fresh load starts at page 0 with more pages assumed possible.
		isAdd = false;
		page = 0;
		ReqActor req = new ReqActor();
		req.setActorId(actorId);
		ReqActorFilm reqActorFilm = new ReqActorFilm();
		reqActorFilm.setActorId(actorId);
		reqActorFilm.setPage(String.valueOf(page));
		reqActorFilm.setPageSize(String.valueOf(pageSize));
		// One RequestBean carries both the actor query and the film query, so a single "actor"
		// call returns the details and the first film page together.
		RequestBean rb = new RequestBean();
		rb.setActor(req);
		rb.setActorFilm(reqActorFilm);
		MovieBaseApplication.getWebHttpSevice().request("http://api.tickets.example/api3/android", "actor", rb, new HttpCallback() {

			@Override
			public void onSuccess(String result) {
				Log.e("onSuccess", result);
				ResponseBean rb = JsonParser.fromJson(result, ResponseBean.class);
				// 请求影人详情数据
				Actor actor = rb.getActor();
				MovieBaseApplication.getWebHttpSevice().displayImage(actor.getHeadimg(), imgActor);
				txtActorName.setText(actor.getName());
				// An empty English name hides its row; a null name does not match this test, so
				// the row then stays visible.
				if ("".equals(actor.getName_english())) {
					txtActorEnglishName.setVisibility(View.GONE);
				}
				txtActorEnglishName.setText(actor.getName_english());
				txtActorBirthday.setText(getString(R.string.actor_birthday) + actor.getBirthday());
				txtActorConstellation.setText(getString(R.string.actor_constellation) + actor.getConstellation());
				txtActorBirthplace.setText(getString(R.string.actor_hometown) + actor.getHometown());
				txtActorDetails.setText(actor.getIntroduce());
				// The line count is only known after layout, so the check is posted to run once
				// the text is measured. An introduction longer than three lines is clipped to
				// three with an ellipsis, and the read-all row is shown.
				txtActorDetails.post(new Runnable() {
					@Override
					public void run() {
						if (txtActorDetails.getLineCount() > 3) {
							txtActorDetails.setMaxLines(3);
							txtActorDetails.setEllipsize(TextUtils.TruncateAt.END);
							lineLayReadAll.setVisibility(View.VISIBLE);
						} else {
							lineLayReadAll.setVisibility(View.GONE);
						}
					}
				});
				// This second TextView keeps the full, unclipped introduction that readAllText
				// swaps in.
				txtActorDetailsMore.setText(actor.getIntroduce());
				// 请求影人影片信息
				List<ActorFilm> list = rb.getActorFilm();
				// getFilm replaces rather than appends, so a fresh load does not repeat films from
				// earlier pages.
				adapter.setFilms(getFilm(list));
				pullToRefreshOrLoadMoreListView.finishLoading();
				DialogUtil.dismissLoading();
			}

			@Override
			public void onFailure(VolleyError e) {
				// Both the loading dialog and the pull indicator are closed on failure, so the
				// screen does not stay in its loading state.
				pullToRefreshOrLoadMoreListView.finishLoading();
				DialogUtil.dismissLoading();
				k.a(ActorInfoActivity.this, e.getMessage());
			}
		});
	}

	// 获取影人影片
	final List<Film> getFilm(List<ActorFilm> list) {
		// Clears the list instance the adapter was given, then refills it with the Film held by
		// each reply entry.
		this.list.clear();
		for (int i = 0; i < list.size(); i++) {
			this.list.add(list.get(i).getFilm());
		}
		// 判断是否还有更多影片
		if (list.size() % pageSize == 0 && list.size() != 0) {
			pullToRefreshOrLoadMoreListView.setPullLoadEnable(true);
		} else {
			isAdd = true;
			pullToRefreshOrLoadMoreListView.setPullLoadEnable(false);
		}
		return this.list;
	}

	// 添加影人影片
	final void addActorFilm() {
		DialogUtil.showLoading(this);
		// Advances before the request is built, so it asks for the next page: with page 0 loaded,
		// this sends page 1.
		page++;
		ReqActorFilm req = new ReqActorFilm();
		req.setActorId(actorId);
		req.setPage(String.valueOf(page));
		req.setPageSize(String.valueOf(pageSize));
		RequestBean rb = new RequestBean();
		rb.setActorFilm(req);
		MovieBaseApplication.getWebHttpSevice().request("http://api.tickets.example/api3/android", "actor", rb, new HttpCallback() {

			@Override
			public void onSuccess(String result) {
				Log.e("onSuccess", result);
				ResponseBean rb = JsonParser.fromJson(result, ResponseBean.class);
				// 请求影人影片信息
				List<ActorFilm> lists = rb.getActorFilm();
				adapter.setFilms(addFilms(lists));
				pullToRefreshOrLoadMoreListView.finishLoading();
				DialogUtil.dismissLoading();
			}

			@Override
			public void onFailure(VolleyError e) {
				// Undoes the increment so the next pull asks for the same page again.
				page--;
				pullToRefreshOrLoadMoreListView.finishLoading();
				DialogUtil.dismissLoading();
				k.a(ActorInfoActivity.this, e.getMessage());
			}
		});
	}

	// 加入影片
	final List<Film> addFilms(List<ActorFilm> films) {
		// Appends to the same list instance, so films already shown keep their places.
		for (int i = 0; i < films.size(); i++) {
			this.list.add(films.get(i).getFilm());
		}
		// 判断是否还有更多影片
		if (!(films.size() % pageSize == 0 && films.size() != 0)) {
			isAdd = true;
		}
		return this.list;

	}

	private void setListener() {
		imgTitleLeft.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				finish();
			}
		});
		pullToRefreshOrLoadMoreListView.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

			@Override
			public void onPullUpToRefresh() {
				// After the last page, pulling up only shows the sign_out_tip string and stops the
				// indicator.
				if (isAdd) {
					k.a(ActorInfoActivity.this, getString(R.string.sign_out_tip));
					pullToRefreshOrLoadMoreListView.finishLoading();
				} else {
					addActorFilm();
				}

			}

			@Override
			public void onPullDownToRefresh() {
				// Pulling down does not reload anything; it only ends the refresh indicator.
				pullToRefreshOrLoadMoreListView.finishLoading();
			}

			@Override
			public void onPullUpFinish() {

			}

			@Override
			public void onPullDownFinish() {

			}

		});

	}

	/**
	 * Whether the full introduction is showing; each readAllText call flips it.
	 */
	private boolean isRead;

	// 展开全文

	public void readAllText(View v) {
		// Target rotation of the arrow: 180 degrees when expanding, 0 when collapsing. ofFloat
		// with a single value animates from the current rotation to this target over 200 ms.
		float g = 0;
		if (!isRead) {
			g = 180;
			txtActorMoreDetails.setText(getString(R.string.read_text2));
			txtActorDetails.setVisibility(View.GONE);
			txtActorDetailsMore.setVisibility(View.VISIBLE);
			isRead = true;
		} else {
			txtActorMoreDetails.setText(getString(R.string.read_text));
			g = 0;
			txtActorDetails.setVisibility(View.VISIBLE);
			txtActorDetailsMore.setVisibility(View.GONE);
			isRead = false;
		}
		ObjectAnimator animator = ObjectAnimator.ofFloat(imgReadAll, "rotation", g);
		animator.setRepeatMode(ValueAnimator.RESTART);
		animator.setDuration(200L);
		animator.setInterpolator(new LinearInterpolator());
		animator.start();
	}

}
