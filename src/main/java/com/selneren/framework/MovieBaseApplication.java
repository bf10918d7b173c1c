/*
 * Application subclass that starts the app's shared services when the process starts and keeps
 * app-wide state in static fields. onCreate stores the instance and initializes the map SDK, the
 * image loader and the ApiRequester. It then starts location, sends the initial connect request,
 * refreshes the cached city list and starts push. Network replies land in static fields (banners,
 * movie lists, promotion, version, feature switches, cinema search data), which other screens read
 * through static getters. Static helpers that use app or getWebHttpSevice depend on onCreate
 * having run first.
 */
package com.selneren.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import cn.trinea.android.common.util.k;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.baidu.mapapi.SDKInitializer;
import com.dev.UIActivity.BaseApplication;
import com.dev.listener.HttpCallback;
import com.dev.util.DensityUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.Banner;
import com.selneren.bean.CinemaSearch;
import com.selneren.bean.Movie;
import com.selneren.bean.NewMovieBean;
import com.selneren.bean.Version;
import com.selneren.city.CityManager;
import com.selneren.city.LocationHelper;
import com.selneren.city.OnLocationSucceedListener;
import com.selneren.controls.ExitListener;
import com.selneren.controls.RefreshListener;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.CinemaSearchReq;
import com.selneren.jsonbean.apis.Connect;
import com.selneren.jsonbean.apis.ConnectRsp;
import com.selneren.jsonbean.apis.HomePage;
import com.selneren.jsonbean.apis.MovieInfo;
import com.selneren.jsonbean.apis.PromotionReq;
import com.selneren.jsonbean.apis.PromotionRsp;
import com.selneren.jsonbean.apis.Relogin;
import com.selneren.jsonbean.apis.ReqBannerIndex;
import com.selneren.jsonbean.apis.ReqShowing;
import com.selneren.jsonbean.apis.RspBannerIndex;
import com.selneren.jsonbean.apis.User;
import com.selneren.jsonbean.apis.condition;
import com.selneren.jsonbean.apis.regionRequest;
import com.selneren.request.ApiRequester;
import com.selneren.util.AppConfig;
import com.selneren.util.DateUtils;
import com.selneren.view.TabBackContext;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.vov.vitamio.utils.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MovieBaseApplication extends BaseApplication {
	/**
	 * Set at the start of onCreate; the static helpers that read preferences, the channel name or
	 * city codes dereference it.
	 */
	public static MovieBaseApplication app;
	public static String IMAGE_CACHE_DIR = "caimiao/cache/img";
	public static String VIDEO_CACHE_DIR = "caimiao/cache/video";
	/**
	 * Created in onCreate; every request made in this class goes through it, mostly via
	 * getWebHttpSevice.
	 */
	public static ApiRequester webHttpService;
	public static TabBackContext mTabBackContext;
	public static ExitListener mLoginPage;
	public static ExitListener mForgetPage;
	public static ExitListener mLoginNewPage;
	public static ExitListener mVideoPage;//视频播放页中登录页面的接口回调
	public static RefreshListener mLoginRefreshPage;
	/**
	 * Filled from the version block of the init response; it stays empty until that response
	 * arrives, or for good if the request fails.
	 */
	public static String downLoadUrl = "";
	public static String serviceVersion = "";
	/**
	 * Set by getShareLoginName from the stored provider name; null when that name is not qq, sina
	 * or weixin, and reset to null by clearShareLoginName.
	 */
	public static com.umeng.socialize.bean.SHARE_MEDIA SHARE_MEDIA_MEDIA;

	/**
	 * Used both as the preferences file name and as the key inside that file.
	 */
	public static String SHARE_MEDIA_STR = "SHARE_MEDIA_S";//存放什传标登录状态的文件名字
	public static String SHARE_MEDIA_NAME = "";//存放什传标记字段的具体内容
	/**
	 * Default returned by getShareLoginNameStr when no provider name has been stored.
	 */
	public static String LOGIN_TYPE_NAME = "common";//存放普通登录状态的字段具体内容

	public static List<Movie> old_showings;
	public static List<Movie> old_toShows;
	public static List<Banner> bannerIndexs;
	/**
	 * Shared cache filled by the init response and by getMovieInfoList; getMovieInfoList answers
	 * from it when the city has not changed.
	 */
	public static List<NewMovieBean> showings;
	public static List<NewMovieBean> toShows;
	/**
	 * Overwritten on every successful parse of the init response, even when that response has no
	 * promotion block.
	 */
	public static PromotionRsp promotionRsp;

	/**
	 * Tag for the init request, so cancelInitRequest can cancel it by tag.
	 */
	public static String init_tag = "init_load_data";
	/**
	 * Default city until location succeeds; getMovieInfoList reads this field, not a parameter, to
	 * find the city code.
	 */
	public static String locCity = "上海市";
	/**
	 * The no-argument Handler binds to the Looper of the thread that initializes this class;
	 * saveUserInfo posts its results here.
	 */
	static Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {//微登录中个人信息存储成功后的回调函数
			// what 0 means the save succeeded and passes fixed text to k.a; any other what passes
			// msg.obj's text, so senders must set obj.
			if (msg.what == 0)
				k.a(app.getApplicationContext(), "保存个人资料成功");
			else
				k.a(app.getApplicationContext(), msg.obj.toString());
		}

	};

	/**
	 * Both stay 0 until the first location callback, so early requests send "0.0" coordinates.
	 */
	static double lat = 0, lon = 0;
	private static boolean isOpenSina = true;
	public static String cinemaHomeInitData;
    public static String homePageData;

	//是否开启新浪渠道统计
	public static boolean getOpenSinaStatus() {
		return isOpenSina;
	}

	/**
	 * Only "0" and "1" change the flag; null or any other value keeps the previous one.
	 */
	public static void setOpenSinaStatus(String open) {
		if ("0".equals(open)) {
			isOpenSina = false;
		} else if ("1".equals(open)) {
			isOpenSina = true;
		}
	}

	private static boolean isOpenCinemaCount = true;
	public static boolean isOpenCinemaCount() {
		return isOpenCinemaCount;
	}

	/**
	 * Same rule as setOpenSinaStatus: only "0" or "1" change the flag.
	 */
	public static void setOpenCinemaCount(String open) {
		if ("0".equals(open)) {
			isOpenCinemaCount = false;
		} else if ("1".equals(open)) {
			isOpenCinemaCount = true;
		}
	}


	/**
	 * 读取城市内容
	 * @return
	 */
	public String getCityInfo(){
		// Any failure opening or reading the asset gives back the empty string, and getCityData
		// stores that value as it is.
		String Result="";
		try {
			InputStream in=getAssets().open("city.json");
			int lenght=in.available();
			byte[]  buffer=new byte[lenght];
			in.read(buffer);
			in.close();
			Result=new String(buffer,"UTF-8");
		}catch (Exception e){
		}
		return  Result;
	}

	@Override
	public void getImage(ImageView view, String url) {
		// Image loading is delegated to the ApiRequester built in onCreate.
		webHttpService.loadImage(url, view);
	}

	/**
	 * 首页数据
	 */
	public void initHomePageData(String location_city) {
		ReqShowing reqShowing=new ReqShowing();
		reqShowing.setPage(String.valueOf(1));
		reqShowing.setPageSize(String.valueOf(10));
		// The city code comes from the city name passed in, resolved through CityManager against
		// the app context.
		String city_code = CityManager.getInstance().getCityCode(app, location_city);
		reqShowing.setCity_code(city_code);

		HomePage homePage = new HomePage();
		homePage.setSys("android");
		homePage.setCity_code(city_code);

		// One request carries the home page and banner blocks and goes out under the "homepage"
		// tag.
		RequestBean requestBean = new RequestBean();
		requestBean.setHomePage(homePage);

		ReqBannerIndex reqBannerIndex = new ReqBannerIndex();
		reqBannerIndex.setSys("android");
		requestBean.setBannerIndex(reqBannerIndex);
		getWebHttpSevice().requestData("https://api.example/api3/android", "homepage", requestBean, new HttpCallback() {

			@Override
			public void onSuccess(String rsp) {
			}

			@Override
			public void onFailure(VolleyError e) {

			}
		});
	}

	/**
	 * The showing and the upcoming movies of the saved city, for the home page. The lists held from
	 * an earlier call are used again unless the city changed; then, or while there are none, they
	 * are asked for (first page of 10 each). The tips are the number of movies in each list. A
	 * failed request calls back with null lists and empty tips.
	 */
	public void getMovieInfoList(boolean isCityChanged, final MovieInfoListCallBack callBack) {
		// Cache hit: the callback runs at once, on the caller's thread, and no request is sent.
		// With isCityChanged false but either list still null, the code falls through to the
		// network.
		if (!isCityChanged && showings != null && toShows != null) {
			callBack.callBackMethod(toMovieInfoList(showings), toMovieInfoList(toShows), String.valueOf(showings.size()), String.valueOf(toShows.size()));
			return;
		}
		// The code comes from locCity, so it reflects the last located city or the default one.
		String city_code = CityManager.getInstance().getCityCode(app, locCity);
		ReqShowing reqShowing = new ReqShowing();
		reqShowing.setPage(String.valueOf(1));
		reqShowing.setPageSize(String.valueOf(10));
		reqShowing.setCity_code(city_code);
		ReqShowing reqToShow = new ReqShowing();
		reqToShow.setPage(String.valueOf(1));
		reqToShow.setPageSize(String.valueOf(10));
		reqToShow.setCity_code(city_code);
		// Both lists travel in one request under the "showing" tag, so they arrive together in one
		// response.
		RequestBean requestBean = new RequestBean();
		requestBean.setShowing(reqShowing);
		requestBean.setToShow(reqToShow);
		getWebHttpSevice().requestData("https://api.example/api3/android", "showing", requestBean, new HttpCallback() {

			@Override
			public void onSuccess(String rsp) {
				ResponseBean responseBean = JsonParser.parse(rsp, ResponseBean.class);
				// Only non-null parts replace the cache. A response holding showing but no toShow
				// keeps the old toShows, and its count is the one reported.
				if (responseBean != null) {
					if (responseBean.getShowing() != null)
						showings = responseBean.getShowing();
					if (responseBean.getToShow() != null)
						toShows = responseBean.getToShow();
				}
				List<MovieInfo> showing = toMovieInfoList(showings);
				List<MovieInfo> coming = toMovieInfoList(toShows);
				// A list still null after the response gives an empty tip string instead of a
				// count.
				callBack.callBackMethod(showing, coming, showing == null ? "" : String.valueOf(showing.size()), coming == null ? "" : String.valueOf(coming.size()));
			}

			@Override
			public void onFailure(VolleyError e) {
				callBack.callBackMethod(null, null, "", "");
			}
		});
	}

	/** The movies as the home page's gallery takes them; null stays null. */
	private static List<MovieInfo> toMovieInfoList(List<NewMovieBean> movies) {
		if (movies == null)
			return null;
		List<MovieInfo> list = new ArrayList<MovieInfo>();
		// Each field is copied one to one: name becomes film_name, image becomes film_url and
		// summary becomes film_summary.
		for (NewMovieBean movie : movies) {
			MovieInfo info = new MovieInfo();
			info.setFilm_id(movie.getFilm_id());
			info.setFilm_name(movie.getName());
			info.setFilm_score(movie.getFilm_score());
			info.setFilm_summary(movie.getSummary());
			info.setFilm_url(movie.getImage());
			list.add(info);
		}
		return list;
	}

	@Override
	public void getImage(ImageView view, String url, Integer defaultIcon, Integer errorIcon) {


	}

	@Override
	public void onCreate() {
		// app is assigned first because later steps and their callbacks reach the context through
		// it.
		super.onCreate();
		app = this;
		SDKInitializer.initialize(this);
		initImageLoader(this);
		// Must exist before initConnect and getCityData, since both send requests through it.
		webHttpService = new ApiRequester(getApplicationContext());
		// Location is asynchronous; its callback may run long after onCreate returns and then
		// starts the cinema search.
		onStartLocationing();
		initConnect();
		getCityData();

		// 设置开启日志,发布时请关闭日志
		JPushInterface.setDebugMode(true);
		// Push is initialized after setDebugMode so that the debug setting applies from the start.
		JPushInterface.init(this);
		initData();
	}

	private void initData() {
	}

	/**
	 * 文件保存为txt格式
	 */

	public static void writeFileToSD(String paramsContent) {
		String sdStatus = Environment.getExternalStorageState();
		// Returns after logging when external storage is not mounted; nothing is written.
		if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
			Log.d("TestFile", "SD card is not avaiable/writeable right now.");
			return;
		}
		try {
			// The time part uses dashes, so the file name has no colons. Two calls in the same
			// second pick the same name, and FileOutputStream overwrites the earlier content.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
			String dateStr = format.format(Calendar.getInstance().getTime());
			String nameStr = dateStr + "appfile.txt";
			String pathName = "/sdcard/appfile/";
			String fileName = pathName + nameStr;
			File path = new File(pathName);
			File file = new File(fileName);

			if (!path.exists()) {
				Log.d("TestFile", "Create the path:" + pathName);
				// mkdir creates only the last directory level.
				path.mkdir();
			}
			if (!file.exists()) {
				Log.d("TestFile", "Create the file:" + nameStr);
				file.createNewFile();
			}
			FileOutputStream stream = new FileOutputStream(file);
			// getBytes encodes with the platform default charset.
			stream.write(paramsContent.getBytes());
			stream.close();
		} catch (Exception e) {
			Log.e("TestFile", "Error on writeFilToSD.");
			e.printStackTrace();
		}

	}


	public static ApiRequester getWebHttpSevice() {

		return webHttpService;
	}

	public static void cancelInitRequest() {
		// Cancels whatever is still queued under init_tag, which is the connect request from
		// initConnect.
		getWebHttpSevice().cancelRequests(init_tag);
	}

	public static String getHomePageData() {
		return homePageData;
	}

	/**
	 * 向接口初始化数据
	 */
	private void initConnect() {

		RequestBean requestBean = new RequestBean();
		Connect connect = new Connect();
		// Sends the OS release, the screen size as "width*height" (for example "1080*1920") and
		// the app version.
		connect.setOs(Build.VERSION.RELEASE);
		connect.setScreen(DensityUtil.screenWidth + "*" + DensityUtil.screenHeight);
		connect.setV(DensityUtil.getAppVersion(getApplicationContext()));

		requestBean.setConnect(connect);

		Version version = new Version();
		version.setStyle("android");
		requestBean.setVersion(version);

		PromotionReq promotionReq = new PromotionReq();
		promotionReq.setSys("android");
		requestBean.setPromotion(promotionReq);

		// A single request carries the connect, version and promotion blocks, tagged with init_tag
		// so it can be cancelled.
		webHttpService.requestData("https://api.example/api3/android", init_tag, requestBean, new HttpCallback() {

			@Override
			public void onSuccess(String rsp) {
				Log.e("onSuccess", rsp);
				ResponseBean responseBean = JsonParser.parse(rsp, ResponseBean.class);
				if (responseBean != null) {
					// Banners come from the first element of old_bannerIndex, cast to
					// RspBannerIndex. This happens only when bannerIndex is present and
					// old_bannerIndex is non-empty.
					if (responseBean.getBannerIndex() != null && responseBean.getOld_bannerIndex() != null && responseBean.getOld_bannerIndex().size() > 0)
						bannerIndexs = ((RspBannerIndex)responseBean.getOld_bannerIndex().get(0)).getBanner();
					
					if (responseBean.getShowing() != null)
						showings = responseBean.getShowing();
					if (responseBean.getToShow() != null)
						toShows = responseBean.getToShow();
					promotionRsp = responseBean.getPromotion();
				}
				// An unparsable response returns here, so the version fields and feature switches
				// keep their earlier values.
				if (responseBean == null)
					return;

				Version version = responseBean.getVersion();
				if (version != null) {
					downLoadUrl = version.getUrl_apk();
					serviceVersion = version.getNumber();
				}
				ConnectRsp connectRsp = responseBean.getConnect();
				if (connectRsp != null) {
					// The switches change only when the server sends "0" or "1".
					setOpenSinaStatus(connectRsp.getIsopen_sina());
					setOpenCinemaCount(connectRsp.getIsopen_cinemacount());
				}
			}

			@Override
			public void onFailure(VolleyError e) {

			}
		});
	}

	public static String getChannelName(){
		// The channel is read with getInt, which gives 0 when the key is absent or not an integer,
		// so the result is then "0". A null metaData throws and keeps "1000".
		String chanelValue="1000";//默认为1000
		ApplicationInfo appInfo;
		try {
			appInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
			chanelValue=appInfo.metaData.getInt("UMENG_CHANNEL")+"";
		} catch (Exception e) {

		}
		return  chanelValue;
	}

	private void getCityData() {
		final String currentDate = DateUtils.today();
		// Caches the region list in the "city" preferences under the keys city and date.
		final SharedPreferences sp = getSharedPreferences ("city", Context.MODE_PRIVATE);
		String cityInfo = sp.getString("city", "");
		// On first run nothing is stored, so the bundled asset is saved together with today's
		// date, and no request is sent.
		if(!"".equals(cityInfo)) {
			String date = sp.getString("date", "");
			// A refresh is requested only when the stored date string differs from today's.
			if(!currentDate.equals(date)) {
                RequestBean req = new RequestBean();
                regionRequest reg = new regionRequest();
                req.setRegion(reg);
                MovieBaseApplication.getWebHttpSevice().requestData("https://api.example/api3/android",
                        "region", req, new HttpCallback() {
                            @Override
                            public void onSuccess(String rsp) {
                                // clear() removes every key in the file, then only the raw
                                // response text is stored under city.
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.putString("city", rsp).commit();
                            }

                            @Override
                            public void onFailure(VolleyError e) {
                            }
                        });
            }
		} else {
		    
		    String data = getCityInfo();
		    SharedPreferences.Editor editor = sp.edit();
            editor.putString("city", data);
            editor.putString("date", currentDate);
            editor.commit();
		}
	}

	public static void reLogin(Context context) {
		// Runs only for a non-null context whose "record" preference is exactly "true"; it sends
		// the stored reloginKey.
		if (context != null && "true".equals(AppConfig.getPref(context, "record"))) {
			RequestBean requestBean = new RequestBean();
			Relogin relogin = new Relogin();
			relogin.setUidCrypt(AppConfig.getPref(context, "reloginKey"));
			requestBean.setRelogin(relogin);
			getWebHttpSevice().requestData("https://api.example/api3/android", "relogin", requestBean, new HttpCallback() {

				@Override
				public void onSuccess(String rsp) {
					// The provider fields are refreshed before parsing, so they update even when
					// the response has no relogin block.
					getShareLoginName();
					ResponseBean responseBean = JsonParser.parse(rsp, ResponseBean.class);
					if (responseBean != null && responseBean.getRelogin() != null) {
						// The user is stored and marked logged in only when the relogin block is
						// present.
						AppConfig.setCurrentUser(responseBean.getRelogin());
						AppConfig.loginState.setLogin(true);
					}
				}

				@Override
				public void onFailure(VolleyError e) {

				}
			});
		}
	}

	public static void saveShareLoginName(String shareloginName) {
		SharedPreferences sharedPreferences = app.getApplicationContext().getSharedPreferences(SHARE_MEDIA_STR, android.content.Context.MODE_PRIVATE);
		// commit writes the preference synchronously before returning.
		SharedPreferences.Editor edit = sharedPreferences.edit().putString(SHARE_MEDIA_STR, shareloginName);
		edit.commit();
	}

	public static void getShareLoginName() {
		SharedPreferences sharedPreferences = app.getApplicationContext().getSharedPreferences(SHARE_MEDIA_STR, android.content.Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		// Defaults to the empty string, which matches no provider and leaves SHARE_MEDIA_MEDIA
		// null.
		SHARE_MEDIA_NAME = sharedPreferences.getString(SHARE_MEDIA_STR, "");
		SHARE_MEDIA_MEDIA = null;
		if (SHARE_MEDIA_NAME.equals("qq")) {//QQ登录标志
			SHARE_MEDIA_MEDIA = com.umeng.socialize.bean.SHARE_MEDIA.QQ;
		} else if (SHARE_MEDIA_NAME.equals("sina")) {//sina登录标志
			SHARE_MEDIA_MEDIA = com.umeng.socialize.bean.SHARE_MEDIA.SINA;
		} else if (SHARE_MEDIA_NAME.equals("weixin")) {//微信登录标志
			SHARE_MEDIA_MEDIA = com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN;
		}
	}

	public static String getShareLoginNameStr() {
		SharedPreferences sharedPreferences = app.getApplicationContext().getSharedPreferences(SHARE_MEDIA_STR, android.content.Context.MODE_PRIVATE);
		// Unlike getShareLoginName, the default here is LOGIN_TYPE_NAME, so a user without a
		// stored provider reads as "common".
		return sharedPreferences.getString(SHARE_MEDIA_STR, LOGIN_TYPE_NAME);
	}

	public static void clearShareLoginName() {
		SharedPreferences sharedPreferences = app.getApplicationContext().getSharedPreferences(SHARE_MEDIA_STR, android.content.Context.MODE_PRIVATE);
		// Clears the whole file, which holds only the provider name.
		sharedPreferences.edit().clear().commit();
		SHARE_MEDIA_MEDIA = null;
	}
	public static void clearUserInfo(){
		// Session state lives in ApiRequester; this only delegates to it.
		webHttpService.clearSession();
	}
	public static void saveUserInfo(User user, final String imgageUrl) {
		User setUser = new User();
		// The user is wrapped in a User carrier before it goes into the request.
		setUser.setUser(user);
		RequestBean setUserInfo = new RequestBean();
		setUserInfo.setSetUserInfo(setUser);
		getWebHttpSevice().requestData("https://api.example/api3/android", "setUserInfo", setUserInfo, new HttpCallback() {

			@Override
			public void onSuccess(String rsp) {
				ResponseBean parse = JsonParser.parse(rsp, ResponseBean.class);
				if (parse == null)
					return;
				// A given image URL replaces headimg_uri in the stored user.
				if (imgageUrl != null && parse.getSetUserInfo() != null)
					parse.getSetUserInfo().setHeadimg_uri(imgageUrl);
				// Stores whatever setUserInfo block came back, including null.
				AppConfig.setCurrentUser(parse.getSetUserInfo());
				handler.sendEmptyMessage(0);
			}

			@Override
			public void onFailure(VolleyError e) {
				Message msg = new Message();
				msg.what = 1;
				// Falls back to toString when the error has no message, so the handler always gets
				// text.
				msg.obj = e.getMessage() != null ? e.getMessage() : e.toString();
				handler.sendMessage(msg);
			}
		});
	}

	public static void saveUserInfoThread(final User user, final String imgageUrl) {
		// Calls saveUserInfo directly on the calling thread; no thread is started here.
		saveUserInfo(user, imgageUrl);
	}

	/**
	 * 获取屏幕宽度
	 * @param context
	 * @return
	 */
	public static int getScreenWidth(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// The width in pixels of the default display of the given context's window manager.
		return wm.getDefaultDisplay().getWidth();
	}

	public static int getScreenHeight(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getHeight();
	}

	/**
	 * 获取定位城市信息
	 * @return
	 */
	public static String getLocCity() {
		return locCity;
	}

	//开始定位位置
	private void onStartLocationing() {
		// The callback stores the city and coordinates, and then starts the cinema search on a new
		// thread.
		LocationHelper.getInstance(getApplicationContext()).requestLocation(new OnLocationSucceedListener() {


			@Override
			public void onSucceed(String city, double latitude, double longitude) {
				// The assignment happens before the check, so an empty result still replaces the
				// default city.
				locCity = city;
				lon = longitude;
				lat = latitude;
				if(locCity!=null&&!("".equals(locCity))){//定位成功后进行的操作
					new Thread(new Runnable() {
						@Override
						public void run() {
							initCinemaHome(locCity);
						}
					}).start();
				}
			}



		});
	}

	/**
	 * 获取定位经度
	 * @return 定位不成功的时候，经度为0
	 */
	public static double getLongitude() {
		return lon;
	}

	/**
	 * 获取定位纬度
	 * @return 定位不成功的时候，纬度为0
	 */
	public static double getLatitude() {
		return lat;
	}

	public static String getCinemaHomeInitData() {
		return cinemaHomeInitData;
	}

	public static void setCinemaHomeInitData(String cinemaHomeInitData) {
		MovieBaseApplication.cinemaHomeInitData = cinemaHomeInitData;
	}

	public static void setHomePageData(String homePageData) {
		MovieBaseApplication.homePageData = homePageData;
	}

	public static void initCinemaHome(String city) {
		final RequestBean requestBean = new RequestBean();
		
		CinemaSearchReq cinemaSearchReq = new CinemaSearchReq();
		condition condition = new condition();
		String city_code = CityManager.getInstance().getCityCode(app, city);
		// The city code is set only when CityManager resolves a non-empty one; the coordinates are
		// always sent.
		if (city_code != null && !"".equals(city_code))//有城市编码时才设置
			condition.setCity_code(city_code);
		condition.setMap_lat(String.valueOf(getLatitude()));
		condition.setMap_lon(String.valueOf(getLongitude()));
		cinemaSearchReq.setCondition(condition);
		// Asks for page "0" with 20 results, under the "cinemaSearch" tag.
		cinemaSearchReq.setPage("0");
		cinemaSearchReq.setPageSize("20");
		requestBean.setCinemaSearch(cinemaSearchReq);
		getWebHttpSevice().requestData("https://api.example/api3/android", "cinemaSearch", requestBean, new com.dev.listener.HttpCallback() {

			@Override
			public void onSuccess(String rsp) {
				JSONObject responseObj = JSONObject.parseObject(rsp);
				ResponseBean res = (ResponseBean) JsonParser.parse(rsp, ResponseBean.class);
				// The raw response is stored only when it holds at least one cinema. A null parse
				// throws inside the try, is caught, and the previous data is kept.
				try {
					List<CinemaSearch> cinemas = res.getCinemaSearch();
					if (cinemas != null && cinemas.size() > 0) {
						MovieBaseApplication.setCinemaHomeInitData(rsp);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(VolleyError e) {
				
			}
		});
	}

	/**
	 * 图片加载
	 * @param context
	 */
	public static void initImageLoader(Context context) {

		// Images are not kept in memory but are cached on disk in RGB_565. default_img is shown
		// while loading, for an empty URI and on failure.
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisk(true)
				.showImageOnLoading(R.drawable.default_img).showImageForEmptyUri(R.drawable.default_img).showImageOnFail(R.drawable.default_img).build();
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
		config.defaultDisplayImageOptions(options);
		// Tasks run LIFO, so the newest display request is served first. The disk cache is capped
		// at 50 * 1024 * 1024 = 52,428,800 bytes, with MD5-named files.
		config.threadPriority(3);
		config.denyCacheImageMultipleSizesInMemory();
		config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
		config.diskCacheSize(50 * 1024 * 1024);
		config.tasksProcessingOrder(QueueProcessingType.LIFO);

		ImageLoader.getInstance().init(config.build());
	}

	/**
	 * 对图片进行裁剪
	 * @param bitmap
	 * @return
	 */
	public static Bitmap ImageCrop(Bitmap bitmap) {
		// Takes the centered square. For 400x300, wh=300, retX=(400-300)/2=50 and retY=0.
		int w = bitmap.getWidth(); // 得到图片的宽，高
		int h = bitmap.getHeight();
		float ratio = w / h;
		int wh = w > h ? h : w;// 裁切后所取的正方形区域边长
		int retX = w > h ? (w - h) / 2 : 0;
		int retY = w > h ? 0 : (h - w) / 2;
		// The height taken equals the width, so the crop is the wh-by-wh square.
		return Bitmap.createBitmap(bitmap, retX, retY, wh, wh, null, false);
	}

	/**
	 * Displays the image through ImageLoader and reshapes the loaded bitmap to the view's measured
	 * size.
	 */
	private void loaderImage(String url, final ImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView, new ImageLoadingListener() {

			@Override
			public void onLoadingStarted(String arg0, View arg1) {

			}

			@Override
			public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
				switch (arg2.getType()) {
				case IO_ERROR:
					break;
				case DECODING_ERROR:
					break;
				case NETWORK_DENIED:
					break;
				case OUT_OF_MEMORY:
					break;
				case UNKNOWN:
					break;
				}

			}

			@Override
			public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
				if (bitmap != null) {
					Bitmap result = bitmap;
					try {
						int W = view.getMeasuredWidth();
						int H = view.getMeasuredHeight();
						int w = bitmap.getWidth();
						int h = bitmap.getHeight();

						// The crop size is the smaller of view and bitmap in each direction.
						int newW = W < w ? W : w;
						int newH = H < h ? H : h;

						// Offsets are non-zero only where the bitmap is smaller than the view, and
						// they center it in that direction.
						int x = w < W ? (W - w) / 2 : 0;
						int y = h < H ? (H - h) / 2 : 0;
						// View 200x200 with bitmap 100x300: x=50 and y=0, so the bitmap is drawn
						// at (50,0) on a 200x200 canvas and its lower part is clipped. View
						// 200x200 with bitmap 300x400: x=y=0, so the top-left 200x200 is cropped.
						if (x != 0 || y != 0) {
							// 创建一个与控件同样大小的位图，将原图居中绘制
							result = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
							Canvas canvas = new Canvas(result);
							canvas.drawBitmap(bitmap, x, y, new Paint());
						} else {
							result = Bitmap.createBitmap(bitmap, x, y, newW, newH);
						}
					} catch (Exception e) {
					}
					((ImageView) view).setImageBitmap(result);
				}
			}

			@Override
			public void onLoadingCancelled(String arg0, View arg1) {

			}
		});
	}

}
