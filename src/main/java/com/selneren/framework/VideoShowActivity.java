/*
 * Plays the first video path from the intent and loops it, with a media controller whose show and
 * hide calls toggle the top title bar, and overlays the film's comments as danmaku items. Comments
 * fetched over HTTP become items queued in danMuInfos. A background feeder thread moves them one
 * at a time into the danmaku view, while list_data_danMuInfos keeps a copy so the toggle button
 * can refill the queue. Network state gates playback: off WiFi, or on a network change, a confirm
 * dialog holds playback until continue is pressed, and a lost connection pauses until reconnect.
 * Sharing runs from the top bar to a popup, a share request, an image download on a worker thread,
 * and a handler message that hands the content to the chosen platform.
 */
package com.selneren.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.CommentEntity;
import com.selneren.controls.MyMediaController;
import com.selneren.controls.MyVideoView;
import com.selneren.controls.VisibilityListener;
import com.selneren.util.AppUtils;
import com.selneren.framework.authorize.AuthorizeUtil;
import com.selneren.framework.share.PlatConstant.PLAT_FORM;
import com.selneren.framework.share.ShareContentBean;
import com.selneren.framework.share.ShareContentUtil;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ShareBean;
import com.selneren.jsonbean.apis.commentRequest;
import com.umeng.socialize.sso.UMSsoHandler;
import com.fennera.xunplayer.player.NetBroadcastReceiver;
import com.fennera.xunplayer.player.NetBroadcastReceiver.OnNetWorkChangeListener;
import com.fennera.xunplayer.player.NetworkUtil;

import cn.trinea.android.common.util.k;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import master.flame.danmaku.a.u_2;
import master.flame.danmaku.a.y;
import master.flame.danmaku.b.b.a.g;
import master.flame.danmaku.b.b.a.q;
import master.flame.danmaku.b.b.c;
import master.flame.danmaku.b.c.a.a;
import master.flame.danmaku.b.c.a_2;
import master.flame.danmaku.b.c.b;

public class VideoShowActivity extends Activity {

	private boolean created = false;
	MyMediaController myMediaController;
	MyVideoView videoView;
	private String[] video_path;
	/**
	 * position is saved in onPause and restored with seekTo in onResume, so playback resumes where
	 * it stopped.
	 */
	private int video_time, position;
	private RelativeLayout rel_share;
	private LinearLayout loadingLayout;
	private TextView loadingMessage;
	private TextView tv_video_name;
	private String video_name;
	private String id;
	private boolean Ishwcoder;
	private RelativeLayout toplayout;
	private ImageButton back_button;
	VisibilityListener onShowOrHindListener;
	NetBroadcastReceiver mBroadcastReceiver;
	/**
	 * True when WiFi was active at parseIntent time; decides whether onCreate starts playback at
	 * once or asks first.
	 */
	private boolean network;
	private String filmId;
	y mDanmakuView;
	a_2 mParser;
	private boolean surfaceCreated = false, serviceConnected = false;
	PopupWindow window;
	/**
	 * Message codes for handler: SHARE_IMG carries the downloaded share bitmap and POP starts the
	 * share request.
	 */
	private static final int SHARE_IMG = 1000, POP = 2000;
	private final int SHARE_MOVIE = 600;
	/**
	 * 0 means nothing is pending; 2 is set when the connection drops during playback and 1 when a
	 * network change pauses it. onNetNomal resumes only when it is non-zero.
	 */
	int noNetWork = 0;
	/**
	 * Keeps the feeder thread's loop alive; cleared in onDestroy and on the first back press.
	 */
	boolean danmuFlag = true;
	/**
	 * Lets onNetChange show the dialog once; onNetNomal sets it again.
	 */
	boolean isShowDialog = true;
	/**
	 * Items waiting for the feeder thread, head first; every access except the thread's size
	 * checks holds danmuLock.
	 */
	List<c> danMuInfos;

	// 分享内容
	ShareContentBean shareContentBean;
	// 弹幕相关
	List<c> list_data_danMuInfos;
	ImageView danmu_iv;
	/**
	 * Share platform index set by Click and read by handler: 0 WeiXin, 1 PenYou, 2 Sina, 3 QQ.
	 */
	int type = 0;// 默认
	private Timer timer;
	/**
	 * Toggle state of danmu_iv, true while danmaku are on.
	 */
	boolean danmuTag = true;
	private final Object danmuLock = new Object();
	private Thread danmuThread;
	/**
	 * True while the network dialog waits for an answer, so onResume does not start playback
	 * behind it.
	 */
	private boolean awaitingConfirm = false;

	/**
	 * One listener for the back button, the video view, the share bar and the popup rows; ids not
	 * in its switch, such as the video view's, do nothing.
	 */
	Click click = new Click(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.video_alertdialog_frame);

		videoView = (MyVideoView) findViewById(R.id.surface_view);
		rel_share = (RelativeLayout) findViewById(R.id.rl_top_share);
		toplayout = (RelativeLayout) findViewById(R.id.rl_top_title);

		// parseIntent calls finish when the path is missing, and the isFinishing check then stops
		// setup before video_path[0] is read.
		parseIntent(getIntent());
		if (isFinishing()) {
			return;
		}
		back_button = (ImageButton) findViewById(R.id.tv_video_goback);
		back_button.setOnClickListener(click);
		tv_video_name = (TextView) findViewById(R.id.video_name);
		tv_video_name.setText(video_name);

		// Only the first entry of video_path is played.
		videoView.setVideoURI(Uri.parse(video_path[0]));
		myMediaController = new MyMediaController(VideoShowActivity.this);
		videoView.setMediaController(myMediaController);
		onShowOrHindListener = new VisibilityListener() {

			@Override
			public void show() {
				toplayoutshow();

			}

			@Override
			public void hind() {
				toplayouthind();
			}
		};
		myMediaController.setHindListener(onShowOrHindListener);
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer arg0) {
				// Restarting on completion makes the video loop.
				videoView.start();

			}
		});
		videoView.setOnClickListener(click);
		// If onCreate returned early above, this never runs and mBroadcastReceiver stays null,
		// which onDestroy checks.
		registerBoradcastReceiver();

		rel_share.setOnClickListener(click);

		// Must run before the branch below, because getFilmComment and the feeder thread use the
		// lists and view it sets up.
		initDanMU();
		created = true;
		if (network) {
			// 当前为WiFi网络
			Log.e("VIDEO", "getFilmComment22222");
			getFilmComment();
			PlayDanMuThread();
			videoView.start();
		} else {
			// 非WiFi网络，提示用户
			creatDialog();
		}

	}

	/**
	 * Copies in 1024-byte chunks until read returns -1. A failed read or write throws, so a
	 * cut-off copy is not taken for a whole one. Neither stream is closed here.
	 */
	public static void CopyStream(InputStream is, OutputStream os) throws IOException {
		final int buffer_size = 1024;
		byte[] bytes = new byte[buffer_size];
		for (;;) {
			// A read may return fewer than 1024 bytes, so only count bytes are written.
			int count = is.read(bytes, 0, buffer_size);
			if (count == -1)
				break;
			os.write(bytes, 0, count);
		}
	}

	/**
	 * Downloads on a new thread and posts the bitmap, or null when getBitmap fails, to handler as
	 * SHARE_IMG, where it is applied on the handler's thread.
	 */
	final void GetNetImage(final String path) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = getBitmap(path);
				Message msg = new Message();
				msg.what = SHARE_IMG;
				msg.obj = bitmap;
				handler.sendMessage(msg);
			}
		}).start();
	}

	/**
	 * A call starts a new thread unless one is still running. While danmuFlag is set it takes one
	 * queued item every 1.5 s until the queue is empty, then waits 10 s and checks again.
	 * danmuFlag is cleared by the back key and in onDestroy.
	 */
	final void PlayDanMuThread() {
		if (danmuThread != null && danmuThread.isAlive()) {
			return;
		}
		danmuThread = new Thread() {

			public void run() {
				while (danmuFlag) {
					if (isPlayDanMu) {
						while (danmuFlag && danMuInfos.size() > 0) {
							addDanmaku(true, 0);
							try {
								Thread.sleep(1500);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}

					}
					try {
						// An interrupt from onDestroy ends this sleep early; the exception is
						// logged and the loop then sees danmuFlag already cleared and exits.
						Thread.sleep(10000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

			}
		};
		danmuThread.start();

	}

	/**
	 * Checked by the feeder thread before it drains the queue.
	 */
	boolean isPlayDanMu = true;

	/**
	 * 从待播放列表中取出第一条弹幕添加到弹幕View中
	 */
	final void addDanmaku(boolean withBorder, int i) {
		// If this call returns null, or the view has been released, no queued item is taken.
		c danmaku = b.a(1);
		if (danmaku == null || mDanmakuView == null) {
			return;
		}
		// The lock keeps the head read and remove together against the comment callback and the
		// toggle, which also change the list.
		synchronized (danmuLock) {
			if (danMuInfos.isEmpty()) {
				return;
			}
			c danmakuInfo = danMuInfos.get(0);// 获取弹幕数据
			danmakuInfo.a = mDanmakuView.getCurrentTime() + 5000;
			mDanmakuView.a(danmakuInfo);
			if (danMuInfos.size() > 0)
				danMuInfos.remove(0);
		}

	}

	// 质量压缩
	private Bitmap compressImage(Bitmap image) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
		int options = 100;
		// Integer division rounds down: 33,791 bytes gives 32 and stops the loop, while 33,792
		// gives 33 and triggers another pass 10 lower. A 100 KB encode at 100 is redone at 90, 80
		// and so on until it fits.
		while (baos.toByteArray().length / 1024 > 32) { // 循环判断如果压缩后图片是否大于32kb,大于继续压缩
			baos.reset();// 重置baos即清空baos
			options -= 10;// 每次都减少10
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
		}

		// Decoding the JPEG bytes back makes the returned bitmap carry the quality loss.
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
		Bitmap desbitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
		return desbitmap;
	}

	/**
	 * Shown from onCreate when not on WiFi and on each network change. Continue starts playback,
	 * the feeder thread if none is running and a comment fetch if no comments are held yet, and
	 * resets noNetWork. Cancel closes the activity.
	 */
	final void creatDialog() {
		awaitingConfirm = true;
		if (mDanmakuView != null) {
			mDanmakuView.h();
		}
		DialogUtil.showDialog(this, 0, "温馨提示", "当前使用的不是wifi网络，观看预告片将消耗较多流量，是否继续观看？ ",
				"取消", "继续",
				new DialogButtonListener() {
					@Override
					public void onPositiveButtonClick() {
						awaitingConfirm = false;
						videoView.start();
						noNetWork = 0;
						PlayDanMuThread();
						// A fetch is retried only when the kept copy is empty, so comments already
						// loaded are not fetched again.
						if (list_data_danMuInfos.isEmpty()) {
							getFilmComment();
						}
						mDanmakuView.g();
					}

					@Override
					public void onNegativeButtonClick() {
						finish();
					}
				});

	}

	private a_2 createParser(InputStream stream) {

		if (stream == null) {
			// With no stream, returns a parser whose parse() yields a new g; setDanMu, the only
			// caller here, passes null.
			return new a_2() {
				@Override
				protected g parse() {
					return new g();
				}
			};
		}

		master.flame.danmaku.b.a.a_2 loader = master.flame.danmaku.b.a.a.c
				.a(master.flame.danmaku.b.a.a.c.b_3);

		// A load failure is logged and parsing goes on with whatever loader.a() then returns.
		try {
			loader.a(stream);
		} catch (master.flame.danmaku.b.a.b e) {
			e.printStackTrace();
		}
		a_2 parser = new a();
		parser.load(loader.a());
		return parser;

	}

	private Bitmap decodeFile(File f) {
		Bitmap b = null;
		int IMAGE_MAX_SIZE = 32;
		try {
			// Decode image size
			BitmapFactory.Options o = new BitmapFactory.Options();
			// The first pass reads only the bounds into o, so no pixels are allocated.
			o.inJustDecodeBounds = true;
			FileInputStream fis = new FileInputStream(f);
			BitmapFactory.decodeStream(fis, null, o);
			AppUtils.closeQuietly(fis);

			int width = o.outWidth;
			int height = o.outHeight;
			// Halving stops once either half would drop under 32. For 400×300: 200×150, 100×75,
			// 50×37, giving scale 8; next would be 25×18, too small.
			int scale = 1;
			// 宽高减半后仍不小于IMAGE_MAX_SIZE时，采样率加倍
			while (width / 2 >= IMAGE_MAX_SIZE && height / 2 >= IMAGE_MAX_SIZE) {
				width /= 2;
				height /= 2;
				scale *= 2;
			}

			// Decode with inSampleSize
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			fis = new FileInputStream(f);
			b = BitmapFactory.decodeStream(fis, null, o2);
			AppUtils.closeQuietly(fis);
		} catch (FileNotFoundException e) {
		}
		return b;
	}

	final Bitmap getBitmap(String path) {
		File file = null;
		Bitmap bitmap = null;
		// 判断SD卡是否已挂载
		String storageState = Environment.getExternalStorageState();
		// Uses a folder on external storage when mounted, else the app cache dir.
		if (storageState.equals(Environment.MEDIA_MOUNTED)) {
			file = new File(Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/movieapp/cache/");
		} else {
			file = getCacheDir();
		}
		if (!file.exists()) {
			file.mkdirs();
		}

		// One fixed file name, so each download overwrites the last.
		file = new File(file, "share_img.png");
		HttpURLConnection conn = null;
		InputStream is = null;
		OutputStream os = null;
		try {

			// 从网络上获取图片
			URL url = new URL(path);
			conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(30 * 1000);
			conn.setReadTimeout(30 * 1000);
			conn.setInstanceFollowRedirects(true);

			is = conn.getInputStream();
			os = new FileOutputStream(file);

			CopyStream(is, os);

			// Closed before decodeFile reads the file so all bytes are flushed; the later
			// closeQuietly call repeats the close.
			os.close();
			bitmap = decodeFile(file);

			// If decodeFile returned null, compressImage throws, the catch below logs it, and null
			// is returned.
			bitmap = compressImage(bitmap);

			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			AppUtils.closeQuietly(is);
			AppUtils.closeQuietly(os);
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}

	/*
	 * 获取评论列表
	 */
	final void getFilmComment() {
		Log.e("MOVIEAPP", "start  filmId:" + filmId);

		commentRequest commentRequest = new commentRequest();
		// Comments are requested for filmId with master type "film".
		commentRequest.setMaster_id(filmId);
		commentRequest.setMaster_type("film");
		RequestBean requestBean = new RequestBean();
		requestBean.setComment(commentRequest);

		MovieBaseApplication.getWebHttpSevice().sendRequest(
				"http://api.example/api3/android", "VideoComment",
				requestBean, new HttpCallback() {
					@Override
					public void onSuccess(String json) {
						ResponseBean resultBean = (ResponseBean) JsonParser
								.fromJson(json, ResponseBean.class);
						List<CommentEntity> list = resultBean.getComment();
						for (int i = 0; i < list.size(); i++) {
							// Items are skipped while the view is null, which also keeps mParser,
							// set only when the view exists, from being read below.
							c danmaku = b.a(1);
							if (danmaku == null || mDanmakuView == null) {
								continue;
							}

							c danmakuInfo = danmaku;
							danmakuInfo.b_3 = list.get(i).getContent();
							danmakuInfo.l = 5;
							danmakuInfo.m = 1;
							danmakuInfo.t = true;
							// p gets 5000 plus a random value in 0..4999, so 5000 to 9999.
							Random r = new Random();
							danmakuInfo.p = new master.flame.danmaku.b.b.f(
									5000 + r.nextInt(5000));
							// Scales from e(): for example, if it returned 2.0 the size would be
							// 25 × 1.4 = 35.
							danmakuInfo.j = (25 * (mParser
									.getDisplayer().e() - 0.6f)); // 字体大小
							danmakuInfo.h = 0;
							danmakuInfo.i_2 = 0;
							danmakuInfo.k = 0;
							danmakuInfo.e = -1;

							// Locked because the feeder thread removes from this list at the same
							// time.
							synchronized (danmuLock) {
								danMuInfos.add(danmakuInfo);
							}
						}
						// After this, list_data_danMuInfos holds its own copy of the queue.
						synchronized (danmuLock) {
							list_data_danMuInfos = new ArrayList<c>(danMuInfos);// 保存弹幕数据的副本，以供开或关弹幕使用。
						}
						if (mDanmakuView != null) {
							mDanmakuView.g();// 加载弹幕数据后弹幕默认加载
						}
					}

					// Failures are ignored; the queue stays as it was, and the dialog's continue
					// retries while the copy is empty.
					@Override
					public void onFailure(VolleyError error) {

					}
				});
	}

	private void initDanMU() {
		// Runs first so mDanmakuView and mParser exist before any comment arrives.
		setDanMu();
		list_data_danMuInfos = new ArrayList<c>();
		danMuInfos = new ArrayList<c>();
		danmu_iv = (ImageView) findViewById(R.id.danmu_iv);
		danmu_iv.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				if (danmuTag) {// 关闭弹幕
					danmu_iv.setImageResource(R.drawable.danmu_off);
					danmuTag = false;
					// list_data_danMuInfos keeps its own copy, so this clear leaves it intact.
					synchronized (danmuLock) {
						// Emptying the queue stops the feeder thread from adding more items.
						danMuInfos.clear();
					}

				} else {// 打开弹幕
					danmu_iv.setImageResource(R.drawable.danmu_on);
					danmuTag = true;
					synchronized (danmuLock) {
						// Refills from the copy, so every fetched comment replays from the first,
						// including ones already shown.
						danMuInfos = new ArrayList<c>(list_data_danMuInfos);
					}
				}
			}
		});

	}

	private void parseIntent(Intent intent) {
		try {
			// A null extras bundle throws here, and the catch shows the same message and finishes.
			video_path = intent.getExtras().getStringArray("video_path");
			video_name = intent.getExtras().getString("video_name");

			Ishwcoder = intent.getBooleanExtra("hwcoder", false);
			network = NetworkUtil.isWIFIActivate(VideoShowActivity.this);
			filmId = intent.getStringExtra("filmId");
			if (video_path == null || video_path.length == 0) {
				Toast.makeText(this, "无法播放影片", Toast.LENGTH_LONG).show();
				VideoShowActivity.this.finish();
			}

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "无法播放影片", Toast.LENGTH_LONG).show();
			VideoShowActivity.this.finish();
		}

	}

	private void registerBoradcastReceiver() {
		mBroadcastReceiver = new NetBroadcastReceiver();
		mBroadcastReceiver
				.setOnNetWorkChangeListener(new OnNetWorkChangeListener() {

					@Override
					public void onNetNomal() {
						// 当前已连接网络
						isShowDialog = true;
						// Non-zero only when a drop or change paused playback, so a plain
						// reconnect does not start a video that was not playing.
						if (noNetWork != 0) {

							DialogUtil.dismiss();
							awaitingConfirm = false;
							videoView.start();
							mDanmakuView.g();
							noNetWork = 0;
						}
					}

					@Override
					public void onNetNoConnected() {
						// Playback is paused and marked with 2 only if it was playing; the message
						// goes to k.a either way.
						if (videoView.isPlaying()) {
							videoView.pause();
							mDanmakuView.h();
							noNetWork = 2;

						}
						k.a(VideoShowActivity.this,
								"网络连接中断,请检查网络设置");
					}

					@Override
					public void onNetChange() {
						// 用户切换网络
						if (isShowDialog) {

							if (videoView.isPlaying()) {
								videoView.pause();
								mDanmakuView.h();
								noNetWork = 1;
							}

							// The dialog appears even when the video was not playing.
							creatDialog();
							isShowDialog = false;
						}

					}
				});
		// 过滤器
		IntentFilter filter = new IntentFilter();
		filter.addAction(NetBroadcastReceiver.NET_CHANGE_ACTION);
		// 注册广播
		registerReceiver(mBroadcastReceiver, filter);
	}

	final void showPopwindow() {
		// 填充布局，popwindow宽度占满屏幕，高度为屏幕高度的一半
		View popview = View.inflate(this, R.layout.share_pop, null);
		// The popup spans the full width and half the display height.
		int width = getWindowManager().getDefaultDisplay().getHeight();
		window = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT,
				width / 2);
		window.setFocusable(true);
		// 设置弹窗半透明背景
		ColorDrawable drawable = new ColorDrawable(0xb0000000);
		window.setBackgroundDrawable(drawable);
		window.setAnimationStyle(R.style.mypopupwindow_anim_style);

		// 弹窗分享按钮
		LinearLayout weixin = (LinearLayout) popview
				.findViewById(R.id.ll_wx_share);
		LinearLayout wx_circle = (LinearLayout) popview
				.findViewById(R.id.ll_wxcircle_share);
		LinearLayout qq = (LinearLayout) popview.findViewById(R.id.ll_qq_share);
		LinearLayout sina = (LinearLayout) popview
				.findViewById(R.id.ll_sina_share);

		weixin.setOnClickListener(click);
		wx_circle.setOnClickListener(click);
		qq.setOnClickListener(click);
		sina.setOnClickListener(click);
		// The two WeiXin rows and the QQ row are hidden unless the package checked is installed;
		// the Sina row always shows.
		if (!AppUtils.isPackageInstalled(VideoShowActivity.this,
				"com.tencent.mm")) {
			weixin.setVisibility(View.GONE);
			wx_circle.setVisibility(View.GONE);
		} else {
			weixin.setVisibility(View.VISIBLE);
			wx_circle.setVisibility(View.VISIBLE);
		}

		if (!AppUtils.isPackageInstalled(VideoShowActivity.this,
				"com.tencent.mobileqq")) {
			qq.setVisibility(View.GONE);
		} else {
			qq.setVisibility(View.VISIBLE);
		}

		// Anchored to the bottom of the window holding the surface view.
		window.showAtLocation((View) findViewById(R.id.surface_view), Gravity.BOTTOM,
				0, 0);

	}

	final void toplayouthind() {
		toplayout.setVisibility(View.GONE);
	}

	final void toplayoutshow() {
		toplayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/**
		 * 根据requestCode获取对应的SsoHandler
		 */
		UMSsoHandler ssoHandler = AuthorizeUtil.getAuthorizeUtil()
				.getUMSocialService().getConfig().getSsoHandler(requestCode);
		// Forwards the result only when an SSO handler is registered for this requestCode.
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the flag and interrupting lets the feeder thread leave its sleep and exit.
		danmuFlag = false;
		if (danmuThread != null) {
			danmuThread.interrupt();
		}
		if (mDanmakuView != null) {
			// dont forget release!
			mDanmakuView.f();
			mDanmakuView = null;
		}
		// Null when onCreate returned before registering, so unregistering is skipped.
		if (mBroadcastReceiver != null) {
			unregisterReceiver(mBroadcastReceiver);
		}
	}

	/**
	 * Returns true for the back key; other keys reach default handling. Only the first back press
	 * acts. It clears danmuFlag, which ends the feeder thread, but only while the view is still
	 * held.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Repeat count 0 limits this to the first event of a held key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (mDanmakuView != null) {
				// dont forget release!
				mDanmakuView.f();
				mDanmakuView = null;
				this.danmuFlag = false;
			}
			videoView.pause();
			this.finish();

		}
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The position is read before pausing so onResume can seek back to it.
		position = videoView.getCurrentPosition();
		videoView.pause();
		if (mDanmakuView != null && mDanmakuView.a()) {
			mDanmakuView.d();
		}

		if (!created) {
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		videoView.seekTo(position);
		// On first launch onResume follows onCreate; off WiFi creatDialog has already set the
		// flag, so playback waits for continue.
		if (!awaitingConfirm) {
			videoView.start();
		}
		if (mDanmakuView != null && mDanmakuView.a()
				&& mDanmakuView.b()) {
			mDanmakuView.e();
		}

	}

	void setDanMu() {
		mDanmakuView = (y) findViewById(R.id.danmaku_view);
		// 弹幕显示配置，并使用透明背景的绘制方式
		master.flame.danmaku.b.b.a.c.a_3.a(2, 3.0F).a(false).a(80)
				.a(new BackgroundCacheStuffer());
		// When the layout has no danmaku view, mParser stays null and the view is never prepared.
		if (mDanmakuView != null) {
			mParser = createParser(null);
			mDanmakuView.a(true);
			mDanmakuView.setCallback(new u_2() {
				@Override
				public void updateTimer(master.flame.danmaku.b.b.e timerList) {

				}

				@Override
				public void prepared() {
					mDanmakuView.c();

				}
			});
			mDanmakuView.a(mParser);

		}

	}

	/**
	 * Created with the activity, so messages are handled on the main thread, where views and the
	 * popup can be touched.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case SHARE_IMG:
				Bitmap img = (Bitmap) msg.obj;
				shareContentBean.setImage(img);
				// The index saved by Click picks the platform string passed to setShare.
				switch (type) {
				case 0:
					setShare("WeiXin", shareContentBean);
					break;

				case 1:
					setShare("PenYou", shareContentBean);
					break;
				case 2:
					setShare("Sina", shareContentBean);
					break;
				case 3:
					setShare("QQ", shareContentBean);
					break;
				default:
					break;
				}
				break;
			case POP:
				// The popup is closed before the share request starts its loading indicator.
				window.dismiss();
				setShare();
				break;

			default:
				break;
			}
		};
	};

	public void setShare() {
		// Shows loading, then requests the share data for filmId. On success the content is built
		// and the image download started; the platform share itself happens later, when SHARE_IMG
		// arrives.
		DialogUtil.showLoading(this);
		ShareBean shareBean = new ShareBean();
		shareBean.setShareId(filmId);
		shareBean.setShareType("film");
		RequestBean requestBean = new RequestBean();
		requestBean.setShare(shareBean);

		MovieBaseApplication.getWebHttpSevice().sendRequest(
				"http://api.example/api3/android", "shareBean", requestBean,
				new HttpCallback() {
					@Override
					public void onSuccess(String json) {
						ResponseBean resultBean = (ResponseBean) JsonParser
								.fromJson(json, ResponseBean.class);

						ShareBean shareBean = resultBean.getShare();

						GetNetImage(shareBean.getImage());

						shareContentBean = new ShareContentBean();
						shareContentBean.setTitle(shareBean.getTitle());
						shareContentBean.setContent(shareBean.getContent());
						shareContentBean.setTargetURL(shareBean.getShare_url());
						DialogUtil.dismissLoading();
					}

					@Override
					public void onFailure(VolleyError error) {
						// On failure the error message goes to k.a and loading is hidden.
						k.a(VideoShowActivity.this, error.getMessage());
						DialogUtil.dismissLoading();
					}
				});
	}

	void setShare(String type, ShareContentBean shareContentBean) {
		// Maps the platform string to PLAT_FORM; any other string shares nothing.
		if (type.equals("WeiXin")) {
			ShareContentUtil.getShareContent().shareContentByFlatForm(this,
					PLAT_FORM.WEIXIN, shareContentBean);
		} else if (type.equals("PenYou")) {
			ShareContentUtil.getShareContent().shareContentByFlatForm(this,
					PLAT_FORM.WEIXIN_CIRCLE, shareContentBean);
		} else if (type.equals("QQ")) {
			ShareContentUtil.getShareContent().shareContentByFlatForm(this,
					PLAT_FORM.QQ, shareContentBean);
		} else if (type.equals("Sina")) {
			ShareContentUtil.getShareContent().shareContentByFlatForm(this,
					PLAT_FORM.SINA, shareContentBean);
		}
	}

	// 透明背景、不描边的弹幕绘制方式
	static class BackgroundCacheStuffer extends q {
		final Paint paint = new Paint();

		@Override
		public void drawBackground(c danmaku, Canvas canvas, float left, float top) {
			// Transparent, so this inset rectangle paints nothing visible.
			this.paint.setColor(Color.TRANSPARENT);
			canvas.drawRect(left + 2.0F, top + 2.0F, left + danmaku.n - 2.0F, top + danmaku.o - 2.0F, this.paint);
		}

		@Override
		public void drawStroke(c danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
		}

		@Override
		public void measure(c danmaku, TextPaint paint) {
			// Sets l to 10 for each item before the superclass measures it, overriding the 5 set
			// in getFilmComment.
			danmaku.l = 10;
			super.measure(danmaku, paint);
		}
	}

	/**
	 * A static nested class holding the activity explicitly rather than through an implicit outer
	 * reference.
	 */
	static class Click extends NoDoubleClickListener {
		final VideoShowActivity activity;

		Click(VideoShowActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onNoDoubleClick(View view) {
			switch (view.getId()) {
				case R.id.tv_video_goback :
					this.activity.videoView.pause();
					this.activity.finish();
					break;
				case R.id.rl_top_share :
					// Playback pauses before the share popup covers the video.
					this.activity.videoView.pause();
					this.activity.videoView.clearFocus();
					this.activity.showPopwindow();
					break;
				case R.id.ll_wx_share :
					// Each share row records its platform in type, then posts POP so the popup
					// closes and the request runs through handler.
					this.activity.type = 0;
					this.activity.handler.sendEmptyMessage(POP);
					break;
				case R.id.ll_wxcircle_share :
					this.activity.type = 1;
					this.activity.handler.sendEmptyMessage(POP);
					break;
				case R.id.ll_qq_share :
					this.activity.type = 3;
					this.activity.handler.sendEmptyMessage(POP);
					break;
				case R.id.ll_sina_share :
					this.activity.type = 2;
					this.activity.handler.sendEmptyMessage(POP);
					break;
			}
		}
	}
}
