/*
 * Shows a paged list of the user's followed movies from the server, and switches to an empty-state
 * layout when the first page comes back empty. onCreate binds the title bar and then calls
 * initview. initview builds the adapter over the shared ams list, asks for page 0 behind a loading
 * dialog, and hooks up item taps and pull gestures. Pull-down resets page to 0 and reloads;
 * pull-up moves page forward and appends. The callbacks in initdata update ams, the page counter
 * and the pull-up switch, then close whichever loading indicator started the request.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.MovieAttentionAdapter;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.AttentionMovieReq;
import com.selneren.jsonbean.apis.AttentionMovieRsp;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionActivity extends MovieBaseActivity {

	
	// 标题
	private TextView txt_tv;

	// 返回按钮
	private ImageView img_left_btn;
	/**
	 * Created in initview over ams together with both layouts; initdata later hands it the current
	 * list through setMovies.
	 */
	MovieAttentionAdapter adapter;
	LinearLayout lineLay_record;
	LinearLayout lineLay_attention;
	private ImageView img_null_icon; // 图标
	private TextView txt_movie_msg; // 电影主信息
	private TextView txt_order_msg; // 电影副信息
	private Button btn_letgo;       // 去逛逛按钮
	
	
	PullToRefreshOrLoadMoreListView pullRefreshView_showmovie;
	private ListView listView;
	/** 当前页面 */
	int page = 0;
	/**
	 * Sent as the page size and also used to decide whether pull-up loading stays enabled.
	 */
	int pagesize = 10;
	
	/**
	 * Pull-up is refused while this is true; the shown code only ever sets it to false, on
	 * pull-down.
	 */
	boolean isRefresh;

	
	private MyOnclink myOnclink = new MyOnclink(this);
	
	 /**
	  * Shared by the callbacks, the adapter and the tap handler; page 0 replaces it outright
	  * (possibly with null), and later pages append to it.
	  */
	 List<AttentionMovieRsp> ams = new ArrayList<AttentionMovieRsp>();
	
	 /**
		 * 页面加载方法
		 */
		void initdata(final int pageNumber, boolean is) {
			// 判断是否需要加载框
			if (!is) {
				// A pull-gesture request (is true) skips the dialog because the list shows its own
				// indicator, which the callback stops instead.
				DialogUtil.showLoading(this);
			}
			AttentionMovieReq req=new AttentionMovieReq();
			req.setPage(pageNumber+"");
			req.setPageSize(pagesize+"");
			
			RequestBean requestBean=new RequestBean();
			requestBean.setAttention(req);

			// Final copy so the anonymous callback can tell which indicator to close.
			final boolean forList = is;
			MovieBaseApplication.getWebHttpSevice().request(
					"http://tickets.example/api3/android", "attention", requestBean,
					new HttpCallback() {
						@Override
						public void onFailure(VolleyError e) {
							showToast(e.getMessage());
							// Undoes the page++ from a failed pull-up so the next pull asks for
							// the same page again; if a pull-down has already reset page to 0 in
							// the meantime, page no longer equals pageNumber and nothing is
							// undone.
							if (pageNumber > 0 && page == pageNumber) {
								page--;
							}
							if (forList) {
								pullRefreshView_showmovie.finishLoading();
							} else {
								DialogUtil.dismissLoading();
							}
						
						}
						
						@Override
						public void onSuccess(String s) {
							ResponseBean rsp=JsonParser.parse(s, ResponseBean.class);
							
							
							// Later pages append to ams, and a null attention list leaves ams
							// unchanged.
							if (pageNumber > 0) {
								if (rsp.getAttention() != null) {
									ams.addAll(rsp.getAttention());
								}
							} else {
								// The first page replaces ams with the response's list, which then
								// decides whether the list or the empty-record layout is visible.
								ams = rsp.getAttention();
								
				            if(ams==null||ams.size()==0){
				            		 lineLay_attention.setVisibility(View.GONE);
				    				 lineLay_record.setVisibility(View.VISIBLE);
				    			}else{
				    				lineLay_attention.setVisibility(View.VISIBLE);
				    				lineLay_record.setVisibility(View.GONE);
				    			}
								
								
							}
								// 数据不满整页时关闭上拉加载
								
								if (ams != null && ams.size() % pagesize != 0) {
						            	// With pagesize 10, a total of 23 items gives 23 % 10 = 3,
						            	// so pull-up is switched off; 20 items gives 0 and pull-up
						            	// stays on until a later page comes back short. A null ams
						            	// falls through to the enabling branch.
						            	pullRefreshView_showmovie.setPullLoadEnable(false);

								}else{
									pullRefreshView_showmovie.setPullLoadEnable(true);
								}
							  

							// 如果不为空则配置适配器并显示
							if (ams != null && adapter != null) {
								// Passes the current ams reference, which after a page-0 load may
								// be a new list object.
								adapter.setMovies(ams);
							}
							
							if (forList) {
								pullRefreshView_showmovie.finishLoading();
							} else {
								DialogUtil.dismissLoading();
							}

						
						}
						
					});
		}

		
		
		/**
		 * Must run after onCreate has looked up img_left_btn, because it attaches myOnclink to it.
		 */
		public void initview() {
			
			lineLay_attention=(LinearLayout) findViewById(R.id.lineLay_attention);
			lineLay_record = (LinearLayout) findViewById(R.id.lineLay_record);
		    img_null_icon=(ImageView) findViewById(R.id.img_null_icon);  //图标
			img_null_icon.setImageResource(R.drawable.img_attention_null);
			
			
			txt_movie_msg = (TextView) findViewById(R.id.txt_movie_msg); //电影主信息
			txt_movie_msg.setVisibility(View.GONE);
			
			txt_order_msg = (TextView) findViewById(R.id.txt_order_msg);  //电影副信息
			txt_order_msg.setText(getResources().getString(R.string.attention_movie_attention_msg));
			
			btn_letgo= (Button) findViewById(R.id.btn_letgo);
			btn_letgo.setVisibility(View.GONE);
			
			// Hidden until the first response decides between the list and the empty state.
			lineLay_record.setVisibility(View.GONE);
				
	
			pullRefreshView_showmovie = (PullToRefreshOrLoadMoreListView) findViewById(R.id.pullRefreshView_showmovie);
			// 绑定返回事件
			img_left_btn.setOnClickListener(myOnclink);
		
			// 适配器对象初始化
			adapter = new MovieAttentionAdapter(MyAttentionActivity.this, ams,lineLay_record,lineLay_attention);
			pullRefreshView_showmovie.setAdapter(adapter);
			// The first load uses the blocking dialog, since is is false.
			initdata(page, false);
			// 获取实际的listView对象
			listView = pullRefreshView_showmovie.getListView();
			listView.setDivider(null);
			listView.setDividerHeight(1);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
					// Row positions are offset by one into ams, so position 3 opens ams.get(2);
					// position 0 and positions past the end do nothing.
					if (position - 1 >= 0 && position - 1 < ams.size()) {
						
						Intent intent = new Intent(MyAttentionActivity.this,
								NewMovieDetailsActivity.class);
						intent.putExtra("filmId", ams.get(position - 1).getFilm().getId());
						// 未上映的电影按即将上映打开
						if(ams.get(position - 1).getFilm().getIs_showing()!= null&&"0".equals(ams.get(position - 1).getFilm().getIs_showing())){
							intent.putExtra("type","coming");
							
						}	
						startActivity(intent);
					}
				}
			});
			
			pullRefreshView_showmovie
					.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

						@Override
						public void onPullDownToRefresh() {
							// Restarts from page 0, so the success callback replaces ams instead
							// of appending to it.
							isRefresh =false;
							page = 0;
							initdata(page, true);
						}

						@Override
						public void onPullDownFinish() {

						}

						@Override
						public void onPullUpToRefresh() {
							
				            // For example, a first page holding 7 of 10 items means there is
				            // nothing more to fetch, so the pull ends with a failure toast;
				            // otherwise page is advanced before the request.
				            if (isRefresh ) {
								pullRefreshView_showmovie.finishLoading();
								showToast(getResources().getString(R.string.load_fail));
								
							}else if(ams.size()<pagesize&&page==0){
							pullRefreshView_showmovie.finishLoading();
							showToast(getResources().getString(R.string.load_fail));	
							}else{
								page++;
								initdata(page, true);
							}
			
						}

						@Override
						public void onPullUpFinish() {

						}

					});
		}
		
		  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout has to supply the title-bar views and every view that initview looks up.
		setContentView(R.layout.activity_base);
		txt_tv = (TextView) this.findViewById(R.id.txt_title);
		img_left_btn = (ImageView) this.findViewById(R.id.img_left_btn);
		
        txt_tv.setText(getResources().getString(R.string.attention_movie));
		
		img_left_btn.setImageResource(R.drawable.back_btn_bg);
		
		initview();
	}
	
	
	/**
	 *         返回按钮的点击监听
	 */
	class MyOnclink extends  NoDoubleClickListener{
		/**
		 * Holds the activity passed at construction, so back() runs on that instance.
		 */
		final  MyAttentionActivity activity;
		MyOnclink(MyAttentionActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onNoDoubleClick(View v) {
			// Only the back button's id acts; clicks from any other view are ignored.
			switch (v.getId()) {
			case R.id.img_left_btn:
				activity.back();
				break;
			}
	
	}
	}
	

}
