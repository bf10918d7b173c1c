/*
 * Runs a timed launch sequence and then hands off to the next screen. onCreate reads the
 * first-launch flag and builds the views. onResume posts START_ANIM, which fades in the centre
 * image. When that animation ends while the activity is visible, the listener reveals the top
 * image and the two flying text views and posts a navigation message. That message starts
 * VideoviewActivity with a fade transition and finishes this activity shortly after. onStop
 * cancels the animation and any pending navigation, so a backgrounded launch never leaves the
 * screen.
 */
package com.selneren.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.selneren.controls.FlyTxtView;
import com.selneren.framework.splash.VideoviewActivity;

public class LoadingActivity extends Activity {


    FlyTxtView fly_txt1;
    FlyTxtView fly_txt2;
    ImageView loading_top_text;
    ImageView loading_center_text;
    Animation anim1,anim2;
    private static final String TAG = "--------LoadingActivity---------";
    boolean isVisible=false,isComplete=false;//activity 是否可见， 标识动画已播完
    SharedPreferences sp;
    /**
     * Read once in onCreate and defaults to true when the key is absent; it picks which navigation
     * message is posted.
     */
    boolean isFirst;
    private static final int TO_SPLASH = 0;
    private static final int TO_HOME = 1;
    private static final int START_ANIM=2;

    /**
     * Handles the three message kinds posted by onResume and the animation listener, on the thread
     * that created the activity.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Intent intent = new Intent();
            switch (msg.what) {
                case TO_SPLASH:

                    // Clearing the flag makes every later launch read false in onCreate and post
                    // TO_HOME; commit writes it synchronously before the activity is left.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("isFirst", false);
                    editor.commit();

                    intent.setClass(LoadingActivity.this, VideoviewActivity.class);
                    // The "tag" extra tells the started activity which screen launched it.
                    intent.putExtra("tag", "LoadingActivity");
                    startActivity(intent);
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out2);//第二个是淡出

                    finishActivity();
                    break;
                case TO_HOME:
                    intent.setClass(LoadingActivity.this, VideoviewActivity.class);
                    intent.putExtra("tag", "LoadingActivity");
                    startActivity(intent);
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out2);

                    finishActivity();
                    break;
                case START_ANIM:

                    loading_center_text.setVisibility(View.VISIBLE);
                    loading_center_text.startAnimation(anim1);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Finishes 200 ms later through the same handler rather than at once, so the fade set by
     * overridePendingTransition starts before this activity goes away.
     */
    final void finishActivity() {
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                LoadingActivity.this.finish();
            }
        },200);
    }

    /**
     * The activity is starting.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_loading);
        sp = getSharedPreferences("isFirst", MODE_PRIVATE);
        isFirst = sp.getBoolean("isFirst", true);
        // Must run before any handler message arrives, because START_ANIM uses loading_center_text
        // and anim1, which are assigned here.
        setupViews();
        MovieBaseApplication.reLogin(this);
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        isVisible=true;
        //如果动画已经播完，就直接发进入下个页面的消息，如果动画没播，就启动动画
        if(isComplete)
        {
            // The sequence already finished before a stop, so navigation is reposted after only 60
            // ms instead of replaying the animation.
            if (isFirst)
                handler.sendEmptyMessageDelayed(TO_SPLASH, 60);
            else
                handler.sendEmptyMessageDelayed(TO_HOME, 60);
        }
        else
            handler.sendEmptyMessageDelayed(START_ANIM,500);

    }
    @Override
    protected void onStop()
    {
        super.onStop();
        // The flag is cleared before cancelling, so if the cancel reports an end to the listener,
        // the listener does not advance the sequence.
        isVisible=false;
        anim1.cancel();
        // Drops navigation still pending from the 2000 ms or 60 ms delays; onResume reposts it
        // when isComplete is true.
        handler.removeMessages(TO_SPLASH);
        handler.removeMessages(TO_HOME);
        //按下返回键或home键后，正在播动画，就让动画不可见；否则就不处理
        if(!isComplete)
        {
            loading_center_text.setVisibility(View.INVISIBLE);
            loading_top_text.setVisibility(View.INVISIBLE);
            fly_txt1.setVisibility(View.GONE);
            fly_txt2.setVisibility(View.GONE);
        }

    }

    protected void setupViews() {
        loading_center_text=(ImageView)findViewById(R.id.loading_center_text);
        loading_top_text=(ImageView)findViewById(R.id.loading_top_text);

        fly_txt1 = (FlyTxtView) findViewById(R.id.fly_txt1);
        fly_txt2 = (FlyTxtView) findViewById(R.id.fly_txt2);
        fly_txt1.setTextSize(14);
        fly_txt1.setTextColor(0xffffffff);
        fly_txt1.setType(1);
        fly_txt1.setTexts("示例影业");
        fly_txt2.setTextSize(14);
        fly_txt2.setTextColor(0xffffffff);
        fly_txt2.setTexts("示例之家");
        anim1 = AnimationUtils.loadAnimation(LoadingActivity.this,R.anim.loading1_alpha);

        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                //只在 activity 可见时继续后面的动画并跳转
                if(isVisible) {
                    loading_top_text.setVisibility(View.VISIBLE);
                    fly_txt1.setVisibility(View.VISIBLE);
                    fly_txt2.setVisibility(View.VISIBLE);
                    fly_txt1.startFly();
                    fly_txt2.startFly();
                    // The revealed texts stay on screen for 2000 ms before the handler navigates.
                    if (isFirst)
                        handler.sendEmptyMessageDelayed(TO_SPLASH, 2000);
                    else
                        handler.sendEmptyMessageDelayed(TO_HOME, 2000);

                    // Set only on the visible path. If the animation ended while hidden,
                    // isComplete stays false and the next onResume replays the sequence through
                    // START_ANIM.
                    isComplete=true;
                }

            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
    }
}
