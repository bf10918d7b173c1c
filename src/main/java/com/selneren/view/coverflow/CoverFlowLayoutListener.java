/*
 * Runs CoverFlowView's layout once: while enabled is set, the first global layout callback clears
 * it, stores the view's size and calls layoutChildren. Later callbacks do nothing.
 */
package com.selneren.view.coverflow;

import android.view.ViewTreeObserver;

class CoverFlowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CoverFlowView owner;

    CoverFlowLayoutListener(CoverFlowView owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        if (owner.enabled) {
            owner.enabled = false;
            owner.width = owner.getWidth();
            owner.height = owner.getHeight();
            owner.layoutChildren();
        }
    }
}
