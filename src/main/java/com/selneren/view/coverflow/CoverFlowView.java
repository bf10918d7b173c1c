package com.selneren.view.coverflow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Hosts three children stacked in add order: a background image, a translucent overlay and the
 * cover flow on top. Width and height start at 0 and are used by layoutChildren to size every
 * child.
 */
public class CoverFlowView extends RelativeLayout {
  private CoverFlow coverFlow;
  ImageView backgroundView;
  private ImageView reflectionView;
  int width = 0, height = 0;
  boolean enabled = true;
  private Context context;

  /**
   * Constructs CoverFlowView object.
   * 
   * @param context
   *            Context to associate with this view.
   * @param attrs
   *            AttributeSet describing view.
   */
  public CoverFlowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    this.setBackgroundColor(Color.BLACK);
    backgroundView = new ImageView(this.context);
    reflectionView = new ImageView(this.context);
    // ARGB value with alpha 0x66, so the background shows through the overlay.
    reflectionView.setBackgroundColor(0x66444444);
    coverFlow = new CoverFlow(this.context);
    final ViewTreeObserver observer = getViewTreeObserver();
    // Children are not added here; the global layout listener is registered so work can wait until
    // the view has been laid out.
    observer.addOnGlobalLayoutListener(new CoverFlowLayoutListener(this));
  }

  /**
   * Adds the background, overlay and cover flow views, or updates their layout params to the
   * current size if they are already added.
   */
  final void layoutChildren() {
    // Add order sets drawing order: background first, then overlay, then the cover flow on top.
    // Repeated calls only resize, so each child is added once.
    if (backgroundView.getParent() == null) {
      addView(backgroundView, width, height);
    } else {
      RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width, height);
      backgroundView.setLayoutParams(param);
    }

    if (reflectionView.getParent() == null) {
      addView(reflectionView, width, height);
    } else {
      RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width, height);
      reflectionView.setLayoutParams(param);
    }
    if (coverFlow.getParent() == null) {
      addView(coverFlow, width, height);
    } else {
      RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width, height);
      coverFlow.setLayoutParams(param);
    }
  }

  /**
   * Scales and crops a bitmap to the view, blurs it and sets it as the view's background.
   * 
   * @param image
   *            Bitmap to blur.
   * @param view
   *            View to apply blurred background to.
   */
  final void applyBlurBackground(Bitmap image, View view) {
    Bitmap degradedImage;
    float scaleWidth = 1.0f;
    Matrix matrix = new Matrix();
    // Scales uniformly so the image width matches the view width, or the height when the image
    // would otherwise be shorter than the view; the crop then keeps the vertical middle. Example: a
    // 400x800 image in an 800x600 view gives scale 2 and y = (1600 - 600) / 2 / 2 = 250, with
    // 600 / 2 = 300 source rows. The scaled image is thus always at least as tall as the view.
    scaleWidth = Math.max(((float) view.getMeasuredWidth()) / image.getWidth(),
        ((float) view.getMeasuredHeight()) / image.getHeight());
    matrix.postScale(scaleWidth, scaleWidth);
    degradedImage = Bitmap.createBitmap(image, 0, (int) (((float) image.getHeight()
        * (float) scaleWidth - (float) view.getMeasuredHeight()) / (float) scaleWidth) / 2,
        image.getWidth(), (int) ((float) view.getMeasuredHeight() / (float) scaleWidth), matrix,
        true);
    // With a factor of 1.0 the bitmap matches the view's measured size, and the canvas is shifted
    // by the view's left and top.
    Bitmap small = Bitmap.createBitmap((int) ((float) view.getMeasuredWidth() / (float) 1.0f),
        (int) ((float) view.getMeasuredHeight() / (float) 1.0f), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(small);
    canvas.translate(-view.getLeft() / (float) 1.0f, -view.getTop() / (float) 1.0f);
    canvas.scale(1 / (float) 1.0f, 1 / (float) 1.0f);
    Paint paint = new Paint();
    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
    canvas.drawBitmap(degradedImage, 0, 0, paint);
    Bitmap target = BitmapBlur.blur(small, (int) 10.0f, true);
    BitmapDrawable ob = new BitmapDrawable(getResources(), target);
    view.setBackgroundDrawable(ob);
  }

  /**
   * Takes and returns bitmap from picture.
   * 
   * @param pict
   *            Drawable to take bitmap from.
   * @return Bitmap from given drawable or null if no bitmap could be extracted.
   */
  Bitmap toBitmap(Drawable pict) {
    Bitmap bitmap = null;
    if (pict instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) pict).getBitmap();
    } else {
      if (pict instanceof NinePatchDrawable) {
        // A nine-patch is drawn at its intrinsic size, using RGB_565 only when it reports itself
        // opaque.
        Bitmap bitmap1 = Bitmap.createBitmap(pict.getIntrinsicWidth(), pict.getIntrinsicHeight(),
            pict.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap1);
        pict.setBounds(0, 0, pict.getIntrinsicWidth(), pict.getIntrinsicHeight());
        pict.draw(canvas);
        bitmap = bitmap1;
      }
    }
    return bitmap;
  }

  /**
   * Sets the adapter supplying the model's view objects.
   * 
   * @param model
   *            Adapter view behind gallery.
   */
  public void setAdapter(BaseAdapter model) {
    coverFlow.setAdapter(model);
    // Each call installs a new selection listener on the cover flow.
    coverFlow.setOnItemSelectedListener(new CoverFlowSelectionListener(this));
  }
}
