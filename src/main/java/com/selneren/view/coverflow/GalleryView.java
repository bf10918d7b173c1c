/*
 * Hosts a CoverFlowGallery in a frame, configured from styled attributes, with either a single
 * selector image or, when a selected-dot drawable is given, a row of page dots under it. Item
 * layout runs once, after both the view size (onSizeChanged) and the adapter (setAdapter) are
 * known, tracked by bits in layoutFlags. That layout decides whether the gallery loops and sets
 * the base translation in scrollOffset. Dragging past the first or last item adds a capped
 * dragOffset on top of scrollOffset, and snapToCenter animates it back. Other helpers scale centre
 * and side items, post delayed roll messages to rollHandler, and blur a cover into a view's
 * background.
 */
package com.selneren.view.coverflow;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import com.selneren.framework.R;

public class GalleryView extends FrameLayout {

  CoverFlowGallery flow;
  LinearLayout dotContainer;
  private ImageView selectorView;
  private ScrollAlignment alignment;
  private int spacing;
  /**
   * leftLimit and rightLimit hold the largest overscroll as a percentage of viewWidth, 30 by
   * default, so 30 on a 1000 px view allows 300 px.
   */
  private float selectorWidth, selectorHeight, dotWidth, dotHeight, dotSpacing, dotMargin,
      leftLimit, rightLimit;
  /**
   * scrollOffset is the gallery's base translationX set by layout; dragOffset is the extra
   * overscroll added on top of it while dragging.
   */
  float itemWidth, itemHeight, scaleFraction, borderWidth, scrollOffset, dragOffset,
      dragStartOffset, touchStartX, touchX;
  private int animationDuration;
  /**
   * In layoutFlags, bit 1 means a size was received, bit 2 an adapter was set and bit 4 the items
   * were laid out.
   */
  int rollInterval, backgroundColor, layoutFlags, viewWidth, viewHeight, pendingCount,
      lastPosition;
  RollingType rollMode;
  private BaseAdapter galleryAdapter;
  /**
   * looping is true only when a rolling mode is set and the items are wider than the view; it
   * switches position reporting to modulo the adapter count.
   */
  boolean looping, animating, paused, needsLayout = false, wrapAround, reflectionEnabled, scaling;
  ObjectAnimator scrollAnimator, scaleXAnimator, scaleYAnimator, sideScaleXAnimator,
      sideScaleYAnimator;
  AnimatorSet scaleSet;
  float touchOffset;
  BaseAdapter adapter;
  private AdapterView.OnItemSelectedListener selectionListener;
  /**
   * Message 101 on this handler is the delayed roll step posted by startRolling and removed by
   * stopRolling.
   */
  Handler rollHandler = new GalleryScrollHandler(this);
  Drawable selectorDrawable;
  Drawable selectedDotDrawable;
  AdapterView.OnItemSelectedListener userSelectionListener;

  public GalleryView(Context context) {
    this(context, null, 0);
  }

  public GalleryView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GalleryView(Context context, AttributeSet attrs, int style) {
    super(context, attrs, style);
    // Fallback background colour when attribute 13 is absent.
    int resid = context.getResources().getColor(android.R.color.black);
    TypedArray array = context
        .obtainStyledAttributes(attrs, R.styleable.GalleryView, style, 0);
    // -1 marks an unset gravity, so the gallery keeps its own gravity unless the attribute is
    // given.
    int gravity = array.getInt(0, -1);
    int animation = array.getInt(1, -1);
    spacing = array.getDimensionPixelOffset(2, 0);
    float alpha = array.getFloat(3, 0.5f);
    // Any value other than 0 selects centre alignment.
    alignment = array.getInt(4, 0) == 0 ? ScrollAlignment.SA_LEFT : ScrollAlignment.SA_CENTER;
    selectorWidth = array.getDimension(5, 20);
    selectorHeight = array.getDimension(6, 20);
    dotWidth = array.getDimension(7, 10);
    dotHeight = array.getDimension(8, 10);
    dotSpacing = array.getDimension(9, 5);
    dotMargin = array.getDimension(10, 0);
    itemWidth = array.getDimension(18, 0);
    itemHeight = array.getDimension(19, 0);
    selectorDrawable = array.getDrawable(11);
    selectedDotDrawable = array.getDrawable(12);
    leftLimit = array.getFraction(15, 100, 100, 30);
    rightLimit = array.getFraction(16, 100, 100, 30);
    scaleFraction = array.getFraction(17, 100, 100, 100);
    animationDuration = array.getInt(20, 200);
    rollInterval = array.getInt(21, 5000);
    wrapAround = array.getBoolean(22, false);
    int roll = array.getInt(25, 0);
    // 1 maps to smooth rolling, 2 to circular rolling, and anything else, including the default 0,
    // to no rolling.
    rollMode = roll == 1 ? RollingType.CRT_SMOOTHROLLING
        : roll == 2 ? RollingType.CRT_CIRCULARROLLING : RollingType.CRT_NONE;
    backgroundColor = array.getColor(13, resid);
    borderWidth = array.getDimension(14, 2);
    reflectionEnabled = array.getBoolean(24, false);
    array.recycle();
    flow = new CoverFlowGallery(this, context);
    LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT);
    // Leaves room under the gallery for the selector.
    params.bottomMargin = (int) selectorHeight;
    flow.setLayoutParams(params);
    addView(flow);
    if (gravity >= 0) {
      flow.setGravity(gravity);
    }
    flow.setSpacing(spacing);
    // Only a positive duration overrides the gallery's default.
    if (animation > 0) {
      flow.setAnimationDuration(animation);
    }
    flow.setUnselectedAlpha(alpha);
    // Without a selected-dot drawable a single selector image is shown; otherwise an empty dot
    // container is added and layoutItems fills it.
    if (selectedDotDrawable == null) {
      selectorView = new ImageView(context);
      FrameLayout.LayoutParams selectorParams = new FrameLayout.LayoutParams(
          (int) selectorWidth, (int) selectorHeight);
      if (alignment == ScrollAlignment.SA_CENTER) {
        // Centres on the screen width, as the view's own width is not known yet; updateSelector
        // recomputes this margin later.
        selectorParams.leftMargin = context.getResources().getDisplayMetrics().widthPixels / 2
            - ((int) (selectorWidth / 2));
      }
      selectorView.setLayoutParams(selectorParams);
      selectorView.setScaleType(ImageView.ScaleType.FIT_XY);
      addView(selectorView);
      if (selectorDrawable != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          BackgroundUtil.setBackgroundCompat(selectorView, selectorDrawable);
        } else {
          selectorView.setBackgroundDrawable(selectorDrawable);
        }
      }
    } else {
      dotContainer = new LinearLayout(context);
      FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(
          LayoutParams.WRAP_CONTENT, (int) (dotHeight + dotSpacing));
      dotParams.bottomMargin = (int) dotMargin;
      dotContainer.setLayoutParams(dotParams);
      addView(dotContainer);
    }
    lastPosition = -1;
    layoutFlags = 0;
    viewWidth = 0;
    viewHeight = 0;
    // Must run after flow exists, since it installs the internal listener and adapter on it.
    setupListeners();
  }

  public void setAdapter(BaseAdapter adapter) {
    this.adapter = adapter;
    // If the size is already known and items are not laid out yet, lay out now; otherwise
    // onSizeChanged does it.
    layoutFlags |= 2;
    if ((layoutFlags & 1) == 1 && (layoutFlags & 4) != 4) {
      layoutItemsOnce(getWidth(), getHeight());
    }
  }

  /** Lays out the items, sets bit 4 so that this is not repeated, and centres the selection. */
  private void layoutItemsOnce(int width, int height) {
    layoutItems(width, height);
    layoutFlags |= 4;
    centerSelection();
    // Notifies the gallery that its data changed only after sizes and the starting selection are
    // set.
    galleryAdapter.notifyDataSetChanged();
  }

  /**
   * Layouts gallery items and sets translation through scroll offset.
   * 
   * @param width
   *          Width of gallery view.
   * @param height
   *          Height of gallery view.
   */
  private void layoutItems(int width, int height) {
    int count = 0;
    if (adapter != null) {
      count = adapter.getCount();
    }
    // Example: 5 items 200 px wide with 10 px spacing need 5*200 + 4*10 = 1040 px, so in a 1000 px
    // view with rolling enabled the gallery loops.
    looping = rollMode != RollingType.CRT_NONE
        && count * itemWidth + (spacing * Math.max(0, count - 1)) > width;
    // The gallery gets the full height minus padding and the selector strip.
    int uiHeight = height - getPaddingTop() - getPaddingBottom() - (int) selectorHeight;
    if (looping) {
      LayoutParams viewLayout = (LayoutParams) flow.getLayoutParams();
      viewLayout.width = width;
      scrollOffset = 0;
      viewLayout.height = uiHeight;
      flow.setLayoutParams(viewLayout);
    } else {
      LayoutParams viewLayout = (LayoutParams) flow.getLayoutParams();
      if (alignment == ScrollAlignment.SA_LEFT) {
        // With left alignment and no looping the gallery is twice the view width and shifted left
        // by half of it, e.g. 2000 px wide at translationX -500 for a 1000 px view; updateSelector
        // later replaces this offset.
        viewLayout.width = width * 2;
        scrollOffset = -width / 2;
      } else {
        viewLayout.width = width;
        scrollOffset = 0;
      }
      viewLayout.height = uiHeight;
      flow.setLayoutParams(viewLayout);
    }
    flow.setTranslationX(scrollOffset);
    // dotContainer exists only when selectedDotDrawable was set, so this check also keeps it from
    // being null here.
    if ((selectedDotDrawable != null) && (count > 0)) {
      dotContainer.removeAllViews();
      for (int i = 0; i < count; i++) {
        View dot = new View(getContext());
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams((int) dotWidth,
            (int) dotHeight);
        // Half the spacing on each side makes every dot take dotWidth + dotSpacing, which the
        // container width below relies on.
        int offset = (int) (dotSpacing / 2);
        dotParams.leftMargin = offset;
        dotParams.rightMargin = offset;
        dotParams.topMargin = offset;
        dotParams.bottomMargin = offset;
        dot.setLayoutParams(dotParams);
        dotContainer.addView(dot);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          // The first dot starts as the selected one; the others use the selector drawable.
          BackgroundUtil.setBackgroundCompat(dot, i > 0 ? selectorDrawable : selectedDotDrawable);
        } else {
          dot.setBackgroundDrawable(i > 0 ? selectorDrawable : selectedDotDrawable);
        }
      }
      LayoutParams dotsLayout = (FrameLayout.LayoutParams) dotContainer.getLayoutParams();
      dotsLayout.width = (int) (count * (dotWidth + dotSpacing));
      // Centres the row: 4 dots of 10 px with 5 px spacing give 60 px, so in a 480 px view the
      // left margin is 210.
      dotsLayout.leftMargin = (viewWidth - dotsLayout.width) / 2;
      dotContainer.setLayoutParams(dotsLayout);
    }

  }

  /**
   * Moves the gallery by the drag offset when dragging past the first or last item, limited to
   * the configured fraction of the view width.
   * 
   * @param evt
   *          Motion event representing move operation.
   */
  void handleDrag(MotionEvent evt) {
    cancelScroll();
    // count holds the selected position, checked against 0 and the last index below.
    int count = flow.getSelectedItemPosition();
    // Positive when the finger is left of where it started, plus any overscroll already applied.
    float distance = dragOffset + touchStartX - touchX;
    if (count == 0 && distance > 0) {
      // Example: with leftLimit 30 on a 1000 px view, a 450 px distance is capped at 300 px.
      dragOffset = Math.min(leftLimit * viewWidth / 100, distance);
      flow.setTranslationX(scrollOffset + dragOffset);

    } else if (count == flow.getCount() - 1 && distance < 0) {
      // Mirror case at the last item, capped at the negative right limit.
      dragOffset = Math.max(-rightLimit * viewWidth / 100, distance);
      flow.setTranslationX(scrollOffset + dragOffset);
    }
    Log.i("GalleryView", "offsetx=" + distance);
    if (touchStartX - touchX > 0.5f) {
    }
  }

  /**
   * Animates the scale of the centered view and, if given, of the side view.
   * 
   * @param centerView
   *          View currently centered in gallery.
   * @param sideView
   *          View currently on the side edges of the gallery.
   */
  final void animateScale(final View centerView, float centerScale, final View sideView,
      float sideScale, int delay) {
    // 100 is the attribute default and means no scaling, so no animation is built.
    if (scaleFraction == 100) {
      return;
    }
    // Cancels any running set first, as the animator fields are reused for the new one.
    cancelScaleAnimations();
    scaleSet = new AnimatorSet();
    scaleXAnimator = ObjectAnimator.ofFloat(centerView, "scaleX", centerView.getScaleX(),
        centerScale);
    scaleYAnimator = ObjectAnimator.ofFloat(centerView, "scaleY", centerView.getScaleY(),
        centerScale);
    scaleXAnimator.setDuration(animationDuration);
    scaleYAnimator.setDuration(animationDuration);
    scaleXAnimator.addListener(new ScaleAnimatorListener(this, centerView, centerScale));
    scaleSet.addListener(new AnimatorSetListener(this, centerScale));
    if (sideView != null) {
      sideScaleXAnimator = ObjectAnimator.ofFloat(sideView, "scaleX", sideView.getScaleX(),
          sideScale);
      sideScaleYAnimator = ObjectAnimator.ofFloat(sideView, "scaleY", sideView.getScaleY(),
          sideScale);
      sideScaleXAnimator.setDuration(animationDuration);
      sideScaleYAnimator.setDuration(animationDuration);
      sideScaleXAnimator.addListener(new ScaleEndListener(this, sideView, sideScale));
      scaleSet.play(scaleXAnimator).with(scaleYAnimator).after(sideScaleXAnimator)
          .with(sideScaleYAnimator);
    } else {
      scaleSet.playTogether(scaleXAnimator, scaleYAnimator);
    }
    // Start delay in milliseconds, applied only when positive.
    if (delay > 0) {
      scaleSet.setStartDelay(delay);
    }
    // Set before starting so that cancelScaleAnimations, which checks this flag, can stop the set.
    scaling = true;
    scaleSet.start();
  }

  /**
   * Shows or hides the reflection view, the second child of a frame.
   * 
   * @param view
   *          Parent view of reflection view.
   */
  void setReflectionVisible(View view, boolean visible) {
    if (view instanceof FrameLayout) {
      // The reflection is taken as the second child of a frame item, with the cover at index 0 as
      // in getInnerView.
      View reflectionView = ((FrameLayout) view).getChildAt(1);
      if (reflectionView != null) {
        // INVISIBLE rather than GONE keeps the reflection's space, so the item's size stays the
        // same.
        reflectionView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
      }
    }
  }

  /** Lets the gallery's adapter, in this package, remeasure the children. */
  @Override
  protected void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {
    super.measureChildren(widthMeasureSpec, heightMeasureSpec);
  }

  final int centerOf(View view) {
    // Horizontal centre in the parent's coordinates, e.g. left 100 and width 200 give 200.
    return view.getLeft() + view.getWidth() / 2;
  }

  private void setupListeners() {
    selectionListener = new GallerySelectionListener(this);
    // The gallery reports to this internal listener; a listener passed to
    // setOnItemSelectedListener is only stored.
    flow.setOnItemSelectedListener(selectionListener);

    galleryAdapter = new GalleryAdapter(this);
    flow.setAdapter(galleryAdapter);
  }

  final void centerSelection() {
    // The wrapping adapter's count; centring applies only when it reports Integer.MAX_VALUE for a
    // looping gallery.
    int midPos = galleryAdapter.getCount();
    if (looping && rollMode != RollingType.CRT_NONE && midPos == Integer.MAX_VALUE) {
      int len = 0;
      if (adapter != null) {
        len = adapter.getCount();
      }
      if (len > 0) {
        // Starts near the middle of the huge range and rounds down to a multiple of the real count
        // so the selection maps to item 0: with 5 items, 1073741823 becomes 1073741820.
        midPos = midPos / 2;
        midPos = midPos - (midPos % len);
        flow.setSelection(midPos);
      }
    }
  }

  private void updateSelector() {
    // Uses the first visible child; onLayout calls this only when the gallery has children.
    View currentView = flow.getChildAt(0);
    int viewWidth = currentView.getWidth();

    if (alignment == ScrollAlignment.SA_LEFT) {
      // Shifts the gallery so that child's left edge sits spacing pixels from the view's edge,
      // e.g. left 480 and spacing 10 give translationX -470.
      scrollOffset = -currentView.getLeft() + spacing;
      flow.setTranslationX(scrollOffset);
    }
    int galleryHeight = flow.getHeight();
    if (selectorView != null) {
      LayoutParams selectorParams = (LayoutParams) selectorView.getLayoutParams();
      // Places the selector just below the gallery.
      selectorParams.topMargin = galleryHeight + getPaddingTop();
      if (alignment == ScrollAlignment.SA_LEFT) {
        // Centres the selector under the first child: a 200 px child, 10 px spacing and a 20 px
        // selector give a margin of 100.
        selectorParams.leftMargin = viewWidth / 2 + spacing - (int) (selectorWidth / 2);
      } else {
        // Uses the field viewWidth, the view's width, not the child width held by the local of the
        // same name.
        selectorParams.leftMargin = this.viewWidth / 2 - (int) (selectorWidth / 2);
      }
      selectorView.setLayoutParams(selectorParams);
    }
  }

  private void cancelScroll() {
    if (scrollAnimator != null) {
      scrollAnimator.cancel();
    }
    scrollAnimator = null;
    // Clearing the flag lets snapToCenter start a new animation.
    animating = false;
  }

  final void snapToCenter() {
    // Skips while a snap runs or when the overscroll is under half a pixel.
    if (animating || Math.abs(dragOffset) < 0.5f) {
      return;
    }
    // Moves back by dragOffset, so a gallery at scrollOffset + dragOffset returns to scrollOffset
    // over 900 ms.
    scrollAnimator = ObjectAnimator.ofFloat(flow, "translationX", flow.getTranslationX(),
        flow.getTranslationX() - dragOffset);
    scrollAnimator.setInterpolator(new EaseOutInterpolator(this, 2.0f));
    scrollAnimator.setDuration(900);
    scrollAnimator.addListener(new TranslateAnimatorListener(this));
    animating = true;
    scrollAnimator.start();

  }

  private int getCenterOfCoverflow() {
    // Example: width 1000 with 20 px left and 40 px right padding gives 470 + 20 = 490.
    return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
  }

  private void cancelScaleAnimations() {
    if (scaling) {
      scaling = false;
      if (scaleSet != null) {
        scaleSet.cancel();
      }
      // Dropping the references makes animateScale build fresh animators.
      scaleSet = null;
      scaleXAnimator = null;
      scaleYAnimator = null;
      sideScaleXAnimator = null;
      sideScaleYAnimator = null;
    }
  }

  public View getInnerView(View v) {
    if (v instanceof FrameLayout) {
      return ((FrameLayout) v).getChildAt(0);
    }
    return v;
  }

  public void startRolling() {
    if (looping && rollMode == RollingType.CRT_CIRCULARROLLING) {
      // Removing the pending message first keeps only one roll step queued.
      rollHandler.removeMessages(101);
      paused = false;
      // The first step comes after rollInterval ms, 5000 by default.
      rollHandler.sendEmptyMessageDelayed(101, rollInterval);
    }
  }

  public void blurBackground(final View cachedView, Bitmap cover, final int steps) {
    if (steps < 1) {
      return;
    }
    // Any exception thrown while scaling or starting the task is caught and ignored.
    try {
      Bitmap degradedImage;
      Matrix matrix = new Matrix();
      float scaleWidth = ((float) cachedView.getMeasuredWidth()) / cover.getWidth();
      float scaleHeight = ((float) cachedView.getMeasuredHeight()) / cover.getHeight();
      // When the view is relatively taller than the cover, the cover is stretched to fill both
      // sides exactly: 600x400 into 300x300 scales by 0.5 and 0.75.
      if (scaleHeight > scaleWidth) {
        matrix.postScale(scaleWidth, scaleHeight);
        degradedImage = Bitmap.createBitmap(cover, 0, 0, cover.getWidth(), cover.getHeight(),
            matrix, true);
      } else {
        // Otherwise it is scaled by width alone and the vertical middle kept: 400x800 into 800x600
        // scales by 2, starts at row (1600 - 600) / 2 / 2 = 250 and takes 300 rows.
        matrix.postScale(scaleWidth, scaleWidth);
        degradedImage = Bitmap.createBitmap(cover, 0, (int) (((float) cover.getHeight()
            * scaleWidth - (float) cachedView.getMeasuredHeight()) / (float) scaleWidth) / 2,
            cover.getWidth(), (int) ((float) cachedView.getMeasuredHeight() / (float) scaleWidth),
            matrix, true);
      }
      Bitmap small = Bitmap
          .createBitmap((int) ((float) cachedView.getMeasuredWidth() / (float) 6),
              (int) ((float) cachedView.getMeasuredHeight() / (float) 6),
              Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(small);
      canvas.translate(-cachedView.getLeft() / (float) 6, -cachedView.getTop() / (float) 6);
      canvas.scale(1 / (float) 6, 1 / (float) 6);
      Paint paint = new Paint();
      paint.setFlags(Paint.FILTER_BITMAP_FLAG);
      canvas.drawBitmap(degradedImage, 0, 0, paint);
      // Hands the scaled cover, the step count and the target view to BlurTask.
      new BlurTask(this, steps, cachedView).execute(degradedImage);
    } catch (Exception e) {
    }
  }

  public void stopRolling() {
    // Same conditions as startRolling, so stopping does nothing when no timed roll could have been
    // posted.
    if (looping && rollMode == RollingType.CRT_CIRCULARROLLING) {
      rollHandler.removeMessages(101);
      paused = true;
    }
  }

  public SpinnerAdapter getAdapter() {
    return flow.getAdapter();
  }

  public int getSelectedItemPosition() {
    int pos = 0;
    // Example: 5 items and a gallery position of 1073741822 report 2; with no adapter or no items
    // the result is 0.
    if (looping) {
      int count = 0;
      if (adapter != null) {
        count = adapter.getCount();
      }
      if (count > 0) {
        pos = flow.getSelectedItemPosition() % count;
      }
    } else {
      pos = flow.getSelectedItemPosition();
    }
    return pos;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Runs updateSelector once per recorded size change, after the gallery has laid out children.
    if (needsLayout && flow.getChildCount() > 0) {
      updateSelector();
      needsLayout = false;
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Keeps the first size recorded until onLayout clears needsLayout.
    if (!needsLayout) {
      viewWidth = w;
      viewHeight = h;
      needsLayout = true;
    }
    // The default item size must be set before layoutItemsOnce, which reads itemWidth: a 600 px
    // height gives items 480 px tall and 320 px wide.
    if (itemHeight <= 0) {
      itemHeight = h * 0.8f;
      itemWidth = itemHeight * 2 / 3;
    }
    // Lays out now if the adapter came first; setting bit 1 afterwards lets a later setAdapter do
    // the layout instead.
    if ((layoutFlags & 2) == 2 && (layoutFlags & 4) != 4) {
      layoutItemsOnce(w, h);
    }
    layoutFlags |= 1;

    if (selectorView != null) {
      FrameLayout.LayoutParams selectorParams = (LayoutParams) selectorView.getLayoutParams();
      // Initial place at the bottom of the content; updateSelector later moves it under the
      // gallery.
      selectorParams.topMargin = h - getPaddingTop() - getPaddingBottom() - (int) selectorHeight;
      selectorView.setLayoutParams(selectorParams);
    }
    if (dotContainer != null) {
      LayoutParams dotParams = (LayoutParams) dotContainer.getLayoutParams();
      // Keeps the dots dotMargin above the bottom padding.
      dotParams.topMargin = h - getPaddingTop() - getPaddingBottom() - (int) dotMargin
          - dotParams.height;
      dotContainer.setLayoutParams(dotParams);
    }

    super.onSizeChanged(w, h, oldw, oldh);
    Log.i("GalleryView", "1scrollx=" + flow.getScaleX() + ",translatex=" + flow.getTranslationX()
        + ",left=" + flow.getLeft());
  }

  public void setGalleryBackground(Bitmap background) {
    // Wrapping with the context's resources lets the drawable scale the bitmap for the screen
    // density.
    setGalleryBackground(new BitmapDrawable(getContext().getResources(), background));
  }

  public void setGalleryBackground(Drawable background) {
    // From API 16 the background goes through BackgroundUtil; older versions use the deprecated
    // setter.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      BackgroundUtil.setBackgroundCompat(this, background);
    } else {
      setBackgroundDrawable(background);
    }
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    flow.setOnItemClickListener(listener);
  }

  public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
    // Not passed to the gallery, which keeps the internal listener set in setupListeners.
    userSelectionListener = listener;
  }
}
