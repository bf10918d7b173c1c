/*
 * Runs a splash screen that loops a bundled raw video full screen and fades an image out over four
 * seconds. It offers a skip button, an account login screen, and third-party login through the
 * WEIXIN platform. A logged-in user launched with tag "LoadingActivity" goes straight to
 * TabMainActivity. Successful third-party login posts to the web service, then stores the user,
 * broadcasts LOGIN_BROADCAST, saves preferences and goes home. The instance is published in
 * MovieBaseApplication.mVideoPage while it exists and cleared in onDestroy.
 */
package com.selneren.framework.splash;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.dev.util.DialogUtil;
import com.selneren.controls.ExitListener;
import com.selneren.controls.MyVideoView;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.framework.TabMainActivity;
import com.selneren.framework.UserHallActivity;
import com.selneren.framework.authorize.AuthorizeUtil;
import com.selneren.framework.share.PlatConstant.PLAT_FORM;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.User;
import com.selneren.jsonbean.apis.UserThirdLoginReq;
import com.selneren.util.AppConfig;
import com.selneren.util.AppUtils;
import com.selneren.util.TripleDesCipher;
import com.umeng.socialize.exception.SocializeException;

import java.util.HashMap;
import java.util.Map;

public class VideoviewActivity extends Activity implements ExitListener {
  public static final String TAG = "VideoviewActivity";
  /**
   * Each instance starts at false, so the first branch in onCreate runs, making the video fill the
   * parent and setting this to true.
   */
  private boolean fullscreen = false;
  MyVideoView videoView;
  Button btn_login;
  ImageView img_btn_tiyan;
  Button btn_login_into;
  AlphaAnimation alphaAnimation;
  View login_wenxin;

  /**
   * Launch extra. "LoadingActivity" makes skipping open the home tabs, and any other value just
   * closes this screen.
   */
  String tag;
  /**
   * Used only to post the delayed finish in finishActivity.
   */
  Handler handler_one = new Handler() {
    @Override public void handleMessage(Message msg) {
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before setContentView so the splash lays out without the status bar.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    tag = getIntent().getStringExtra("tag");
    MovieBaseApplication.mVideoPage = this;
    setContentView(R.layout.activity_videoview);
    videoView = (MyVideoView) findViewById(R.id.videoView);
    btn_login = (Button) findViewById(R.id.btn_login);
    img_btn_tiyan = (ImageView) findViewById(R.id.img_btn_tiyan);
    btn_login_into = (Button) findViewById(R.id.btn_login_into);
    login_wenxin = findViewById(R.id.login_wenxin);
    // A logged-in user never sees the login entries. When launched from the loading flow, the user
    // goes home immediately while onCreate still finishes its setup.
    if (AppConfig.isLoggedIn()) {
      btn_login_into.setVisibility(View.GONE);
      login_wenxin.setVisibility(View.GONE);
      if ("LoadingActivity".equals(tag)) {
        intoHomepage(true);
      }
    } else {
      btn_login_into.setVisibility(View.VISIBLE);
      login_wenxin.setVisibility(View.VISIBLE);
    }
    btn_login.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if ("LoadingActivity".equals(tag)) {
          intoHomepage(true);
        } else {
          finishActivity();
        }
      }
    });
    btn_login_into.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        intoLogin();
      }
    });
    login_wenxin.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startWinXInLogin();
      }
    });
    if (!fullscreen) {

      // Set the VideoView layout params for fullscreen
      RelativeLayout.LayoutParams rlParams =
          new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
      // The VideoView will fill its parent layout

      rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      rlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      videoView.setLayoutParams(rlParams);

      fullscreen = true;
    } else {
      RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(320, 240);
      rlParams.addRule(RelativeLayout.CENTER_IN_PARENT);

      videoView.setLayoutParams(rlParams);

      // Update the video state
      fullscreen = false;
    }
    // Builds an android.resource URI from the package name and raw resource id, so the video plays
    // from the APK itself.
    Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash_video);
    videoView.setVideoURI(videoUri);
    // Restarting on completion makes the video loop until the activity pauses or ends.
    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

      @Override public void onCompletion(MediaPlayer mp) {
        videoView.start();
      }
    });
    videoView.start();
    // Fades from fully opaque to transparent over 4000 ms. Fill-after keeps the image invisible
    // once the fade ends.
    alphaAnimation = new AlphaAnimation(1.0f, 0);
    alphaAnimation.setDuration(4000);
    alphaAnimation.setFillAfter(true);
    img_btn_tiyan.setAnimation(alphaAnimation);
    alphaAnimation.start();
  }

  /**
   * Finishes 200 ms later on the handler's thread instead of immediately, giving any started
   * activity and transition time to begin.
   */
  final void finishActivity() {
    handler_one.postDelayed(new Runnable() {

      @Override public void run() {
        VideoviewActivity.this.finish();
      }
    }, 200);
  }

  /**
   * Pass false when the next screen is already shown, as after returning from login. The
   * transition override applies to the start or finish that follows, and the screen then closes
   * after the delay.
   */
  final void intoHomepage(boolean bflog) {
    if (bflog) {
      Intent intent = new Intent(this, TabMainActivity.class);
      this.startActivity(intent);
    }
    overridePendingTransition(R.anim.slide_lefttoright, R.anim.slide_left_out);
    finishActivity();
  }

  /**
   * Request code 300 is what onActivityResult matches. The extras tell the login screen which page
   * opened it.
   */
  final void intoLogin() {
    Intent intent = new Intent(this, UserHallActivity.class);
    intent.putExtra("tag", VideoviewActivity.TAG);
    intent.putExtra("fromact", "loadingpage");
    startActivityForResult(intent, 300);
  }

  /**
   * On failure, dismisses the progress dialog and shows a short toast. On success with a non-null
   * user, marks the session logged in, stores the user, and notifies receivers. It then saves
   * preferences, including the uid encrypted by TripleDesCipher as reloginKey, and goes home. A
   * null user leaves the screen unchanged.
   */
  final void userthirdlogin(final UserThirdLoginReq userThirdLoginReq) {
    RequestBean requestBean = new RequestBean();
    requestBean.setUserthirdlogin(userThirdLoginReq);
    MovieBaseApplication.getWebHttpSevice()
        .post("https://api.example/api3/android", "userthirdlogin", requestBean, new HttpCallback() {
          @Override public void onFailure(VolleyError error) {
            DialogUtil.dismissDialog();

            Toast.makeText(VideoviewActivity.this, "授权登录失败", Toast.LENGTH_SHORT).show();
          }

          @Override public void onSuccess(String string) {
            ResponseBean responseBean = JsonParser.fromJson(string, ResponseBean.class);

            User user = responseBean.getUserthirdlogin();

            if (user != null) {

              AppConfig.loginState.setLogin(true);
              AppConfig.setCurrentUser(user);

              Intent intent = new Intent();
              intent.setAction("LOGIN_BROADCAST");
              sendBroadcast(intent);

              HashMap<String, String> pairs = new HashMap<>();
              pairs.put("login_type", "phone");

              pairs.put("record", "true");

              pairs.put("reloginKey", TripleDesCipher.encryptQuietly(user.getUid()));
              AppConfig.savePrefs(VideoviewActivity.this, pairs);

              intoHomepage(true);
            }
          }
        });
  }

  /**
   * Checks the stored login state rather than resultCode. Returning logged in hides the login
   * entries and closes this screen without starting another.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (300 == requestCode) {
      if (AppConfig.isLoggedIn()) {
        btn_login_into.setVisibility(View.GONE);
        login_wenxin.setVisibility(View.GONE);
        intoHomepage(false);
      }
    }
  }

  @Override protected void onDestroy() {
    // Clears the application-wide reference so it no longer points at a destroyed activity.
    MovieBaseApplication.mVideoPage = null;
    super.onDestroy();
    videoView.pause();
  }

  @Override protected void onPause() {
    super.onPause();
    // Playback follows the lifecycle: it is paused here and restarted in onResume.
    videoView.pause();
  }

  @Override protected void onResume() {
    super.onResume();
    videoView.start();
  }

  /**
   * Callback from ExitListener, which lets outside code close this screen.
   */
  @Override public void onExit() {
    finish();
  }

  /**
   * Pauses the video first; onResume restarts it when the user returns. If the package is missing,
   * a market intent is built and started only when some activity can handle it. That avoids the
   * exception startActivity throws for an unresolvable intent.
   */
  protected void startWinXInLogin() {
    videoView.pause();
    if (AppUtils.isPackageInstalled(this, "com.tencent.mm")) {
      AuthorizeUtil.getAuthorizeUtil().doAuthorize(this, PLAT_FORM.WEIXIN, new AuthorizeUtil.AuthorizeSuccessListener() {

        @Override public void onAuthorizeSuccess(Map<String, Object> pWeixinInfo, String pName) {
          MovieBaseApplication.SHARE_MEDIA_NAME = "weixin";
          MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);
          JSON.toJSONString(pWeixinInfo);

          if (pWeixinInfo != null) {
            UserThirdLoginReq userThirdLoginReq = new UserThirdLoginReq();
            // Missing profile values default to empty strings, and gender defaults to "1", so the
            // request never carries nulls from the map.
            userThirdLoginReq.setOpenid(pWeixinInfo.get("openid") != null ? pWeixinInfo.get("openid").toString() : "");
            userThirdLoginReq.setNickname(pWeixinInfo.get("nickname") != null ? pWeixinInfo.get("nickname").toString() : "");
            userThirdLoginReq.setGender(pWeixinInfo.get("sex") != null ? pWeixinInfo.get("sex").toString() : "1");
            userThirdLoginReq.setProfileimage(
                pWeixinInfo.get("headimgurl") != null ? pWeixinInfo.get("headimgurl").toString() : "");
            userThirdLoginReq.setType("weixin");
            userthirdlogin(userThirdLoginReq);
          }
        }

        @Override public void onAuthorizeFailed(SocializeException pE) {
        }
      });
    } else {
      // Targets the same package name that the install check used.
      final Intent intent = AppUtils.buildMarketIntent(this, "com.tencent.mm");
      AppUtils.isIntentUnresolvable(this, intent);
      boolean isUnresolvable = AppUtils.isIntentUnresolvable(this, intent);
      if (!isUnresolvable) {
        this.startActivity(intent);
      }
    }
  }
}
