/*
 * Shows paged film search results filtered by the type and format extras and the saved city's
 * code. onCreate binds the views, sets the page index to 0 and the page size to 10, then initData
 * sends a filmSearch request with a MovieSeekResultCallback, which appends each page to listAllCol
 * and hands it to the adapter. MovieSeekResultRefreshListener raises size on pull-up and calls
 * initData again. MovieSeekResultItemClickListener opens a tapped result from listAllCol. These
 * helpers read and write the package-private fields directly.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.util.DialogUtil;
import com.movie.adapter.MovieCollectAdapter;
import com.selneren.bean.MovieCollectInfo;
import com.selneren.bean.MovieSeekInfo;
import com.selneren.city.CityManager;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.MovieSearchReq;
import com.selneren.jsonbean.apis.condition;

import java.util.ArrayList;
import java.util.List;

public class MovieSeekResultActivity extends MovieBaseActivity {
	private TextView title_tv;
	private ImageView title_left_btn;
	PullToRefreshOrLoadMoreListView lv_seekresult;

	List<MovieCollectInfo> listCol;
	/**
	 * listAllCol collects every page received so far, while listCol holds only the latest
	 * response.
	 */
	List<MovieCollectInfo> listAllCol;
	MovieSeekInfo movieSeekInfo;
	MovieCollectAdapter resultAdapter;
	/**
	 * size is the zero-based page index sent as page, and sizepage is the page size; a page
	 * shorter than sizepage ends load-more.
	 */
	int size;
	int sizepage;
	RelativeLayout rel_no_data;
	private final String TAG = "MovieSeekResultActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_movie_seekresult);
		// Views must be bound before the adapter is set and before initData writes the title.
		intiFindView();
		size = 0;
		sizepage = 10;
		listAllCol = new ArrayList<MovieCollectInfo>();
		resultAdapter = new MovieCollectAdapter(this);
		lv_seekresult.setAdapter(resultAdapter);
		initData(size);
		lv_seekresult.setOnPullToRefreshLisenter(new MovieSeekResultRefreshListener(this));

		lv_seekresult.setOnItemClickListener(new MovieSeekResultItemClickListener(this));
	}

	/**
	 * Extras are read again on each call; when both are non-empty the title shows format while the
	 * condition carries both, e.g. type "A" and format "B" give title "B".
	 */
	final void initData(int page) {
		DialogUtil.showLoading(this);
		String type = getIntent().getExtras().getString("type");
		String format = getIntent().getExtras().getString("format");
		movieSeekInfo = new MovieSeekInfo(this);
		MovieSearchReq req = new MovieSearchReq();
		condition con = new condition();

		if (!"".equals(type)) {
			title_tv.setText(type);
			con.setType(type);
		}

		if (!"".equals(format)) {
			title_tv.setText(format);
			con.setFormat(format);
		}
		if (!"".equals(format)) {
			con.setFormat(format);
		}

		// Only a non-null, non-empty city code is added; otherwise the search carries no city
		// filter.
		String name = CityManager.getInstance().getSavedLocationCity(
				MovieSeekResultActivity.this).getCode();
		if (name != null && !("").equals(name)) {
			con.setCity_code(name);
		}
		req.setCondition(con);
		// Page and size go as strings, e.g. the second pull-up sends page "2" with pageSize "10".
		req.setPage(page + "");
		req.setPageSize(sizepage + "");
		RequestBean reqBean = new RequestBean();
		reqBean.setFilmSearch(req);
		MovieSeekResultCallback callback = new MovieSeekResultCallback(this);
		MovieBaseApplication.getWebHttpSevice().requestData(
				"http://tickets.example/api3/android", "filmSearch", reqBean, callback);
	}

	private void intiFindView() {
		lv_seekresult = (PullToRefreshOrLoadMoreListView) findViewById(R.id.pulllistview_seekresult);
		lv_seekresult.setShowHeader(false);

		title_tv = (TextView) findViewById(R.id.title_tv);
		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		title_left_btn.setImageResource(R.drawable.icon_back);

		title_left_btn.setOnClickListener(doubleClick);
		rel_no_data = (RelativeLayout) findViewById(R.id.rel_no_data_seekresult);
	}

	/**
	 * Field initializers run at construction, before onCreate, so doubleClick exists when
	 * intiFindView attaches it to the back button.
	 */
	MyNoDoubleClick doubleClick = new MyNoDoubleClick(this);
}
