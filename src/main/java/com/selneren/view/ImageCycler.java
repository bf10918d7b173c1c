/*
 * A custom View that shows a looping carousel of images for a list of ImageSource items. It queues
 * a background ImageLoadTask for each item URL and draws whatever bitmaps bitmapCache holds under
 * those URLs. Two images are drawn at once: a back image left of the split position drawX and a
 * front image right of it, so moving drawX between 0 and the view width wipes one image into the
 * other. A Scroller animates drawX for automatic turns and for settling after a swipe;
 * computeScroll copies its position into drawX, promotes the back image when needed, notifies the
 * selection callback and reposts autoScrollTask. Touch drags set drawX directly, and the touching
 * flag keeps scrollToNext from running meanwhile.
 */
package com.selneren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.selneren.framework.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageCycler extends View {
    /**
     * Placeholder for images not yet in bitmapCache; it comes from the layout attribute or is
     * drawn on demand by getLoadingBitmap, and viewSized swaps in its scaled copy.
     */
    private Bitmap loadingBitmap;
    private boolean showDefaultIndexDot;
    /**
     * Duration in ms of scrollToNext's wipe; the settle scrolls after a swipe use Scroller's
     * default duration instead.
     */
    private int scrollDuration = 800;
    /**
     * Delay in ms before autoScrollTask is posted again after a scroll ends or a touch is
     * cancelled.
     */
    private int autoScrollDelay = 5000;

    Bitmap blankBitmap;

    ExecutorService executor;
    /**
     * Loaded bitmaps keyed by image URL; its size, not the size of imageItems, is the image count
     * used for index wraparound and for allowing drags.
     */
    Map<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();
    private List<ImageSource> imageItems = new ArrayList<ImageSource>();
    private Scroller scroller = new Scroller(getContext());

    private SelectedItemChangeCallback selectedItemChangeListener;
    private ImageCallback itemClickListener;

    float moveX;
    float downX;
    //上一次自动滚动到的位置
    int stoppedX=0;

    /**
     * Set from ACTION_DOWN until the finger lifts or the gesture is cancelled; scrollToNext does
     * nothing while it is set.
     */
    boolean touching = false;
    /**
     * leftOverflow and rightOverflow record that a drag went past one end of an interrupted wipe
     * and shifted the image pair, so pulling back can restore the pair.
     */
    boolean leftOverflow = false;
    boolean rightOverflow = false;
    int pendingIndex = -1;
    //是否转向下一张图片
    boolean turningNext = false;

    /**
     * Split position in pixels: the back image fills 0..drawX and the front image drawX..width, so
     * at the width only back shows and at 0 only front.
     */
    float drawX = 0;

    AutoScrollTask autoScrollTask = new AutoScrollTask(this);

    //记录最后一次翻页的方向
    boolean lastTurnPageIsRight = false;

    public ImageCycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by position in R.styleable.ImageCycler: 0 is the loading drawable, 1
        // the dot flag, 2 the scroll duration.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ImageCycler);
        int drawableId = arr.getResourceId(0, -1);
        if (drawableId != -1) {
            loadingBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        }
        //使用默认样式来表示翻页
        showDefaultIndexDot = arr.getBoolean(1, false);
        scrollDuration = arr.getInt(2, scrollDuration);

        arr.recycle();

        startCycle();
    }

    //bitmap 拉伸到指定的宽度和高度
    final Bitmap scaleBitmap(Bitmap src, int w, int h) {
        // Each axis is scaled separately, so the aspect ratio is not kept: a 400x200 source asked
        // for 800x600 gets scaleX 2 and scaleY 3.
        float scaleWidth = (float) w / src.getWidth();
        float scaleHeight = (float) h / src.getHeight();
        Log.v("test","--- scaleX = "+scaleWidth+"  scaleY = "+scaleHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight, src.getWidth() / 2, src.getHeight() / 2);
        src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
        return src;
    }

    /**
     * Submits one ImageLoadTask per item URL, in list order, to a single-thread executor created
     * on first use, so the loads run one after another off the UI thread.
     */
    private void loadImages(final List<ImageSource> imageItems) {

        if (executor == null) {
            int threadCount = Runtime.getRuntime().availableProcessors() * 2;

            executor = Executors.newSingleThreadExecutor();
        }
        for (int i = 0; i < imageItems.size(); i++) {
            ImageSource item = imageItems.get(i);
            String url = item.getImageUrl();
            executor.execute(new ImageLoadTask(this, url));
        }
    }

    private void startCycle() {
        // On a fresh view front is -1 and right is 0, so this first call leaves back at -1 and
        // front at 0, and onDraw draws only item 0.
        scrollToNext();
    }

    private int frontImgIndex = -1;
    //影子图片的索引值
    private int backImgIndex = -1;
    private int leftImgIndex = 0;
    private int centerImgIndex = 0;
    private int rightImgIndex = 0;

    /**
     * Places left and right around the center, wrapping by bitmapCache's size: with three cached
     * images and center 0, left becomes 2 and right 1. Does nothing while the cache is empty;
     * while front is still -1 the center is reset to 0 first.
     */
    final void initIndexes() {
        //如果缓存的图片数大于或则等于1,则开始执行
        if (bitmapCache.size() < 1) {
            return;
        }

        if (frontImgIndex == -1) {
            //如果中间图片未设置，则居中图片为0
            centerImgIndex = 0;
        }
        //将前图片设置到居中图片的索引值
        frontImgIndex = centerImgIndex;
        //左图片
        leftImgIndex = centerImgIndex - 1;
        if (leftImgIndex < 0) {
            leftImgIndex = bitmapCache.size() - 1;
        }
        //右图片
        rightImgIndex = centerImgIndex + 1;
        if (rightImgIndex >= bitmapCache.size()) {
            rightImgIndex = 0;
        }
    }

    /**
     * Makes front the new center and recomputes its neighbours with the same wraparound: with four
     * cached images and front 3, left is 2 and right 0. Callers change front first, then call
     * this.
     */
    private void refreshIndexes() {
        centerImgIndex = frontImgIndex;
        leftImgIndex = centerImgIndex - 1;
        if (leftImgIndex < 0) {
            leftImgIndex = bitmapCache.size() - 1;
        }

        rightImgIndex = centerImgIndex + 1;
        if (rightImgIndex >= bitmapCache.size()) {
            rightImgIndex = 0;
        }
    }

    /**
     * Reports front only when a listener is set and front is a valid imageItems index, so the -1
     * start value is never reported.
     */
    private void notifySelectedChanged() {
        if (selectedItemChangeListener != null &&
                frontImgIndex >= 0
                && frontImgIndex < imageItems.size()) {
            selectedItemChangeListener.onSelectedItemChanged(frontImgIndex, imageItems.get(frontImgIndex));
        }
    }

    /**
     * Draws centered text onto a bitmap of the view's current size, so it needs a laid-out view:
     * createBitmap rejects a zero width or height.
     */
    private Bitmap getLoadingBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ALPHA_8);

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(35);
        paint.setColor(Color.RED);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("图片下载中请稍等……", getWidth() / 2,getHeight() / 2, paint);

        return bitmap;
    }

    //把图片滚动到下一张，自动滚动的时候可以调用这个方法
    public void scrollToNext() {
        // Wipes drawX from the width to 0 over scrollDuration: the old front becomes back and
        // fills the view at the start, and the right neighbour, now front, is uncovered as drawX
        // falls.
        if (!touching) {
            scroller.startScroll(getWidth(), 0, -getWidth(), 0, scrollDuration);
            backImgIndex = frontImgIndex;
            frontImgIndex = rightImgIndex;
            refreshIndexes();
            invalidate();
        }
    }

    public void stopScroll() {
        // Keeps the position where the wipe was interrupted, so ACTION_MOVE can continue the drag
        // from there instead of jumping.
        stoppedX = scroller.getCurrX();
        scroller.forceFinished(true);
        Log.d("scroll", "---abortAnimation---"+stoppedX);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset is true only while a scroll runs, so drawX follows the Scroller and
        // each such frame requests another draw.
        if (scroller.computeScrollOffset()) {

            int x = scroller.getCurrX();
            drawX = x;
            postInvalidate();

            boolean schedule = false;
            // A settle toward the width ends with back filling the view, so back is promoted to
            // front before the neighbours are refreshed; a scroll toward 0 already ends on front.
            if (turningNext) {
                if (x == getWidth()) {
                    //滚动到右端结束，影子图片成为当前图片
                    schedule = true;
                    frontImgIndex = backImgIndex;
                    notifySelectedChanged();
                    refreshIndexes();
                    turningNext = false;
                    lastTurnPageIsRight = true;
                }
            } else {
                if (x == 0) {
                    //滚动到左端结束，则正常显示
                    schedule = true;
                    notifySelectedChanged();
                    lastTurnPageIsRight = false;
                }
            }

            // Only a finished scroll restarts the timer, and any pending autoScrollTask is removed
            // first so a single one is queued.
            if (schedule) {
                removeCallbacks(autoScrollTask);
                scroller.abortAnimation();
                postDelayed(autoScrollTask, autoScrollDelay);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        boolean result = true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 禁止父控件拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                // 手指按下，记录操作位置
                downX = ev.getX();
                // Returns without calling super, so the View's own handling never sees the down
                // event.
                touching = true;
                return result;
            case MotionEvent.ACTION_MOVE:
                // Dragging needs at least two loaded images.
                if (bitmapCache.size() > 1) {
                    moveX = ev.getX();
                    //滑动距离
                    float mX = (moveX - downX);
                    // Moves within 5 px of the down point are not treated as a drag and go to
                    // super.
                    if (Math.abs(mX) <= 5) {
                        return super.dispatchTouchEvent(ev);
                    }

                    //移动时停止自动滚动
                    stopScroll();
                    // With any running wipe stopped and its position kept in stoppedX, the pending
                    // auto scroll is also cancelled so it cannot start during the drag.
                    removeCallbacks(autoScrollTask);

                    //如果向左滑动
                    if (mX < 0) {
                        // When back and front hold the same index, front first moves to the next
                        // item, wrapping at the size of imageItems.
                        if (backImgIndex == frontImgIndex) {
                            frontImgIndex = backImgIndex + 1;
                            if (frontImgIndex >= imageItems.size()) {
                                frontImgIndex = 0;
                            }
                        }
                        // A left drag uncovers front from the right edge: width 1000 and a 300 px
                        // drag give drawX 700.
                        drawX = getWidth() + mX;

                        Log.v("test", "ACTION_MOVE " + " 向左 " + " autoScrollX = " + stoppedX);
                        // If the drag interrupted a wipe, it continues from where the wipe
                        // stopped: with stoppedX 600, drawX is 700 - 400 = 300. With stoppedX 200
                        // it would be -100, so the pair shifts one image right and drawX wraps to
                        // 900.
                        if(stoppedX>0){
                            drawX-=(float) (getWidth() - stoppedX);
                            if (drawX < 0) {
                                backImgIndex = centerImgIndex;
                                frontImgIndex = rightImgIndex;

                                if (frontImgIndex >= imageItems.size()) {
                                    frontImgIndex = 0;
                                }
                                //发生越界
                                leftOverflow = true;
                                drawX += getWidth();
                                Log.e("test", "===左超边===");
                            } else {
                                // Dragging back inside the range after an overflow restores the
                                // left/center pair.
                                if (leftOverflow) {
                                    //拉回取消左越界时
                                    backImgIndex = leftImgIndex;
                                    frontImgIndex = centerImgIndex;
                                    leftOverflow = false;
                                    Log.e("test", "===左超边还原===");
                                }
                            }
                        }else {
                            // Without an interrupted wipe, the center stays on the left and the
                            // right neighbour comes in.
                            backImgIndex = centerImgIndex;
                            frontImgIndex = rightImgIndex;
                        }
                        Log.v("test", "ACTION_MOVE " + " 向左 " + " backImgIndex = " + backImgIndex + "   frontImgIndex = " + frontImgIndex + "  drawX = " + drawX);
                        Log.v("test", "ACTION_MOVE " + " 向左 " + " leftImgIndex = " + leftImgIndex + "   centerImgIndex = " + centerImgIndex + "  rightImgIndex = " + rightImgIndex);
                    } else {
                        // A right drag moves the split right by the drag distance, uncovering back
                        // from the left edge.
                        drawX = mX;
                        if(stoppedX>0){
                            drawX+=(float)stoppedX;
                            // Past the width, for example with stoppedX 800 and a 300 px drag,
                            // drawX is 1100 and wraps to 100 while the pair moves one image left;
                            // the pair chosen depends on the direction of the last completed turn.
                            if(drawX>getWidth()){
                                Log.w("test", "111 ACTION_MOVE " + " 向右 " + " backImgIndex = " + backImgIndex + "   frontImgIndex = " + frontImgIndex + "  drawX = " + drawX);
                                Log.w("test", "111 ACTION_MOVE " + " 向右 " + " leftImgIndex = " + leftImgIndex + "   centerImgIndex = " + centerImgIndex + "  rightImgIndex = " + rightImgIndex);

                                Log.w("sss", "333 ACTION_MOVE "  + " 向右"  +   " lastTurnPageIsRight  = " + lastTurnPageIsRight);

                                if(lastTurnPageIsRight){
                                    frontImgIndex = centerImgIndex;
                                    backImgIndex = leftImgIndex;
                                }else {
                                    frontImgIndex = leftImgIndex;
                                    backImgIndex =leftImgIndex-1;
                                }
                                // leftImgIndex - 1 is -1 when left is 0, so back wraps to the last
                                // item.
                                if (backImgIndex < 0) {
                                    backImgIndex = imageItems.size() - 1;
                                }
                                //发生越界
                                rightOverflow = true;
                                drawX -=getWidth();
                                Log.e("test", "===右超边===drawX="+drawX+" getWidth()="+getWidth());
                            }else if(rightOverflow){
                                //拉回取消划出右越界时
                                backImgIndex = leftImgIndex;
                                frontImgIndex = centerImgIndex;
                                rightOverflow = false;
                                Log.e("test", "===右超边还原===");
                            }

                        }else {
                            // Without an interrupted wipe, the left neighbour is revealed from the
                            // left edge while the center stays on the right.
                            backImgIndex = leftImgIndex;
                            frontImgIndex = centerImgIndex;
                        }
                    }

                    invalidate();
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel hands the gesture back to the parent, clears the stoppedX carry-over and
                // restarts the auto-scroll timer.
                getParent().requestDisallowInterceptTouchEvent(false);
                stoppedX=0;
                touching = false;
                removeCallbacks(autoScrollTask);
                postDelayed(autoScrollTask, autoScrollDelay);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                stoppedX=0;
                //如果只有一张图片，则不进行操作
                if (bitmapCache.size() <= 1) {
                    touching = false;
                    break;
                }
                //判断是否为滑动
                if (Math.abs(ev.getX() - downX) > 5) {
                    if (drawX <= getWidth() / 2) {
                        turningNext = false;
                    } else {
                        turningNext = true;
                    }
                    // Centers the neighbours on front now; when turningNext is set, computeScroll
                    // promotes back at the end and refreshes again.
                    refreshIndexes();
                    touching = false;

                    Log.d("test", "=== ACTION_UP"
                            + " preImgIndex=" + leftImgIndex
                            + " centerImgIndex=" + centerImgIndex
                            + " nextImgIndex=" + rightImgIndex);
                    if (turningNext) {
                        // These settle scrolls use Scroller's default duration; computeScroll
                        // reposts the auto-scroll task once they reach 0 or the width.
                        scroller.startScroll((int) drawX, 0, getWidth() - (int) drawX, 0);
                    } else {
                        scroller.startScroll((int) drawX, 0, -(int) drawX, 0);
                    }
                    invalidate();
                    Log.d("test", "=== ACTION_UP === "
                            + "event.getX()=" + ev.getX()
                            + "   drawX = " + drawX
                            + " scroller.getCurrX()=" + scroller.getCurrX());
                } else {
                    //视为点击，回调被点击的图片
                    int index;
                    // A tap left of drawX hits the back image, otherwise the front one, and that
                    // index and its item go to onImageLoaded; index is set to 0 only for the log
                    // below.
                    if (itemClickListener != null) {
                        if (ev.getX() < drawX) {
                            index = backImgIndex;
                        } else {
                            index = frontImgIndex;
                        }
                        itemClickListener.onImageLoaded(index, imageItems.get(index));
                    } else {
                        index = 0;
                    }
                    touching = false;
                    Log.d("test", "点击  event.getX()=" + ev.getX()
                            + ",drawX=" + drawX
                            + ",backImgIndex=" + backImgIndex
                            + ",frontImgIndex=" + frontImgIndex
                            + " ,clickPosition=" + index);
                }

                break;
        }
        // Every action except ACTION_DOWN ends in the normal View dispatch.
        result = super.dispatchTouchEvent(ev);
        return result;
    }

    /**
     * Returns the list itself, so changes made through it change what the view draws.
     */
    public List<ImageSource> getImageItems() {
        return imageItems;
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // shutdown accepts no new tasks but lets queued loads run; clearing the field makes a
        // later setImageItems build a new executor.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    /**
     * The url's loaded image, or the loading image while it has none, at the view's size. A
     * scaled copy replaces the one it came from, so later frames draw it without scaling again.
     */
    private Bitmap viewSized(String url) {
        Bitmap bitmap = bitmapCache.get(url);
        if (bitmap == null) {
            if (loadingBitmap == null) {
                loadingBitmap = getLoadingBitmap();
            }
            bitmap = loadingBitmap;
        }

        if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
            Bitmap scaled = scaleBitmap(bitmap, getWidth(), getHeight());
            // The placeholder is shared by every missing URL, so its scaled copy replaces the
            // field rather than going into bitmapCache, whose size counts loaded images.
            if (bitmap == loadingBitmap) {
                loadingBitmap = scaled;
            } else {
                bitmapCache.put(url, scaled);
            }
            bitmap = scaled;
        }
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float ratio = drawX / getWidth();
        Paint paint = new Paint();

        // With nothing loaded, only the placeholder is drawn, at the origin and unscaled.
        if (bitmapCache.size() < 1) {
            if (loadingBitmap == null) {
                loadingBitmap = getLoadingBitmap();
            }

            canvas.drawBitmap(loadingBitmap, new Matrix(), paint);
            return;
        }

        // A single image always fills the whole view: no back image and the split at 0.
        if (bitmapCache.size() == 1) {
            frontImgIndex = 0;
            backImgIndex = -1;
            drawX = 0;
        }

        Bitmap bitmap;
        // The back image contributes its own left part up to drawX; the clamp writes into the
        // field, so the stored drawX stays within the view.
        if (backImgIndex != -1) {
            Rect src;

            bitmap = viewSized(imageItems.get(backImgIndex).getImageUrl());
            if (drawX > getWidth()) {
                drawX = getWidth();
            }
            src = new Rect(0, 0, (int) drawX, bitmap.getHeight());
            Rect dest = new Rect(0, 0, (int) drawX, getHeight());
            canvas.drawBitmap(bitmap, src, dest, paint);
        }
        // The front image fills from drawX to the right edge with its own matching right part, so
        // the two images never overlap.
        if (frontImgIndex != -1) {
            bitmap = viewSized(imageItems.get(frontImgIndex).getImageUrl());
            if (drawX < 0) {
                drawX = 0;
            }
            Rect src = new Rect((int) drawX, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect dest = new Rect((int) drawX, 0, getWidth(), getHeight());
            canvas.drawBitmap(bitmap, src, dest, paint);
        }

        if (showDefaultIndexDot) {
            //设置index圆点，半径为dotSize，圆点间距为padding
            int dotSize = getWidth() / 75;
            int padding = 2 * dotSize;

            //第一个圆心到最后一个圆心的距离
            int length = dotSize * 2 * imageItems.size() + padding * (imageItems.size() - 2);
            int offsetX = (getWidth() - length) / 2;
            int offsetY = getHeight() - dotSize * 2;

            for (int i = 0; i < imageItems.size(); i++) {
                // The current front item is red, the others yellow.
                if (i == frontImgIndex) {
                    paint.setColor(Color.RED);
                } else {
                    paint.setColor(Color.YELLOW);
                }
                canvas.drawCircle(offsetX + i * (padding + dotSize * 2), offsetY, dotSize, paint);
            }
        }
    }

    /**
     * Null is ignored. The unchecked cast keeps the caller's list itself, and one load task per
     * URL is then queued.
     */
    public void setImageItems(List<? extends ImageSource> imageItems) {
        if (imageItems != null) {
            this.imageItems = (List<ImageSource>) imageItems;
            loadImages(this.imageItems);
        }
    }

    public void setItemClickCallback(ImageCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public void setSelectedItemChangeCallback(SelectedItemChangeCallback selectedItemChangeListener) {
        this.selectedItemChangeListener = selectedItemChangeListener;
    }

    public void setShowDefaultIndexDot(boolean showDefaultIndexDot) {
        this.showDefaultIndexDot = showDefaultIndexDot;
    }
}
