/*
 * Runs a movie search screen that filters a city's film list as the user types, shows saved search
 * history, and opens result screens. On create it requests the film list over HTTP, and the
 * callback stores it in allMovielist. It then binds views, builds the genre grid and wires
 * listeners. Each text change cancels any running SearchListTask and starts a new one, whose
 * matches go to movieSeekAdapter. adapterChange then chooses whether the match list, the history
 * list or neither is visible. History lives in MovieSeekInfo, with listdaa as the in-memory copy
 * shared with the history adapter.
 */
package com.selneren.framework;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.AsyncTask.Status;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.dev.util.JsonParser;
import com.dev.view.swipemenu.OnMenuItemClickListener;
import com.dev.view.swipemenu.SwipeMenu;
import com.dev.view.swipemenu.SwipeMenuCreator;
import com.dev.view.swipemenu.SwipeMenuItem;
import com.dev.view.swipemenu.SwipeMenuListView;
import com.selneren.adapter.MovieTypeAdapter;
import com.selneren.bean.MovieCollectInfo;
import com.selneren.bean.MovieSeekInfo;
import com.selneren.bean.MovieTypeEntity;
import com.selneren.city.CityManager;
import com.selneren.controls.CancelClickListener;
import com.selneren.controls.KeyboardHideGestureListener;
import com.selneren.controls.SearchMarker;
import com.selneren.controls.SeekSearchView;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ReqInitFilmList;
import com.selneren.jsonbean.apis.RspInitFilmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen holding two swipe lists inside fl_seek: lv_seek for live matches and
 * lv_seek_result for history, with a genre grid and 2D/3D shortcuts below.
 */
@SuppressLint("DefaultLocale")
public class MovieSeekActivity extends MovieBaseActivity {
	// 搜索
	MyNoDoubleClick doubleClick = new MyNoDoubleClick(this);
	SeekSearchView seekview;
	private FrameLayout fl_seek;
	/**
	 * Shows live matches from movieSeekAdapter.
	 */
	private SwipeMenuListView lv_seek;
	private LinearLayout ll_seekacty;

	private LinearLayout ll_movie_lable;
	private GridView grd_movie_type;
	private TextView tv_movieformat_2d, tv_movieformat_3d;

	/**
	 * Shows saved history from movieSeekResultAdapter, with footerView as its last row.
	 */
	private SwipeMenuListView lv_seek_result;
	private View footerView;
	// 搜索历史
	MovieSeekAdapter movieSeekAdapter;
	MovieSeekResultAdapter movieSeekResultAdapter;

	/**
	 * Genre labels; grid position i maps to movieInfo[i], both when the grid is built and when it
	 * is clicked.
	 */
	String[] movieInfo = { "动作", "喜剧", "爱情", "科幻", "魔幻", "灾难", "恐怖", "纪录",
			"犯罪", "战争", "冒险", "剧情", "其他" };
	private MovieTypeAdapter lableAdapter;
	private List<MovieTypeEntity> mtData;
	private List<RspInitFilmList> ldMovieList;
	private final int LD_MOVIE_DETAILS = 900;

	MovieSeekInfo movieSeekInfo;
	/**
	 * History entries loaded from MovieSeekInfo; the same list is handed to the history adapter,
	 * so removals here show there after setdatas.
	 */
	List<MovieCollectInfo> listdaa;
	// 触摸事件类
	GestureDetector mGestureDetector;
	EditText editText_search;
	boolean isInputSearch = false;
	public SearchMarker seekTestListener;

	/**
	 * Filled only by the network success callback and read by the background search; while it is
	 * null every search returns an empty list.
	 */
	List<RspInitFilmList> allMovielist;
	/**
	 * Latest search started, kept so the next keystroke can cancel it before its stale results
	 * arrive.
	 */
	SearchListTask curSearchTask = null;

	Object searchLock = new Object();

	// 历史记录的显示逻辑
	final void adapterChange() {
		String string = editText_search.getText().toString().trim();
		if (!"".equals(string)) {
			if (listdaa.size() > 0) {
				// Example: text "A", 2 matches and 3 history entries gives the match list visible
				// and history gone.
				if (movieSeekAdapter != null && movieSeekAdapter.getCount() > 0) {
					fl_seek.setVisibility(View.VISIBLE);
					lv_seek_result.setVisibility(View.GONE);
					lv_seek.setVisibility(View.VISIBLE);
				} else if (movieSeekAdapter == null
						|| movieSeekAdapter.getCount() < 1) {
					fl_seek.setVisibility(View.VISIBLE);
					lv_seek_result.setVisibility(View.VISIBLE);
					lv_seek.setVisibility(View.GONE);
				}

			} else {
				if (movieSeekAdapter != null && movieSeekAdapter.getCount() > 0) {
					fl_seek.setVisibility(View.VISIBLE);
					lv_seek_result.setVisibility(View.GONE);
					lv_seek.setVisibility(View.VISIBLE);
				} else if (movieSeekAdapter == null
						|| movieSeekAdapter.getCount() < 1) {
					fl_seek.setVisibility(View.GONE);
					lv_seek_result.setVisibility(View.GONE);
					lv_seek.setVisibility(View.GONE);
				}
			}
		} else {
			// Reload from storage so listdaa reflects deletions or additions made elsewhere, and
			// pass the new list to the adapter.
			listdaa = movieSeekInfo.getMoiveToShareData();
			if (listdaa.size() > 0) {
				movieSeekResultAdapter.setdatas(listdaa);
				fl_seek.setVisibility(View.VISIBLE);
				lv_seek_result.setVisibility(View.VISIBLE);
				lv_seek.setVisibility(View.GONE);
			} else {
				fl_seek.setVisibility(View.GONE);
				lv_seek_result.setVisibility(View.GONE);
				lv_seek.setVisibility(View.GONE);
			}

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initFindView must run before initData and initEvent, because both use the views it looks
		// up.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_movie_seek);
		requestData();
		initFindView();
		initData();
		initEvent();
		// Built last, but the touch listener reads the field at touch time, so the order still
		// works.
		mGestureDetector = new GestureDetector(MovieSeekActivity.this,
				new KeyboardHideGestureListener(MovieSeekActivity.this,
						ll_seekacty));
	}

	/**
	 * Converts a tapped match into a history entry with its id, name and status and saves it
	 * through MovieSeekInfo.
	 */
	final void changeBean(RspInitFilmList ldNearCinema) {
		MovieCollectInfo cinemaCollectInfo = new MovieCollectInfo();
		cinemaCollectInfo.setId(ldNearCinema.getId());

		cinemaCollectInfo.setName(ldNearCinema.getName());
		cinemaCollectInfo.setStatus(ldNearCinema.getStatus());
		movieSeekInfo.saveMovieOneData(cinemaCollectInfo);
	}

	/**
	 * One entity per genre label, in array order, so grid positions line up with movieInfo.
	 */
	private void initData() {
		mtData = new ArrayList<MovieTypeEntity>();
		for (int i = 0; i < movieInfo.length; i++) {
			MovieTypeEntity movieTypeEntity = new MovieTypeEntity();
			movieTypeEntity.setTypeName(movieInfo[i]);
			mtData.add(movieTypeEntity);
		}
		lableAdapter = new MovieTypeAdapter(MovieSeekActivity.this, mtData, 0);
		lableAdapter.setData(mtData);
		grd_movie_type.setAdapter(lableAdapter);
	}

	private void initEvent() {
		// Every history row gets a single delete action, so it is always at menu index 0.
		lv_seek_result.setMenuCreator(new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem openItem = new SwipeMenuItem(
						getApplicationContext());
				openItem.setIcon(R.drawable.icon_delete_cinema);
				openItem.setWidth(DensityUtil.dip2px(MovieSeekActivity.this, 50.0F));
				openItem.setTitle("删除");
				openItem.setTitleSize(12);
				openItem.setTitleColor(Color.WHITE);
				menu.addMenuItem(openItem);
			}
		});

		lv_seek_result.setOnMenuItemClickListener(new OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu,
					int index) {
				switch (index) {
				case 0:
					// Removes the row, then wipes storage and rewrites the whole remaining list,
					// so storage matches listdaa exactly.
					listdaa.remove(position);
					movieSeekInfo.clerData();
					movieSeekInfo.saveMovieToShareData(listdaa);
					movieSeekResultAdapter.setdatas(listdaa);
					adapterChange();
					break;
				}
				return false;
			}
		});

		// Sends touches on the root layout to the gesture detector and consumes them by returning
		// true.
		ll_seekacty.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				mGestureDetector.onTouchEvent(event);
				return true;
			}
		});
		lv_seek_result.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The footer row also reports a position; with 3 entries the footer is position 3,
				// and 3 > 3 is false, so the click is ignored.
				if ((listdaa.isEmpty())
						|| (!((listdaa.size()) > position)))
					return;
				Intent intent2 = new Intent(MovieSeekActivity.this,
						MovieSeekResultWithActor.class);
				intent2.putExtra("word", listdaa.get(position)
								.getName());
				startActivity(intent2);
			}

		});
		// The button label decides its role: when it reads the cancel label the screen closes;
		// otherwise it searches the typed word, and an empty word only shows a toast.
		seekview.setCancleClickListener(new CancelClickListener() {

			@Override
			public void cancleClick(SeekSearchView seek) {
				if (("取消").equals(seekview.getBtntext())) {
					finish();
				} else {
					String wordString = seekview.getEditTestContent();
					if ("".equals(wordString)) {
						showToast("请输入电影");
					} else {
						isInputSearch = true;
						gotoResultActivity(wordString);
					}
				}
			}
		});
		grd_movie_type.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Genre search passes the label as the type and an empty format.
				gotoResultActivity(movieInfo[position], "");
			}
		});

		editText_search.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Only the keyboard search action is handled; returning false leaves the default
				// editor handling in place.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {

					String wordString = seekview.getEditTestContent();
					if ("".equals(wordString)) {
						showToast("请输入电影、演员、导演");
					} else {
						isInputSearch = true;
						gotoResultActivity(wordString);

						MovieCollectInfo movieCollectInfo = new MovieCollectInfo();
						movieCollectInfo.setName(wordString);
						// Saves the typed word as a history entry with only a name set.
						new MovieSeekInfo(MovieSeekActivity.this)
								.saveMovieOneData(movieCollectInfo);
					}

				}
				return false;
			}
		});

		editText_search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Trimmed and uppercased so it can be matched against uppercased full names in the
				// background task.
				String tmpSearch = editText_search.getText().toString().trim()
						.toUpperCase();
				// Empty text clears the current matches so adapterChange falls back to history.
				if ("".equals(tmpSearch)) {
					if (movieSeekAdapter != null)
						movieSeekAdapter.cleanData();
				}
				adapterChange();
				// Cancels an unfinished search so results for an older keyword do not replace
				// those for the newer one; failure to cancel is only logged.
				if (curSearchTask != null
						&& curSearchTask.getStatus() != Status.FINISHED) {
					try {
						curSearchTask.cancel(true);
					} catch (Exception e) {
						Log.i("CitySelectActivity",
								"Fail to cancel running search task");
					}
				}
				// A task is started even for empty text; indexOf("") is 0, so every film matches,
				// but adapterChange's empty-text branch keeps the match list hidden.
				curSearchTask = new SearchListTask(MovieSeekActivity.this);
				curSearchTask.execute(tmpSearch);
			}
		});

	}

	private void initFindView() {
		fl_seek = (FrameLayout) findViewById(R.id.fl_seek);
		lv_seek = (SwipeMenuListView) findViewById(R.id.lv_seek);
		ll_seekacty = (LinearLayout) findViewById(R.id.ll_seekacty);

		ll_movie_lable = (LinearLayout) findViewById(R.id.ll_movie_lable);
		ll_movie_lable.setVisibility(View.VISIBLE);
		lv_seek_result = (SwipeMenuListView) findViewById(R.id.cla_lv_seek);
		grd_movie_type = (GridView) findViewById(R.id.grd_movie_type);
		seekview = (SeekSearchView) findViewById(R.id.sea_seekview);
		seekview.setHintEditTextContent("找影片、电影人");
		tv_movieformat_2d = (TextView) findViewById(R.id.tv_movieformat_2d);
		tv_movieformat_2d.setOnClickListener(doubleClick);
		tv_movieformat_3d = (TextView) findViewById(R.id.tv_movieformat_3d);
		tv_movieformat_3d.setOnClickListener(doubleClick);

		// The editor belongs to the search view, so it is looked up inside seekview rather than
		// the activity layout.
		editText_search = (EditText) seekview.findViewById(R.id.editText);

		movieSeekInfo = new MovieSeekInfo(this);
		listdaa = movieSeekInfo.getMoiveToShareData();
		if (movieSeekResultAdapter == null) {
			movieSeekResultAdapter = new MovieSeekResultAdapter(this, this);
		}
		movieSeekResultAdapter.setdatas(listdaa);
		// The footer holds the clean button, whose click reaches clear() through MyNoDoubleClick;
		// it is added before the adapter is set.
		footerView = getLayoutInflater().inflate(R.layout.layout_row, null);
		Button clean = (Button) footerView.findViewById(R.id.clean);
		lv_seek_result.addFooterView(footerView);
		clean.setOnClickListener(doubleClick);
		lv_seek_result.setAdapter(movieSeekResultAdapter);

		if (movieSeekAdapter == null) {
			movieSeekAdapter = new MovieSeekAdapter(this, this);
		}
		lv_seek.setAdapter(movieSeekAdapter);
		// Sets the initial visibility from the stored history, since the text is empty at this
		// point.
		adapterChange();

	}

	/**
	 * Free-text search: opens the actor/word result screen with the word under "word".
	 */
	protected void gotoResultActivity(String wordString) {
		Intent intent = new Intent(MovieSeekActivity.this,
				MovieSeekResultWithActor.class);
		intent.putExtra("word", wordString);
		startActivity(intent);
	}

	/**
	 * Category search: the first argument goes under "type" and the second under "format"; for
	 * example a 3D tap sends type "" and format "3D".
	 */
	protected void gotoResultActivity(String wordString, String type) {
		Intent intent = new Intent(MovieSeekActivity.this,
				MovieSeekResultActivity.class);
		intent.putExtra("type", wordString);
		intent.putExtra("format", type);
		startActivity(intent);
	}

	private void requestData() {
		// Builds the request from the code of the saved location city.
		String cityCode = CityManager.getInstance().getSavedLocationCity(this)
				.getCode();
		RequestBean requestBean = new RequestBean();
		ReqInitFilmList initFilmList = new ReqInitFilmList();
		initFilmList.setCity_code(cityCode);
		requestBean.setInitFilmList(initFilmList);
		MovieBaseApplication.getWebHttpSevice()
				.request("http://movie-api.example/api3/android", "initFilmList", requestBean,
						new HttpCallback() {

							@Override
							public void onFailure(VolleyError error) {
								// Failures only show the error message; allMovielist stays as it
								// was.
								MovieSeekActivity.this
										.showToast(error.getMessage());
							}

							@Override
							public void onSuccess(String response) {
								ResponseBean responseBean = JsonParser
										.fromJson(response, ResponseBean.class);
								// Only stores the list; nothing refreshes the matches, so they
								// reflect it from the next text change onward.
								allMovielist = responseBean.getInitFilmList();
							}
						});

	}

	// 搜索匹配的影片
	class MovieSeekAdapter extends BaseAdapter {
		final MovieSeekActivity activity;
		private LayoutInflater inflater;
		private Context context;
		private List<RspInitFilmList> data;

		public MovieSeekAdapter(MovieSeekActivity activity, Context context) {
			super();
			this.activity = activity;
			this.context = context;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public void cleanData() {
			if (data != null)
				data.clear();
		}

		@Override
		public int getCount() {

			// A null list counts as empty, so the adapter can be attached before any search
			// finishes.
			return data == null ? 0 : data.size();
		}

		@Override
		public Object getItem(int position) {

			return data.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {

				viewHolder = new ViewHolder(this);
				convertView = inflater
						.inflate(R.layout.layout_listview_seek, null);
				viewHolder.img_seek_item = (ImageView) convertView
						.findViewById(R.id.img_seek_item);
				viewHolder.tv_seek_ciaemaname = (TextView) convertView
						.findViewById(R.id.tv_seek_ciaemaname);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			final RspInitFilmList ldNearCinema = data.get(position);
			// The listener is set on every bind and captures the film for this position, so a
			// recycled row opens its current film, not an earlier one.
			convertView.setOnClickListener(new NoDoubleClickListener() {

				@Override
				public void onNoDoubleClick(View v) {
					// Saves the film to history before opening its result screen.
					activity.changeBean(ldNearCinema);
					Intent intent2 = new Intent(activity,
							MovieSeekResultWithActor.class);
					intent2.putExtra("word", ldNearCinema.getName());
					activity.startActivity(intent2);
				}
			});

			viewHolder.tv_seek_ciaemaname.setText(data.get(position).getName());
			return convertView;
		}

		class ViewHolder {
			final MovieSeekAdapter adapter;
			ImageView img_seek_item;
			TextView tv_seek_ciaemaname;

			ViewHolder(MovieSeekAdapter adapter) {
				this.adapter = adapter;
			}
		}

		/**
		 * Sets the list without notifying; the caller must call notifyDataSetChanged, as
		 * onPostExecute does.
		 */
		public void setData(List<RspInitFilmList> data) {
			this.data = data;
		}

		public void setdatas(List<RspInitFilmList> listdaa) {
			this.data = listdaa;
			notifyDataSetChanged();
		}

	}

	/**
	 * Wipes stored history and the in-memory list, then updates visibility; with empty text
	 * adapterChange reloads the now-empty store and hides the frame.
	 */
	public void clear() {
		movieSeekInfo.clerData();
		listdaa.clear();
		adapterChange();
	}

	// 为历史
	class MovieSeekResultAdapter extends BaseAdapter {
		final MovieSeekActivity activity;
		private LayoutInflater inflater;

		private List<MovieCollectInfo> data;

		public int getDataCount() {
			// Returns 0 for both a null and an empty list, else the size.
			return (data == null || data.size() == 0) ? 0 : data.size();
		}

		private Context context;

		public MovieSeekResultAdapter(MovieSeekActivity activity, Context context) {
			super();
			this.activity = activity;
			this.context = context;

			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return data == null ? 0 : data.size();
		}

		@Override
		public Object getItem(int position) {

			return data.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = inflater
						.inflate(R.layout.layout_listview_seek, null);
				viewHolder = new ViewHolder(this);
				viewHolder.img_seek_item = (ImageView) convertView
						.findViewById(R.id.img_seek_item);
				viewHolder.tv_seek_ciaemaname = (TextView) convertView
						.findViewById(R.id.tv_seek_ciaemaname);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.tv_seek_ciaemaname.setText(data.get(position).getName());
			return convertView;
		}

		class ViewHolder {
			final MovieSeekResultAdapter adapter;
			ImageView img_seek_item;
			TextView tv_seek_ciaemaname;

			ViewHolder(MovieSeekResultAdapter adapter) {
				this.adapter = adapter;
			}
		}

		public void setdatas(List<MovieCollectInfo> listdaa) {
			this.data = listdaa;
			notifyDataSetChanged();
		}

	}

	// The onClick Listener
	class MyNoDoubleClick extends NoDoubleClickListener {
		final MovieSeekActivity activity;

		MyNoDoubleClick(MovieSeekActivity activity) {
			this.activity = activity;
		}
		/**
		 * Only the three registered ids are handled; any other view does nothing.
		 */
		@Override
		public void onNoDoubleClick(View v) {

			switch (v.getId()) {
			case R.id.tv_movieformat_2d:
				activity.gotoResultActivity("", "2D");
				break;
			case R.id.tv_movieformat_3d:
				activity.gotoResultActivity("", "3D");
				break;
			case R.id.clean:
				activity.clear();
				break;
			default:
				break;
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads history on return, since entries saved before leaving, such as by changeBean or
		// the search key, are otherwise not in listdaa.
		listdaa = movieSeekInfo.getMoiveToShareData();
		movieSeekResultAdapter.setdatas(listdaa);
		adapterChange();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		doubleClick = null;
		mGestureDetector = null;
		lableAdapter = null;
		mtData = null;
		movieInfo = null;
		// Lets the search view let go of what it holds once the screen ends.
		seekview.release();
	}

	/**
	 * Filters allMovielist off the main thread and hands matches to the match adapter.
	 */
	class SearchListTask extends
			AsyncTask<String, Void, List<RspInitFilmList>> {
		final MovieSeekActivity activity;

		SearchListTask(MovieSeekActivity activity) {
			this.activity = activity;
		}

		@Override
		protected List<RspInitFilmList> doInBackground(String... args) {
			List<RspInitFilmList> list = new ArrayList<RspInitFilmList>();

			String keyword = args[0];

			if ((allMovielist != null) && (allMovielist.size() > 0)) {
				for (int i = 0; i < allMovielist.size(); i++) {
					boolean containPinyin = false;
					boolean containSimpleChinese = false;

					RspInitFilmList city = allMovielist.get(i);
					// A film matches when its uppercased full name contains the keyword; for
					// example keyword "AB" matches full name "abc" via "ABC".
					if (city.getFullName().toUpperCase().indexOf(keyword) > -1) {
						containPinyin = true;
					}
					// The plain name is compared as is, so a keyword found in either name adds the
					// film once.
					if (city.getName().indexOf(keyword) > -1)
						containSimpleChinese = true;
					if (containPinyin || containSimpleChinese) {
						list.add(city);
					}
				}

			}
			return list;
		}

		@Override
		protected void onPostExecute(List<RspInitFilmList> result) {
			// Runs on the main thread; creates the match adapter if missing, then sets data,
			// notifies and recomputes visibility.
			synchronized (searchLock) {

				if (activity.movieSeekAdapter == null) {
					activity.movieSeekAdapter = new MovieSeekAdapter(activity,activity);
				}

				activity.movieSeekAdapter.setData(result);
				activity.movieSeekAdapter.notifyDataSetChanged();
				activity.adapterChange();// 历史记录的显示逻辑
			}
		}
	};

}
