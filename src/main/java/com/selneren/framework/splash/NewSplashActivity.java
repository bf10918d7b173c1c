/*
 * Runs a four-page intro on a ParallaxContainer, only when SDK_INT is above 10, and then opens
 * TabMainActivity. The container reports page events to this activity: onPageSelected redraws the
 * four indicator images and starts the chosen page's animations, while onPageChanged stops and
 * resets them. Delayed steps go through SplashHandler. Message 1 chains a second tip animation on
 * page index 1, and message 2, sent by the enter button on the last page, fades the button,
 * launches TabMainActivity and finishes 200 ms later.
 */
package com.selneren.framework.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selneren.framework.R;
import com.selneren.framework.TabMainActivity;

public class NewSplashActivity extends Activity implements ParallaxContainer.PageChangeListener {
	Button btn_enter;
	AnimationDrawable animationDrawable1_1, animationDrawable2_1,
			animationDrawable3_1;
	ImageView select1, select2, select3, select4;
	ImageView iv_1_2, iv_2_2, iv_2_8, iv_3_4, iv_3_5;
	Animation animation2_1, animation2_2, animation2_3, animation3_1;
	ImageView image, image2, image3;
	RelativeLayout rl_2;
	/**
	 * Built from the select fields, which are never assigned, so all four slots start null and
	 * only initView fills them.
	 */
	ImageView[] selects = { select1, select2, select3, select4 };

	private class SplashHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			// Sent when the tip1 animation ends; the newly loaded tip animation has no listener,
			// so this chain runs only one step.
			case 1:
				animation2_1 = AnimationUtils.loadAnimation(
						NewSplashActivity.this, R.anim.tip);
				image.startAnimation(animation2_1);
				break;
			case 2:
				Animation animation = AnimationUtils.loadAnimation(
						NewSplashActivity.this, R.anim.alpha_btn);
				animation.setFillAfter(true);
				btn_enter.startAnimation(animation);
				animation.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
						// Disabling the button at start blocks further clicks while the fade runs.
						btn_enter.setEnabled(false);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						btn_enter.setVisibility(View.GONE);
						Intent intent = new Intent(NewSplashActivity.this,
								TabMainActivity.class);
						startActivity(intent);
						overridePendingTransition(R.animator.act_in,
								R.animator.act_out);
						finishActivity();
					}
				});
				break;

			default:
				break;
			}
		}

	}

	/**
	 * Finishes 200 ms later through the handler, after the launch and transition for
	 * TabMainActivity have been requested.
	 */
	final void finishActivity() {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				NewSplashActivity.this.finish();
			}
		}, 200);
	}

	Handler handler = new SplashHandler();

	/**
	 * Holds the page height for the zero check, then image3's height; the parameter i in
	 * onPageSelected shadows it.
	 */
	float i = 0;

	ViewTreeObserver.OnGlobalLayoutListener page2LayoutListener;

	private void initPage2() {
		rl_2 = (RelativeLayout) findViewById(R.id.page_2);
		image = (ImageView) findViewById(R.id.iv_1_6);
		image2 = (ImageView) findViewById(R.id.iv_2_6);
		image3 = (ImageView) findViewById(R.id.iv_2_7);

		// initPage2 runs on each selection of page index 1, so the previous listener is removed
		// first; otherwise listeners would pile up on rl_2.
		if (page2LayoutListener != null) {
			rl_2.getViewTreeObserver().removeGlobalOnLayoutListener(page2LayoutListener);
		}
		page2LayoutListener =
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						int w = rl_2.getWidth();
						int h = rl_2.getHeight();

						// scale image3's height to the page's aspect ratio against a 1440x2268 layout
						int hh = ((h * 1440 / w) - 2268) / 2 + 900;

						// Computed in int before the float conversion. Example: w=1080 and h=1920
						// give 1920*1440/1080 = 2560, hh = (2560-2268)/2+900 = 1046, and x =
						// 1080*1046/1440 = 784; a 1440x2268 page gives hh = x = 900.
						float x = w * hh / 1440;
						i = rl_2.getHeight();

						if (i != 0) {
							// setLayoutParams requests a new layout, which fires this listener
							// again, so the height is changed only when it differs.
							if (image3.getHeight() != x) {
								RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) image3
										.getLayoutParams();
								rlp.height = (int) x;
								image3.setLayoutParams(rlp);
							}
						}
						i = image3.getHeight();
					}
				};
		rl_2.getViewTreeObserver().addOnGlobalLayoutListener(page2LayoutListener);
		image2.setImageResource(2130838043);
		animation2_1 = AnimationUtils.loadAnimation(this, R.anim.tip1);
		animation2_2 = AnimationUtils.loadAnimation(this,
				R.anim.tip);
		image.startAnimation(animation2_1);
		image2.startAnimation(animation2_2);
		// When tip1 on image ends, message 1 starts the tip animation on the same view.
		animation2_1.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				handler.sendEmptyMessage(1);
			}
		});

	}

	private void initView() {
		selects[0] = (ImageView) findViewById(R.id.iv_0_0);
		selects[1] = (ImageView) findViewById(R.id.iv_0_1);
		selects[2] = (ImageView) findViewById(R.id.iv_0_2);
		selects[3] = (ImageView) findViewById(R.id.iv_0_3);
		image = (ImageView) findViewById(R.id.iv_1_6);
		image2 = (ImageView) findViewById(R.id.iv_2_6);
		iv_1_2 = (ImageView) findViewById(R.id.iv_1_2);
		iv_2_2 = (ImageView) findViewById(R.id.iv_2_2);
		iv_2_8 = (ImageView) findViewById(R.id.iv_2_8);
		iv_3_4 = (ImageView) findViewById(R.id.iv_3_4);
		iv_3_5 = (ImageView) findViewById(R.id.iv_3_5);
	}

	ParallaxContainer parallaxContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		initView();

		// Below this level nothing is set up, so no page callbacks arrive and the enter button is
		// never wired.
		if (Build.VERSION.SDK_INT > 10) {
			parallaxContainer = (ParallaxContainer) findViewById(R.id.parallax);
			if (parallaxContainer != null) {
				parallaxContainer.setLooping(false);
				parallaxContainer.setmPageChangeListener(this);
				parallaxContainer.setupChildren(getLayoutInflater(),
						R.layout.view_intro_1, R.layout.view_intro_2,
						R.layout.view_intro_3, R.layout.view_intro_4);
			}
		}
	}

	@Override
	public void onPageChanged() {
		// Looks the views up again and resets what onPageSelected animates: it swaps the frame
		// images on iv_1_2 and iv_3_4, clears view animations and removes iv_3_5's drawable.
		iv_1_2 = (ImageView) findViewById(R.id.iv_1_2);
		iv_1_2.setImageResource(2130837578);
		iv_2_2 = (ImageView) findViewById(R.id.iv_2_2);
		iv_2_2.clearAnimation();
		image = (ImageView) findViewById(R.id.iv_1_6);
		image2 = (ImageView) findViewById(R.id.iv_2_6);
		image.clearAnimation();
		image2.clearAnimation();
		iv_3_5 = (ImageView) findViewById(R.id.iv_3_5);
		iv_3_5.setImageDrawable(null);
		iv_3_5.clearAnimation();
		iv_3_4 = (ImageView) findViewById(R.id.iv_3_4);
		iv_3_4.setImageResource(2130837586);
	}

	@Override
	public void onPageSelected(int i, float offsetpercent, int arg2) {
		for (int j = 0; j < selects.length; j++) {
			// For pages 0 to 2, slot i gets one image and every other slot another (i=1: slot 1
			// differs from slots 0, 2 and 3); page 3 clears all four.
			if (i != 3) {
				if (j == i) {
					selects[j].setImageResource(2130838064);
				} else {
					selects[j].setImageResource(2130838063);
				}
			} else {
				selects[j].setImageDrawable(null);
			}
		}

		switch (i) {
		case 0:
			iv_1_2 = (ImageView) findViewById(R.id.iv_1_2);
			iv_1_2.setImageResource(2130837589);
			// The cast needs the resource set just above to be an animation list, and the same
			// holds in cases 1 and 2.
			animationDrawable1_1 = (AnimationDrawable) iv_1_2.getDrawable();
			animationDrawable1_1.start();
			break;
		case 1:
			initPage2();
			animation2_3 = AnimationUtils.loadAnimation(this,
					R.anim.sun_rotate);

			iv_2_2 = (ImageView) findViewById(R.id.iv_2_2);
			iv_2_8 = (ImageView) findViewById(R.id.iv_2_8);
			iv_2_2.startAnimation(animation2_3);
			iv_2_8.setImageResource(2130837590);
			animationDrawable2_1 = (AnimationDrawable) iv_2_8.getDrawable();
			animationDrawable2_1.start();
			break;
		case 2:
			iv_3_4 = (ImageView) findViewById(R.id.iv_3_4);
			iv_3_4.setImageResource(2130837591);
			animationDrawable3_1 = (AnimationDrawable) iv_3_4.getDrawable();
			animationDrawable3_1.start();
			animation3_1 = AnimationUtils.loadAnimation(this,
					R.anim.unzoom_in);
			iv_3_5 = (ImageView) findViewById(R.id.iv_3_5);
			iv_3_5.setImageResource(2130838057);
			iv_3_5.startAnimation(animation3_1);
			break;
		case 3:
			btn_enter = (Button) findViewById(R.id.enter);
			// Each visit replaces the previous listener rather than adding one, so a click sends
			// one message 2.
			btn_enter.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					handler.sendEmptyMessage(2);
				}
			});

			break;

		default:
			break;
		}
	}
}
