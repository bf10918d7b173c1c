/*
 * Row of star ImageViews that shows a 0 to 10 score as five stars in half-star steps.
 * setZdRatScore rounds a decimal string, clamps it to the range 0 to 10, and hands the integer to
 * showStars, which rebuilds the children from full, half and remaining counts. At construction,
 * initStars adds a placeholder row only to measure its total width and derive stepWidth, the pixel
 * width of one score point. When the bar is slidable, that width goes to a RatingTouchListener.
 */
package com.selneren.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selneren.framework.R;

import java.math.BigDecimal;

public class ZdRatingBar extends LinearLayout {
    /**
     * Number of score points across the row; the measured width is divided by this to get
     * stepWidth.
     */
    int maxStars = 10;
    /**
     * Number of star views per row; for scores from 0 to 10, the full, half and remaining counts
     * in showStars add up to this value.
     */
    int starCount = 5;
    /**
     * Read by getZdRatBarScore; setZdRatScore does not write it.
     */
    public float score = 0.0f;
    private Context context;
    int fullStarRes;
    int halfStarRes;
    int emptyStarRes;
    int starWidth;
    int starHeight;
    int starMargin;
    /**
     * Set only from XML, so the one-argument constructor leaves it false and attaches no touch
     * listener.
     */
    boolean slidable;
    /**
     * Pixel width of one score point, computed once in initStars from the placeholder row.
     */
    int stepWidth;
    RatingChangeListener slidingListener;
    RatingTouchListener slideListener;

    public ZdRatingBar(Context c) {
        super(c);
        context = c;
        initStars(c);
    }

    public ZdRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ZdRatingBar);
        // Values are read by position in the ZdRatingBar styleable array. Unset resources and
        // sizes fall back to 0, and the flag falls back to false. These values must be read before
        // initStars, whose measurement uses the sizes.
        fullStarRes = a.getResourceId(0, 0);
        halfStarRes = a.getResourceId(1, 0);
        emptyStarRes = a.getResourceId(2, 0);
        starWidth = a.getDimensionPixelSize(4, 0);
        starHeight = a.getDimensionPixelSize(3, 0);
        starMargin = a.getDimensionPixelSize(5, 0);
        slidable = a.getBoolean(6, false);
        a.recycle();
        initStars(context);
    }

    /**
     * UNSPECIFIED on both axes lets each child report its own size, so the result is every star
     * width plus the margins between stars and any padding.
     */
    private int measureWidth(View view) {
        int w = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        view.measure(w, h);

        int width = view.getMeasuredWidth();

        return width;
    }

    private void showStars(int score) {
        // Clears the previous stars, including the placeholder row added by initStars.
        removeAllViews();
        // Worked examples: score 7 gives 3, 1 and 1 star views; score 1 gives 0, 1 and 4; score 10
        // gives 5, 0 and 0.
        int fullNum = score / 2;
        int halfNum = score % 2;
        int emptyNum = 0;
        if (fullNum > 0) {
            halfNum = halfNum == 0 ? halfNum : 1;
            emptyNum = starCount - fullNum - halfNum;
        } else {
            emptyNum = starCount - halfNum;
        }

        // Every view after the first gets a left margin, while the first gets none, so spacing
        // appears only between stars.
        LayoutParams slp = new LayoutParams(
                starWidth, starHeight);
        slp.setMargins(starMargin, 0, 0, 0);
        LayoutParams slpTemp = new LayoutParams(
                starWidth, starHeight);
        slpTemp.setMargins(0, 0, 0, 0);

        // 添加代表星星个数的伪星星
        for (int i = 0; i < fullNum; i++) {
            if (i == 0) {
                ImageView star = new ImageView(context);
                star.setLayoutParams(slpTemp);
                star.setScaleType(ImageView.ScaleType.CENTER_CROP);
                star.setBackgroundResource(emptyStarRes);
                addView(star);
            } else {
                ImageView star = new ImageView(context);
                star.setLayoutParams(slp);
                star.setScaleType(ImageView.ScaleType.CENTER_CROP);
                star.setBackgroundResource(emptyStarRes);
                addView(star);
            }
        }

        if (halfNum == 1) {
            // With no preceding stars, the half star is the first view and must sit flush left.
            if (fullNum == 0) {
                ImageView halfstar = new ImageView(context);
                halfstar.setLayoutParams(slpTemp);
                halfstar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                halfstar.setBackgroundResource(halfStarRes);
                addView(halfstar);
            } else {
                ImageView halfstar = new ImageView(context);
                halfstar.setLayoutParams(slp);
                halfstar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                halfstar.setBackgroundResource(halfStarRes);
                addView(halfstar);
            }

            // The remaining stars always follow the half star, so each one takes the margined
            // params.
            if (emptyNum > 0) {
                for (int i = 0; i < emptyNum; i++) {
                    ImageView star = new ImageView(context);
                    star.setLayoutParams(slp);
                    star.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    star.setBackgroundResource(fullStarRes);
                    addView(star);
                }
            }
        } else {

            if (emptyNum > 0) {
                for (int i = 0; i < emptyNum; i++) {
                    // With no half star, a remaining star is first in the row only when fullNum is
                    // 0.
                    if (fullNum == 0) {
                        if (i == 0) {
                            ImageView star = new ImageView(context);
                            star.setLayoutParams(slpTemp);
                            star.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            star.setBackgroundResource(fullStarRes);
                            addView(star);
                        } else {
                            ImageView star = new ImageView(context);
                            star.setLayoutParams(slp);
                            star.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            star.setBackgroundResource(fullStarRes);
                            addView(star);
                        }
                    } else {
                        ImageView star = new ImageView(context);
                        star.setLayoutParams(slp);
                        star.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        star.setBackgroundResource(fullStarRes);
                        addView(star);
                    }
                }
            }
        }
    }

    /**
     * Builds starCount identical views just to measure the row. For example, 40px stars with 10px
     * margins measure 240, which gives a stepWidth of 24.
     */
    private void initStars(Context context) {
        ImageView star = new ImageView(context);
        LayoutParams fullslpTemp = new LayoutParams(
                starWidth, starHeight);
        fullslpTemp.setMargins(0, 0, 0, 0);
        star.setLayoutParams(fullslpTemp);
        star.setScaleType(ImageView.ScaleType.CENTER_CROP);
        star.setBackgroundResource(fullStarRes);
        addView(star);
        // 星星之间添加星星隔离
        for (int i = 0; i < starCount - 1; i++) {
            ImageView star2 = new ImageView(context);
            LayoutParams slp = new LayoutParams(
                    starWidth, starHeight);
            slp.setMargins(starMargin, 0, 0, 0);
            star2.setLayoutParams(slp);
            star2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            star2.setBackgroundResource(fullStarRes);
            addView(star2);
        }

        // With the one-argument constructor, sizes are 0, so stepWidth is 0 or only reflects
        // padding.
        int realstarWidth = measureWidth(this);
        // 获取分级单位
        stepWidth = realstarWidth / maxStars;
        if (slidable) {
            slideListener = new RatingTouchListener(this, this, stepWidth);
            this.setOnTouchListener(slideListener);
        }
    }

    /**
     * Scores above 9 become 10, scores below 1 become 0, and others round up: 4.2 gives 5, 9.5
     * gives 10, and 0.5 gives 0.
     */
    public float getZdRatBarScore(){
        float realScore = 0;
        if(score > 9) {
            realScore = 10;
        } else if(score < 1) {
            realScore = 0;
        } else {
            realScore = (float)Math.ceil(score);
        }
        return realScore;
    }

    public void setOnSlidingListener(RatingChangeListener slidingListener) {
        this.slidingListener = slidingListener;
    }

    /**
     * A null or blank string counts as "0". A non-numeric string, or one with surrounding spaces,
     * makes the BigDecimal constructor throw NumberFormatException.
     */
    public void setZdRatScore(String scor) {
        if (scor == null || "".equals(scor.trim())) {
            scor = "0";
        }
        BigDecimal d = new BigDecimal(scor);
        // Halves round away from zero: "7.5" gives 8, "7.4" gives 7, and "-0.5" gives -1, which is
        // then clamped to 0.
        int intValue = d.setScale(0,BigDecimal.ROUND_HALF_UP).intValue();//四舍五入
        if (intValue > 10) {
            showStars(10);
        } else if (intValue < 0) {
            showStars(0);
        } else {
            showStars(intValue);
        }
    }
}
