/*
 * Extends Gallery to pass touch state to its GalleryView owner and, in rolling modes, to rewrite
 * the touch x so one gesture never travels more than one item width. Each touch event stores
 * positions in the owner's touch fields and calls into the owner: stopRolling on down, handleDrag
 * on move and cancel, and snapToCenter on up and cancel, with startRolling also called on up.
 * Static transformations let getChildStaticTransformation give each child a matrix, derived from a
 * rotation based on the child's distance from centerPosition. While wrapping, drawChild skips
 * children that the scroll offset pushes past the right edge.
 */
package com.selneren.view.coverflow;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

class CoverFlowGallery extends Gallery {
    final GalleryView owner;

    /**
     * Upper bound on the rotation magnitude in getChildStaticTransformation; at 0 every computed
     * rotation is 0.
     */
    private int maxRotation = 0;
    private boolean firstLayout = true;
    private boolean scrolling = false;
    private int initialPosition = -100;
    private int centerPosition;
    private int childWidth;
    private int paddingLeft;
    /**
     * Raw x of the last ACTION_DOWN; move, up and cancel measure the clamped travel from it.
     */
    private float downX;

    /**
     * Shared by all children; applyChildTransform brackets its use with save and restore.
     */
    private Camera camera = new Camera();

    public CoverFlowGallery(GalleryView owner, Context context) {
        super(context);
        this.owner = owner;
        // Makes the parent ask getChildStaticTransformation for a transformation for each child
        // when drawing.
        this.setStaticTransformationsEnabled(true);
    }

    private void applyChildTransform(View child, Transformation t, int rotation) {

        // save and restore leave the shared camera as it was, so every child starts from the same
        // camera state.
        camera.save();

        final Matrix imageMatrix = t.getMatrix();
        final int imageHeight = child.getLayoutParams().height;
        final int imageWidth = child.getLayoutParams().width;
        final int rotationAngle = Math.abs(rotation);

        // When the owner flags needsLayout, the first child's width and left padding are cached;
        // this reads getChildAt(0), so it expects at least one attached child.
        if (owner.needsLayout) {
            childWidth = getChildAt(0).getWidth();
            paddingLeft = getChildAt(0).getPaddingLeft();
        }

        camera.translate(0.0f, 0.0f, 0.0f);

        // getMatrix writes straight into the Transformation's own matrix, so nothing needs copying
        // back.
        camera.getMatrix(imageMatrix);

        camera.restore();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {

        int t = Build.VERSION.SDK_INT;
        // Right and left edges of the child; adding scrollOffset places them on screen. Example:
        // left 900, width 200, offset 50, viewWidth 1000 gives 950 > 0 and 1150 > 1000, so while
        // wrapping the child is skipped and true is returned as if it had been drawn.
        final int lft = child.getLeft() + child.getWidth();
        final int lft2 = child.getLeft();

        // children shifted past the right edge while wrapping are skipped
        if (owner.wrapAround && (lft2 + owner.scrollOffset > 0 && (lft + owner.scrollOffset > owner.viewWidth))) {
            return true;
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        // A child whose center equals centerPosition gets rotation 0; any other child gets a
        // rotation proportional to its distance.
        final int childCenter = owner.centerOf(child);
        final int childWidth = child.getWidth();

        // The Transformation is reused, so it is cleared first; TYPE_MATRIX makes the parent apply
        // only the matrix and not alpha.
        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);

        if (childCenter == centerPosition) {
            applyChildTransform(child, t, 0);
        } else {
            // Rotation grows with how many child widths the child sits from the center. Example:
            // centerPosition 500, childCenter 300, width 200, maxRotation 60 gives (200/200)*60 =
            // 60. Two widths away gives 120, which the next line clamps to 60 while keeping its
            // sign, so -120 becomes -60.
            final int rotation = (int) (((float) (centerPosition - childCenter) / childWidth) * maxRotation);
            int mRotation = Math.abs(rotation) > maxRotation ? ((rotation < 0) ? -maxRotation : maxRotation) : rotation;
            applyChildTransform(child, t, mRotation);
        }
        // Returning true makes the parent apply the transformation to this child.
        return true;
    }

    /**
     * In looping mode the fling is reported as handled without calling Gallery's fling, so it adds
     * no momentum scroll. Otherwise Gallery handles it as usual.
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean handled;
        if (owner.looping) {
            if (e2.getX() > e1.getX()) {
            }
            handled = true;
        } else {
            handled = super.onFling(e1, e2, velocityX, velocityY);
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Logs the flow's scale, translation and left edge, then lets Gallery perform the scroll and
     * returns its result.
     */
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        float s1 = owner.flow.getScrollX();
        float s2 = owner.flow.getTranslationX();
        float left = owner.flow.getLeft();
        Log.i("GalleryView", "2scrollx=" + owner.flow.getScaleX() + ",translatex=" + owner.flow.getTranslationX() + ",left=" + owner.flow.getLeft());
        boolean ret = super.onScroll(e1, e2, dx, dy);
        int nowPos = owner.flow.getSelectedItemPosition();
        return ret;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        MotionEvent newEvent;
        float neww = 0.0F;
        // The clamp limit: one item width of horizontal travel from downX.
        float newoffset = owner.itemWidth;
        // ACTION_MASK strips the pointer-index bits, so multi-pointer action codes fall into the
        // same cases.
        int mask = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (mask) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                // The copy uses raw screen coordinates; after the switch it is shifted back into
                // view coordinates when a rolling mode is set.
                newEvent = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), ev.getAction(), ev.getRawX(), ev.getRawY(), ev.getMetaState());
                owner.touchX = ev.getRawX();
                owner.dragStartOffset = ev.getRawY();
                owner.touchStartX = owner.touchX;
                // On down, touchX and touchStartX both take the raw x, and dragStartOffset and
                // touchOffset both take the raw y, so the first move compares against the down
                // point.
                owner.touchOffset = owner.dragStartOffset;
                Log.i("GalleryView", "down x=" + owner.touchStartX + ",y=" + owner.touchOffset + ",startx=" + owner.itemWidth);

                // Auto rolling stops while a finger is down; it restarts on up but not on cancel.
                owner.stopRolling();
                break;
            case MotionEvent.ACTION_UP:
                // limit the horizontal travel to one item width
                neww = downX < ev.getRawX() ? Math.min(newoffset, ev.getRawX() - downX) : Math.max(-newoffset, ev.getRawX() - downX);
                // Example with itemWidth 300 and downX 100: a finger at 600 gives min(300, 500) =
                // 300, so the event x becomes 400. A finger at 0 gives max(-300, -100) = -100, so
                // x stays 0.
                neww = downX + neww;
                newEvent = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), ev.getAction(), neww, ev.getRawY(), ev.getMetaState());
                owner.touchStartX = ev.getRawX();
                owner.touchOffset = ev.getRawY();
                Log.i("GalleryView", "up x=" + owner.touchStartX + ",y=" + owner.touchOffset + ",xx=" + neww + ",s1=" + 0.0F + ",s2=" + 0.0F);
                // The owner snaps to the center before rolling is resumed.
                owner.snapToCenter();
                owner.startRolling();
                break;
            case MotionEvent.ACTION_MOVE:
                neww = downX < ev.getRawX() ? Math.min(newoffset, ev.getRawX() - downX) : Math.max(-newoffset, ev.getRawX() - downX);
                neww = downX + neww;
                newEvent = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), ev.getAction(), neww, ev.getRawY(), ev.getMetaState());

                // The previous sample moves into touchX and dragStartOffset before the new one is
                // stored, so handleDrag sees both the last and the current position.
                owner.touchX = owner.touchStartX;
                owner.dragStartOffset = owner.touchOffset;
                owner.touchStartX = ev.getRawX();
                owner.touchOffset = ev.getRawY();
                Log.i("GalleryView", "move x=" + owner.touchStartX + ",y=" + owner.touchOffset + ",xx=" + neww + ",s1=" + 0.0F + ",s2=" + 0.0F);
                // handleDrag receives the original event, not the clamped copy.
                owner.handleDrag(ev);
                break;
            case MotionEvent.ACTION_CANCEL:
                neww = downX < ev.getRawX() ? Math.min(newoffset, ev.getRawX() - downX) : Math.max(-newoffset, ev.getRawX() - downX);
                neww = downX + neww;
                newEvent = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), ev.getAction(), neww, ev.getRawY(), ev.getMetaState());
                // Cancel moves the samples and calls handleDrag the same way as move, then snaps
                // to center.
                owner.touchX = owner.touchStartX;
                owner.dragStartOffset = owner.touchOffset;
                owner.touchStartX = ev.getRawX();
                owner.touchOffset = ev.getRawY();
                owner.handleDrag(ev);
                Log.i("GalleryView", "cancel x=" + owner.touchStartX + ",y=" + owner.touchOffset + ",xx=" + neww);
                owner.snapToCenter();
                break;
            default:
                // Other actions, such as secondary pointers going down or up, are copied unchanged
                // in raw coordinates.
                newEvent = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), ev.getAction(), ev.getRawX(), ev.getRawY(), ev.getMetaState());
                break;
        }

        boolean handled;
        // With CRT_NONE the original event goes to Gallery and the clamped copy is dropped. In
        // rolling modes the copy is shifted by (getX - getRawX, getY - getRawY), the offset
        // between screen and view coordinates, before Gallery sees it.
        if (owner.rollMode != RollingType.CRT_NONE) {
            newEvent.offsetLocation(ev.getX() - ev.getRawX(), ev.getY() - ev.getRawY());
            handled = super.onTouchEvent(newEvent);
        } else {
            handled = super.onTouchEvent(ev);
        }
        // Every branch obtains newEvent from the pool, so it is recycled on both paths; ev belongs
        // to the caller.
        newEvent.recycle();
        return handled;
    }
}
