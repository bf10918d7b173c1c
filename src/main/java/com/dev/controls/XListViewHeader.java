/*
 * Pull-down header whose content height starts at 0 and grows as the list reports drag distance;
 * bottom gravity keeps the content pinned to the header's lower edge. It runs in one of two styles
 * chosen at construction. The old style flips an arrow with rotate animations and swaps it for a
 * progress bar while refreshing. The new style shows one of ten pull frames picked from the pull
 * fraction, scales the arrow by that fraction and plays a frame animation while refreshing.
 */
package com.dev.controls;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dev.resources.Drawables;
import com.dev.resources.ResourceIds;
import com.dev.resources.ResourceLayouts;
import com.dev.resources.ResourceStrings;

public class XListViewHeader extends LinearLayout {
    private ImageView arrowImage;
    private ProgressBar progressBar;
    private TextView hintText;
    /**
     * Last state applied by setState; it starts as NORMAL and decides both the early return and
     * which animation a transition plays.
     */
    private int state = XListViewHeader.STATE_NORMAL;
    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;
    private final int rotateDuration = 180;
    private LinearLayout contentLayout;
    /**
     * True only when the boolean constructor receives true; the AttributeSet constructor always
     * uses the new style.
     */
    private boolean isOldStyle;

    public XListViewHeader(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context, false);
    }

    public XListViewHeader(final Context context, final boolean uptated) {
        super(context);
        initView(context, uptated);
    }

    /**
     * Maps a frame index to a drawable: 0 to 9 give refresh_1 to refresh_10, and 10 or any other
     * value gives refresh_10.
     */
    private int getArrowResource(final int type) {
        int result;
        switch (type) {
            case 0:
                result = Drawables.refresh_1;
                break;
            case 1:
                result = Drawables.refresh_2;
                break;
            case 2:
                result = Drawables.refresh_3;
                break;
            case 3:
                result = Drawables.refresh_4;
                break;
            case 4:
                result = Drawables.refresh_5;
                break;
            case 5:
                result = Drawables.refresh_6;
                break;
            case 6:
                result = Drawables.refresh_7;
                break;
            case 7:
                result = Drawables.refresh_8;
                break;
            case 8:
                result = Drawables.refresh_9;
                break;
            case 9:
                result = Drawables.refresh_10;
                break;
            case 10:
                result = Drawables.refresh_10;
                break;
            default:
                result = Drawables.refresh_10;
        }
        return result;
    }

    private void initView(final Context context, final boolean uptated) {
        isOldStyle = uptated;
        // A height of 0 keeps the header collapsed until the list sets a visible height.
        final LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT, 0);

        if (!isOldStyle) {
            contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(ResourceLayouts.xlistview_header, null);
        } else {
            contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(ResourceLayouts.xlistview_header_old, null);
        }
        addView(contentLayout, lp);
        setGravity(Gravity.BOTTOM);

        arrowImage = (ImageView) findViewById(ResourceIds.xlistview_header_arrow);
        if (!isOldStyle) {
            arrowImage.setImageResource(Drawables.pullrefresh_pulling_anim); // 初始化该图标
        }
        hintText = (TextView) findViewById(ResourceIds.xlistview_header_hint_textview);
        progressBar = (ProgressBar) findViewById(ResourceIds.xlistview_header_progressbar);

        // Half-turn rotations about the arrow's centre over 180 ms; fillAfter keeps the final
        // angle, so the arrow stays flipped after READY until it is rotated back.
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setDuration(rotateDuration);
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = new RotateAnimation(-180.0f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(rotateDuration);
        rotateDownAnimation.setFillAfter(true);
    }

    public int getVisiableHeight() {
        // Returns the laid-out height, so a value set by setVisiableHeight shows up here only
        // after the next layout pass.
        return contentLayout.getHeight();
    }

    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_REFRESHING = 2;

    public void setState(final int newState) {
        // Repeating the current state does nothing, so no animation restarts during a long drag.
        if (newState == state) {
            return;
        }

        if (newState == STATE_REFRESHING) { // 显示进度
            if (isOldStyle) {
                arrowImage.clearAnimation();
                arrowImage.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }
        } else { // 显示箭头图片
            if (isOldStyle) {
                arrowImage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                // A running frame animation is stepped back one level and stopped whenever the new
                // state is not REFRESHING.
                if (arrowImage.getDrawable() instanceof AnimationDrawable) {
                    final AnimationDrawable mAnimation = (AnimationDrawable) arrowImage.getDrawable();
                    if (mAnimation.isRunning()) {
                        mAnimation.setLevel(mAnimation.getLevel() - 1);
                        mAnimation.stop();
                    }
                }
            }
        }

        switch (newState) {
            case STATE_NORMAL:
                // The arrow rotates back only when coming from READY; the old-style animation is
                // cleared when coming from REFRESHING.
                if (state == STATE_READY && isOldStyle) {
                    arrowImage.startAnimation(rotateDownAnimation);
                }
                if (state == STATE_REFRESHING && isOldStyle) {
                    arrowImage.clearAnimation();
                }
                hintText.setText(ResourceStrings.xlistview_header_hint_normal);
                break;
            case STATE_READY:
                if (state != STATE_READY) {
                    if (isOldStyle) {
                        arrowImage.clearAnimation();
                        arrowImage.startAnimation(rotateUpAnimation);
                    }
                    if (isOldStyle) {
                        hintText.setText(ResourceStrings.xlistview_header_hint_ready_old);
                    } else {
                        hintText.setText(ResourceStrings.xlistview_header_hint_ready);
                    }
                }
                break;
            case STATE_REFRESHING:
                // The new style reloads the animation drawable before starting it, because
                // setVisiableHeight may have replaced it with a still frame.
                if (!isOldStyle) {
                    arrowImage.setImageResource(Drawables.pullrefresh_pulling_anim);
                    ((AnimationDrawable) arrowImage.getDrawable()).start();
                }
                hintText.setText(ResourceStrings.xlistview_header_hint_loading);
                break;
            default:
        }
        // Stored for every value, including values the switch does not handle.
        state = newState;
    }

    public void setVisiableHeight(final int height) {
        int height2 = height;
        // Negative heights clamp to 0, so the layout never receives a negative height.
        if (height2 < 0) {
            height2 = 0;
        }
        final LayoutParams lp = (LayoutParams) contentLayout.getLayoutParams();
        lp.height = height2;
        contentLayout.setLayoutParams(lp);

        if (!isOldStyle) {
            // Fraction of the arrow's height that the header has opened: 30 px over a 60 px arrow
            // gives 0.5, index 5, frame refresh_6 and scale 0.5.
            final float fraction = ((float) height2) / arrowImage.getHeight();
            // Before the arrow is laid out its height is 0, and 0 / 0 is NaN, which Android 9 and
            // later refuse as a scale: NaN fails the < test and takes the full scale.
            final float mScale = fraction < 1 ? fraction : 1f;
            // While refreshing, the frame is not replaced, so the running animation keeps its
            // drawable; the scale is still updated.
            if (!isOldStyle && state != STATE_REFRESHING) {

                int mIndex;
                mIndex = (int) (fraction * 10);
                // Indexes above 10 cycle through 5 to 9: a fraction of 1.5 gives 15, then 5, then
                // 5 % 5 + 5 = 5; a fraction of 1.6 gives 16, then 6, then 6.
                if (mIndex > 10) {
                    mIndex = mIndex - 10;// since 5-9 repeat mIndex
                    mIndex = mIndex % 5 + 5;// mapping to the mIndex;
                }
                arrowImage.setImageResource(getArrowResource(mIndex));
            }

            // The scale caps at 1, so the arrow reaches full size once the header is as tall as
            // the arrow.
            arrowImage.setScaleX(mScale);
            arrowImage.setScaleY(mScale);
        }

    }


}
