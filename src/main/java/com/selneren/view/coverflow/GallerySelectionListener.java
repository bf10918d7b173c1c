/*
 * On each selection, reports the position, folded into the user adapter's range, to the user
 * listener. It then resets every visible child to scale 1 with its reflection hidden, scales up
 * the newly selected child, and moves the page-dot highlight from the last position to the new
 * one. lastPosition keeps the previous raw position between calls.
 */
package com.selneren.view.coverflow;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

class GallerySelectionListener implements AdapterView.OnItemSelectedListener {
    final GalleryView owner;

    GallerySelectionListener(GalleryView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // In looping mode, position 13 with 5 items is reported as 3; the id is passed on
        // unchanged.
        final int count = owner.looping ? (position % (owner.adapter != null ? owner.adapter.getCount() : 0)) : position;
        if (owner.userSelectionListener != null) {
            owner.userSelectionListener.onItemSelected(parent, view, count, id);
        }
        int k = owner.flow.getChildCount();
        // All children are reset first, so only the selected child ends up scaled.
        for (int i = 0; i < k; i++) {
            View current = owner.flow.getChildAt(i);
            current.setScaleX(1.0f);
            current.setScaleY(1.0F);
            owner.setReflectionVisible(current, false);
        }
        final int first = owner.flow.getFirstVisiblePosition();
        // Positions are adapter positions; subtracting the first visible position gives the child
        // index.
        view = owner.flow.getChildAt(position - first);
        owner.animateScale(view, owner.scaleFraction / 100.0F, null, 1.0F, 50);

        // Dots are updated only when a selected-dot drawable is set.
        if (owner.selectedDotDrawable != null) {
            int pageCount = owner.adapter == null ? 0 : owner.adapter.getCount();
            View dot1 = null, dot2 = null;
            // A negative lastPosition or position skips that dot. Raw positions are folded by the
            // page count, so position 12 with 5 pages lights dot 2.
            if (owner.lastPosition >= 0) {
                dot1 = owner.dotContainer.getChildAt(owner.lastPosition % pageCount);
            }
            if (position >= 0) {
                dot2 = owner.dotContainer.getChildAt(position % pageCount);
            }

            // The old dot is reset to selectorDrawable before the new dot gets
            // selectedDotDrawable, so when both are the same dot it ends up selected.
            if (null != dot1) {
                if (Build.VERSION.SDK_INT >= 16) {
                    BackgroundUtil.setBackgroundCompat(dot1, owner.selectorDrawable);
                } else {
                    dot1.setBackgroundDrawable(owner.selectorDrawable);
                }
            }
            if (null != dot2) {
                if (Build.VERSION.SDK_INT >= 16) {
                    BackgroundUtil.setBackgroundCompat(dot2, owner.selectedDotDrawable);
                } else {
                    dot2.setBackgroundDrawable(owner.selectedDotDrawable);
                }
            }
        }

        owner.lastPosition = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (owner.userSelectionListener != null)
            owner.userSelectionListener.onNothingSelected(parent);
    }
}
