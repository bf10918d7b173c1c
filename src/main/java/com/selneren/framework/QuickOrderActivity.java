/*
 * Shows a film cover flow over a blurred poster background, with a paged list of showings for the
 * selected film. onCreate wires the views, then getData fetches the films; its success posts
 * message 0 to the handler, which loads page 1 of showings for the selected film through
 * getSchedule. Selecting another poster schedules blurRun, which scales and shrinks the poster in
 * blur and blurs it on a worker thread. That result returns as message 0, which both sets the
 * background and reloads the showings. page, isAdd and list hold the paging state shared by
 * getSchedule, setList and the pull listeners.
 */
package com.selneren.framework;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.e;
import cn.trinea.android.common.util.k;

import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.ScheduleAdapter2;
import com.movie.adapter.ScheduleSelectListener2;
import com.selneren.bean.CinemaSearch;
import com.selneren.bean.ScheduleDetailBean;
import com.selneren.city.CityManager;
import com.selneren.controls.ScoreTextView;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ReqFastTicketFilm;
import com.selneren.jsonbean.apis.ReqFastTicketSchedule;
import com.selneren.jsonbean.apis.RspFastTicketFilm;
import com.selneren.jsonbean.apis.RspFastTicketSchedule;
import com.selneren.view.coverflow.BitmapBlur;
import com.selneren.view.coverflow.CoverFlow;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class QuickOrderActivity extends MovieBaseActivity {

	CoverFlow coverFlow;
	LinearLayout ll_content, ll_content_nodata, ll_content_nodata_movie;
	PullToRefreshOrLoadMoreListView refreshListView;
	private List<RspFastTicketSchedule> list;
	ScheduleAdapter2 adapter;

	ImageView bg_cover;
	ImageAdapter imageAdapter;
	int page = 1;

	int pageSize = 10;

	/**
	 * Set by setList when the last page came back short. While set, pull-up requests nothing;
	 * pull-down and message 0 clear it.
	 */
	boolean isAdd;
	/**
	 * True until the first selection. That first selection reloads the showings at once instead of
	 * going through the delayed blur.
	 */
	boolean isInit = true;

	Bitmap selectBitmap = null;

	String film_id;

	boolean isInitImage = true;

	/**
	 * Posted on the handler, so it runs on the main thread. It reloads the poster of the current
	 * selection, not the one captured at selection time. That bitmap goes to blur, which ends by
	 * sending message 0 either way.
	 */
	Runnable blurRun = new Runnable() {

		@Override
		public void run() {
			if (selectBitmap != null) {
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				selectBitmap = getHttp().loadBitmap(
						imageAdapter
								.getItem(coverFlow.getSelectedItemPosition())
								.getImage());
				blur(selectBitmap);
			}
		}
	};

	/**
	 * Created without a looper during construction, so it handles messages on the main thread. A
	 * non-null obj becomes the background. Message 0 also resets paging and loads showings for the
	 * selected film. Message 1, sent by ReBlurImageView, only changes the background.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			try {
				if (msg.obj != null) {

					bg_cover.setImageBitmap((Bitmap) msg.obj);
				}
			} catch (Exception e) {
			}
			if (msg.what == 0) {
				isAdd = false;
				page = 1;

				int position = coverFlow.getSelectedItemPosition();
				// A negative position means nothing is selected, so no request is made.
				if (position >= 0) {
					film_id = imageAdapter.getItem(position).getId();
					getSchedule(film_id);
				}
			} else {
				switch (msg.what) {
				case 1:

					break;
				default:
					break;
				}
			}
		};
	};

	/**
	 * Downloads imgurl into a fixed cache file on external storage, then decodes that file with
	 * decodeFile. Every call writes the same file. Any exception is printed and null is returned.
	 */
	final Bitmap getBitmap(String imgurl) {
		Bitmap bitmap = null;
		File file = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/caimiao/cache/load.png");
		try {

			URL url = new URL(imgurl);
			// 获得连接
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// 设置连接超时时间为30秒
			conn.setConnectTimeout(30000);
			// 设置读取超时时间为30秒
			conn.setReadTimeout(30000);
			// 允许使用重定向跳转
			conn.setInstanceFollowRedirects(true);
			// 获取输入流
			InputStream inStream = conn.getInputStream();
			OutputStream os = new FileOutputStream(file);
			// 写入缓存文件
			e.a(inStream, os);
			os.close();
			// 将缓存文件转换为bitmap对象
			bitmap = decodeFile(file);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;

	}

	/**
	 * Builds the first background on a new thread. It uses the same scaling as blur but blurs
	 * inline. It sends message 1, so it never triggers a showings reload.
	 */
	final void ReBlurImageView(final String imgurl) {
		new Thread() {
			@Override
			public void run() {

				try {
					Thread.sleep(400);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}

				// sx and sy divide the measured view size by the bitmap size. Before bg_cover has
				// been laid out, both are 0.
				Bitmap bitmap = getBitmap(imgurl);
				if (bitmap != null) {

					Matrix matrix = new Matrix();
					float sx = (float) bg_cover.getMeasuredWidth()
							/ bitmap.getWidth();
					float sy = (float) bg_cover.getMeasuredHeight()
							/ bitmap.getHeight();

					// When the bitmap is wider than the view's shape, it is stretched to exactly
					// the view size. Otherwise it is scaled by sx, and a centred band the height
					// of the view is cut out. Example: a 1080x600 view and a 400x600 poster give
					// sx 2.7 and h (1620-600)/2.7 = 377, halved to 188. So rows 188 to 410 are
					// kept, about 600 pixels once scaled.
					if (sy > sx) {
						matrix.postScale(sx, sy);

						bitmap = Bitmap.createBitmap(bitmap, 0, 0,
								bitmap.getWidth(), bitmap.getHeight(), matrix,
								true);
					} else {
						matrix.postScale(sx, sx);
						int h = (int) ((bitmap.getHeight() * sx - bg_cover
								.getMeasuredHeight()) / sx);

						h = h / 2;

						bitmap = Bitmap.createBitmap(bitmap, 0, h,
								bitmap.getWidth(),
								(int) (bg_cover.getMeasuredHeight() / sx),
								matrix, true);
					}

					// Drawing at one sixth of the view size, for example 180x100 for 1080x600,
					// keeps the blur input small. The canvas is shifted by the view's left and top
					// offsets, also divided by 6.
					int size = 6;

					Bitmap dstBmp = Bitmap.createBitmap(
							(int) (bg_cover.getMeasuredWidth() / size),
							(int) (bg_cover.getMeasuredHeight() / size),
							Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(dstBmp);

					float left = bg_cover.getLeft() / (float) size;
					float top = bg_cover.getTop() / (float) size;

					canvas.translate(-left, -top);
					canvas.scale(1.0f / size, 1.0f / size);
					Paint paint = new Paint();
					paint.setFlags(Paint.FILTER_BITMAP_FLAG);

					canvas.drawBitmap(bitmap, 0, 0, paint);

					Bitmap bit = BitmapBlur.blur(dstBmp, (int) (15), true);

					Message m = new Message();
					m.what = 1;
					m.obj = bit;
					handler.sendMessage(m);

				}

			}
		}.start();
	}

	/**
	 * Runs on the caller's thread and hands only the blur itself to blurThread. A null bitmap
	 * skips straight to message 0, so the showings still reload without a new background.
	 */
	final void blur(Bitmap bitmap) {
		if (bitmap == null) {
			handler.sendEmptyMessage(0);
			return;
		}
		Matrix matrix = new Matrix();
		float sx = (float) bg_cover.getMeasuredWidth() / bitmap.getWidth();
		float sy = (float) bg_cover.getMeasuredHeight() / bitmap.getHeight();

		if (sy > sx) {
			matrix.postScale(sx, sy);

			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
					bitmap.getHeight(), matrix, true);
		} else {

			// Same centre-crop rule as in ReBlurImageView: scale by sx and keep a band of view
			// height centred vertically.
			matrix.postScale(sx, sx);
			int h = (int) ((bitmap.getHeight() * sx - bg_cover
					.getMeasuredHeight()) / sx);

			h = h / 2;

			bitmap = Bitmap.createBitmap(bitmap, 0, h, bitmap.getWidth(),
					(int) (bg_cover.getMeasuredHeight() / sx), matrix, true);
		}

		int size = 6;

		Bitmap dstBmp = Bitmap
				.createBitmap((int) (bg_cover.getMeasuredWidth() / size),
						(int) (bg_cover.getMeasuredHeight() / size),
						Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dstBmp);

		float left = bg_cover.getLeft() / (float) size;
		float top = bg_cover.getTop() / (float) size;

		canvas.translate(-left, -top);
		canvas.scale(1.0f / size, 1.0f / size);
		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);

		canvas.drawBitmap(bitmap, 0, 0, paint);

		blurThread(dstBmp, (int) (15));

	}

	/**
	 * First reads only the image bounds. It then picks a power-of-two sample size and decodes
	 * again with it. On IOException it returns null.
	 */
	private Bitmap decodeFile(File f) {
		Bitmap b = null;
		// Decode image size
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;

		FileInputStream fis;
		try {
			fis = new FileInputStream(f);
			BitmapFactory.decodeStream(fis, null, o);
			fis.close();
			int IMAGE_MAX_SIZE = 200;
			int scale = 1;

			int width_tmp = o.outWidth, height_tmp = o.outHeight;
			// Halves while both halves stay at least 200. Example: 1000x1500 becomes 500x750
			// (scale 2), then 250x375 (scale 4), and stops because 125 is under 200. If the bounds
			// could not be read, outWidth is -1 and the scale stays 1.
			while (true) {
				if (width_tmp / 2 < IMAGE_MAX_SIZE
						|| height_tmp / 2 < IMAGE_MAX_SIZE)
					break;
				width_tmp /= 2;
				height_tmp /= 2;
				scale *= 2;
			}
			// decode with inSampleSize
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			fis = new FileInputStream(f);
			b = BitmapFactory.decodeStream(fis, null, o2);
			fis.close();
			return b;
		} catch (IOException e) {
		}

		return b;
	}

	/**
	 * Blurs off the main thread and sends message 0 with the result. The handler then shows it and
	 * reloads the showings.
	 */
	private void blurThread(final Bitmap b, final int radius) {
		new Thread() {
			@Override
			public void run() {

				Bitmap bit = BitmapBlur.blur(b, radius, false);
				Message m = new Message();
				m.what = 0;
				m.obj = bit;
				handler.sendMessage(m);

			}
		}.start();
	}

	/**
	 * Requests the films for the located city's code. An empty or missing list, and any failure,
	 * show the no-data layout instead of the content.
	 */
	private void getData() {
		DialogUtil.showLoading(this);
		RequestBean requestBean = new RequestBean();
		ReqFastTicketFilm fastTicketFilm = new ReqFastTicketFilm();
		fastTicketFilm.setCity_code(CityManager.getInstance().getCityCode(this,
				MovieBaseApplication.getLocCity()));
		requestBean.setFastTicketFilm(fastTicketFilm);

		getHttp().request("http://api.example/api3/android", "fastTicketFilm", requestBean,
				new HttpCallback() {

					@Override
					public void onSuccess(String result) {
						ResponseBean responseBean = JsonParser
								.parse(result, ResponseBean.class);
						List<RspFastTicketFilm> list = responseBean
								.getFastTicketFilm();
						if (list != null && !list.isEmpty()) {
							ll_content_nodata.setVisibility(View.GONE);
							ll_content.setVisibility(View.VISIBLE);
							imageAdapter.setData(list);

							// The adapter is filled before this message, so the handler can read
							// the selected item.
							handler.sendEmptyMessage(0);

						} else {
							ll_content_nodata.setVisibility(View.VISIBLE);
							ll_content.setVisibility(View.GONE);
						}
						DialogUtil.dismissLoading();
					}

					@Override
					public void onFailure(
							com.android.volley.VolleyError error) {
						showToast(error.getMessage());
						ll_content_nodata.setVisibility(View.VISIBLE);
						ll_content.setVisibility(View.GONE);
						DialogUtil.dismissLoading();
					}
				});
	}

	/**
	 * Sends the current page and pageSize as strings, together with the city code and the stored
	 * coordinates. The loading dialog is dismissed in both callbacks.
	 */
	final void getSchedule(final String film_id) {
		DialogUtil.showLoading(this);
		ReqFastTicketSchedule fastTicketSchedule = new ReqFastTicketSchedule();
		fastTicketSchedule.setPage(String.valueOf(page));
		fastTicketSchedule.setPagesize(String.valueOf(pageSize));
		fastTicketSchedule.setCity_code(CityManager.getInstance().getCityCode(
				this, MovieBaseApplication.getLocCity()));
		fastTicketSchedule.setFilm_id(film_id);
		fastTicketSchedule.setLatitude(MovieBaseApplication.getLatitude() + "");
		fastTicketSchedule.setLongitude(MovieBaseApplication.getLongitude()
				+ "");
		RequestBean requestBean = new RequestBean();
		requestBean.setFastTicketSchedule(fastTicketSchedule);
		getHttp().request("http://api.example/api3/android", "fastTicketSchedule", requestBean,
				new HttpCallback() {

					@Override
					public void onSuccess(String result) {
						DialogUtil.dismissLoading();
						refreshListView.finishLoading();
						ResponseBean responseBean = JsonParser.parse(result,
								ResponseBean.class);
						List<RspFastTicketSchedule> list = responseBean
								.getFastTicketSchedule();
						if (list != null && !list.isEmpty()) {
							refreshListView.setVisibility(View.VISIBLE);
							ll_content_nodata_movie.setVisibility(View.GONE);

							// A page shorter than pageSize means no further pages, so pull-up
							// loading is turned off.
							if (list.size() < pageSize) {
								refreshListView.setPullLoadEnable(false);
							} else {
								refreshListView.setPullLoadEnable(true);
							}
							setList(list);
						} else {
							ll_content_nodata_movie.setVisibility(View.VISIBLE);
							// An empty page after earlier pages keeps the rows already shown
							// visible.
							if (adapter.getCount() > 0) {
								refreshListView.setVisibility(View.VISIBLE);
							} else {
								refreshListView.setVisibility(View.GONE);
							}
							refreshListView.setPullLoadEnable(false);

							refreshListView.finishLoading();
						}

					}

					@Override
					public void onFailure(
							com.android.volley.VolleyError error) {
						// Undoes the page++ from pull-up, so the next pull-up asks for the same
						// page again. A failed first page shows the no-data layout.
						if (page > 1) {
							page--;
						} else {
							refreshListView.setPullLoadEnable(false);
							ll_content_nodata_movie.setVisibility(View.VISIBLE);
							refreshListView.setVisibility(View.GONE);
						}
						showToast(error.getMessage());
						DialogUtil.dismissLoading();
						refreshListView.finishLoading();
					}
				});
	}

	/**
	 * Tapping a showing copies its fields into a ScheduleDetailBean and a CinemaSearch. It opens
	 * SelectSeatActivity with them and the film name currently shown. The standard price is filled
	 * from price_real.
	 */
	private void init() {
		adapter = new ScheduleAdapter2(this);
		adapter.setListener(new ScheduleSelectListener2() {

			@Override
			public void itemSelect(RspFastTicketSchedule data) {
				CinemaSearch cinemaSearch = new CinemaSearch();
				ScheduleDetailBean schedule = new ScheduleDetailBean();
				cinemaSearch.setName(data.getCinema_name());
				cinemaSearch.setScreen_effect(data.getScreen_effect());

				schedule.setId(data.getId());
				schedule.setWeek(data.getWeek());
				schedule.setDate(data.getStart_date());
				schedule.setStart_time(data.getStart_time());
				schedule.setLanguage(data.getLanguage());
				schedule.setScreen_name(data.getScreen_name());
				schedule.setService_price(data.getService_price());
				schedule.setStandard_price(data.getPrice_real());
				schedule.setPrice_real(data.getPrice_real());

				Intent intent = new Intent(QuickOrderActivity.this,
						SelectSeatActivity.class);
				intent.putExtra("ScheduleDetailBean", schedule);
				intent.putExtra("CinemaItemEntity", cinemaSearch);
				intent.putExtra("movieName", ((TextView) findViewById(R.id.tv_movie_name)).getText().toString());
				startActivity(intent);
			}
		});
		refreshListView.getListView().setDivider(null);
		refreshListView.setAdapter(adapter);

	}

	/**
	 * Pull-up moves to the next page and pull-down restarts at page 1, both for the stored
	 * film_id. Tapping a poster opens its details. Selecting a poster updates the title, the score
	 * and the background.
	 */
	private void initLisenter() {
		refreshListView.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

			@Override
			public void onPullUpToRefresh() {
				// Once isAdd is set, pull-up only finishes the loading state without a request.
				if (isAdd) {
					k.a(QuickOrderActivity.this, "没有更多数据");
					refreshListView.finishLoading();
					return;
				}
				page++;
				getSchedule(film_id);
			}

			@Override
			public void onPullUpFinish() {

			}

			@Override
			public void onPullDownToRefresh() {
				isAdd = false;
				page = 1;
				getSchedule(film_id);
			}

			@Override
			public void onPullDownFinish() {

			}
		});

		((ImageButton) findViewById(R.id.loge_title_pre))
				.setOnClickListener(new NoDoubleClickListener() {

					@Override
					public void onNoDoubleClick(View v) {
						back();
					}
				});

		coverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				showMovieDetail(imageAdapter.getItem(position).getId());
			}
		});
		coverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				if (view instanceof ImageView) {
					// Drops any pending blurRun, so quick scrolling handles only the last
					// selection after its 800 ms delay.
					handler.removeCallbacks(blurRun);

					((ImageView) view).setDrawingCacheEnabled(true);
					selectBitmap = Bitmap.createBitmap(((ImageView) view)
							.getDrawingCache());
					((ImageView) view).setDrawingCacheEnabled(false);
					// The first selection sends message 0 with no bitmap, loading showings at
					// once; the background comes from ReBlurImageView.
					if (isInit) {
						isInit = false;
						Message m = new Message();
						m.what = 0;
						m.obj = null;
						handler.sendMessage(m);
					} else {
						handler.postDelayed(blurRun, 800);
					}

				}

				((TextView) findViewById(R.id.tv_movie_name)).setText(imageAdapter
						.getItem(coverFlow.getSelectedItemPosition()).getName());
				((ScoreTextView) findViewById(R.id.stv_score))
						.setScoreText(imageAdapter
								.getItem(coverFlow.getSelectedItemPosition())
								.getScore() + "分");

			}
		});
		
		((ImageView) findViewById(R.id.right_image)).setOnClickListener(new NoDoubleClickListener() {
			
			@Override
			public void onNoDoubleClick(View v) {
				if(findViewById(R.id.ll_menu).getVisibility() == View.GONE)
					findViewById(R.id.ll_menu).setVisibility(View.VISIBLE);
				else{
					findViewById(R.id.ll_menu).setVisibility(View.GONE);
				}
			}
		});

	}

	/**
	 * The page is appended when page is above 1; otherwise the list is replaced. isAdd is set when
	 * the size is zero or not a multiple of pageSize. With pageSize 10, a page of 7 gives 7 % 10 =
	 * 7, which sets it.
	 */
	final void setList(List<RspFastTicketSchedule> list) {
		if (list.size() % pageSize != 0 || list.size() == 0) {
			isAdd = true;
		}
		if (page <= 1) {
			this.list = list;
			adapter.setSchedules(this.list);
		} else {
				this.list.addAll(list);
				adapter.setSchedules(this.list);
		}
	}

	final void showMovieDetail(String movieid) {
		Intent intent = new Intent(this, MovieDetailsActivity.class);
		intent.putExtra("filmId", movieid);
		intent.putExtra("type", "quickOrder");
		startActivity(intent);
	}

	/**
	 * A BitmapDrawable returns its own bitmap. A NinePatchDrawable is drawn at its intrinsic size,
	 * in ARGB_8888 unless it is opaque. Any other drawable gives null.
	 */
	Bitmap drawable2Bitmap(Drawable drawable) {

		Bitmap bitmap = null;
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			return bitmapDrawable.getBitmap();
		}
		if (drawable instanceof NinePatchDrawable) {
			bitmap = Bitmap
					.createBitmap(
							drawable.getIntrinsicWidth(),
							drawable.getIntrinsicHeight(),
							drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
									: Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			drawable.draw(canvas);
			return bitmap;
		}

		return bitmap;
	}

	/**
	 * Views, the adapter and the listeners are set up before getData. Its callback and the handler
	 * use imageAdapter, coverFlow and the layouts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quickorder);
		((ImageView) findViewById(R.id.loge_title_pre))
				.setImageResource(R.drawable.select_button2);
		
		((ImageView) findViewById(R.id.right_image))
				.setImageResource(R.drawable.menu);

		ll_content_nodata = (LinearLayout) findViewById(R.id.ll_content_nodata);
		ll_content_nodata_movie = (LinearLayout) findViewById(R.id.ll_content_nodata_movie);
		ll_content = (LinearLayout) findViewById(R.id.ll_content);
		((TextView) findViewById(R.id.common_parenttitle))
				.setTextColor(0xFFFF6600);
		((TextView) findViewById(R.id.common_parenttitle)).setText("快速购票");

		coverFlow = (CoverFlow) findViewById(R.id.coverFlow);
		imageAdapter = new ImageAdapter(this, this);

		coverFlow.setAdapter(imageAdapter);
		coverFlow.setSpacing(DensityUtil.dpToPx(this, 80));
		refreshListView = (PullToRefreshOrLoadMoreListView) findViewById(R.id.listview);
		bg_cover = (ImageView) findViewById(R.id.bg_cover);
		init();
		initLisenter();
		getData();
	}

}
