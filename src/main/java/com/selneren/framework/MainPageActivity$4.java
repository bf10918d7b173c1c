/*
 * One-shot layout listener that waits for the top view's first global layout and then unregisters
 * itself. It resizes the image cycler and its parent with the 720 by 236 pair, and the item_image
 * view under sty_rl and its parent with the 720 by 400 pair, all through refreshViewSize.
 */
package com.selneren.framework;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

class MainPageActivity$4 implements ViewTreeObserver.OnGlobalLayoutListener {
    final MainPageActivity activity;

    MainPageActivity$4(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first keeps later layout passes from running the resizing again.
        activity.mTopView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        activity.refreshViewSize((View) activity.mImageCycler.getParent(), 720.0F, 236.0F);
        activity.refreshViewSize(activity.mImageCycler, 720.0F, 236.0F);
        View rl = activity.mTopView.findViewById(R.id.sty_rl);
        ImageView imageView = (ImageView) rl.findViewById(R.id.item_image);
        activity.refreshViewSize(imageView, 720.0F, 400.0F);
        activity.refreshViewSize((View) imageView.getParent(), 720.0F, 400.0F);
    }
}
