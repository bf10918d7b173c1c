/*
 * Adapts the owner's user adapter for the inner Gallery. In looping mode with a non-empty adapter
 * it reports Integer.MAX_VALUE items and maps each position back into range with a modulo, so the
 * list scrolls on without end. Each item view is wrapped in a FrameLayout sized itemWidth ×
 * itemHeight with a hidden BorderView on top; recycled views only have their size updated.
 * notifyDataSetChanged tests and sets bits 1, 2 and 4 of owner.layoutFlags to decide when to
 * measure, center the selection and start the selected item's scale-up. pendingCount tracks how
 * far that scale-up has progressed.
 */
package com.selneren.view.coverflow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;

class GalleryAdapter extends BaseAdapter {

    final GalleryView owner;

    GalleryAdapter(GalleryView owner) {
        this.owner = owner;
    }

    public int getCount() {
        // Example: looping with 5 user items reports Integer.MAX_VALUE. With no adapter or no
        // items it reports 0, whether looping or not.
        return owner.looping && owner.adapter != null && owner.adapter.getCount() > 0 ? Integer.MAX_VALUE : (owner.adapter != null ? owner.adapter.getCount() : 0);
    }

    public Object getItem(int arg0) {
        // Position 12 with 5 items maps to item 2.
        final int count = owner.looping ? (arg0 % (owner.adapter != null ? owner.adapter.getCount() : 0)) : arg0;
        return owner.adapter != null ? owner.adapter.getItem(count) : null;
    }

    public long getItemId(int arg0) {
        int position = arg0;
        if (owner.looping) {
            position %= (owner.adapter != null ? owner.adapter.getCount() : 0);
        }
        // With no user adapter, the id falls back to the position itself.
        return owner.adapter != null ? owner.adapter.getItemId(position) : position;
    }

    public int getItemViewType(int position) {
        position = owner.looping ? (position % (owner.adapter != null ? owner.adapter.getCount() : 0)) : position;
        return owner.adapter != null ? owner.adapter.getItemViewType(position) : 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        position = owner.looping ? (position % (owner.adapter != null ? owner.adapter.getCount() : 0)) : position;
        View view = owner.adapter != null ? owner.adapter.getView(position, convertView, parent) : null;
        // Wrapping and resizing happen only when both item dimensions are positive; otherwise the
        // user's view is returned as it is.
        if (owner.itemWidth > 0.0f && owner.itemHeight > 0.0f) {
            // A null convertView gets a new wrapper; a recycled view only has its Gallery layout
            // params set to itemWidth × itemHeight.
            if (convertView == null) {
                FrameLayout frameLayout = new FrameLayout(
                        owner.getContext());
                Gallery.LayoutParams galleryLayoutParams = new Gallery.LayoutParams((int) owner.itemWidth,
                        (int) owner.itemHeight);
                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                        FrameLayout.LayoutParams.FILL_PARENT);
                frameLayout.setLayoutParams(galleryLayoutParams);
                BorderView tempView = new BorderView(owner, owner.getContext());
                tempView.setLayoutParams(frameLayoutParams);
                tempView.setVisibility(View.INVISIBLE);
                // The border overlay starts invisible and takes its color from backgroundColor and
                // its stroke from borderWidth.
                tempView.setBorderColor(owner.backgroundColor);
                tempView.setBorderWidth(owner.borderWidth);
                ViewGroup.LayoutParams t = view.getLayoutParams();
                if (t == null) {
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                            FrameLayout.LayoutParams.FILL_PARENT);
                } else {
                    // The user's view is stretched to fill the wrapper.
                    t.width = FrameLayout.LayoutParams.FILL_PARENT;
                    t.height = FrameLayout.LayoutParams.FILL_PARENT;
                }

                // The content is added before the border, so the border draws on top.
                frameLayout.addView(view);
                frameLayout.addView(tempView);
                view = frameLayout;
            } else {

                Gallery.LayoutParams lp = (Gallery.LayoutParams) view.getLayoutParams();
                if (lp == null) {
                    lp = new Gallery.LayoutParams((int) owner.itemWidth, (int) owner.itemHeight);
                } else {
                    lp.width = (int) owner.itemWidth;
                    lp.height = (int) owner.itemHeight;
                }
                view.setLayoutParams(lp);

            }

            // Without looping, each getView for the selected position moves pendingCount from 1 to
            // 2 and then from 2 to 3. On reaching 3, animateScale is called for the view with
            // scaleFraction/100; for example, scaleFraction 120 gives 1.2.
            int selected = owner.flow.getSelectedItemPosition();
            if ((owner.pendingCount == 1 || owner.pendingCount == 2) && !owner.looping && position == selected) {
                owner.pendingCount++;
                if (owner.pendingCount == 3)
                    owner.animateScale(view, owner.scaleFraction / 100.0F, null, 1.0F, 500);
            }
        }
        return view;
    }

    public int getViewTypeCount() {
        // At least one view type is reported, even with no user adapter.
        return owner.adapter != null ? owner.adapter.getViewTypeCount() : 1;
    }

    public void notifyDataSetChanged() {

        // True in two cases: bit 1 set with bit 4 clear, or bits 1, 2 and 4 all set. Example:
        // flags 1 gives true, flags 5 gives false, and flags 7 gives true.
        boolean forceLayout = (((owner.layoutFlags & 1) == 1) && ((owner.layoutFlags & 4) != 4))
                || (((owner.layoutFlags & 1) == 1) && ((owner.layoutFlags & 4) == 4) && ((owner.layoutFlags & 2) == 2));
        if (forceLayout) {
            // Children are measured with the owner's size before the base class notifies its
            // observers.
            owner.measureChildren(owner.viewWidth, owner.viewHeight);
        }

        super.notifyDataSetChanged();
        // Bit 4 is set before centering, so this first-centering branch runs only once.
        if (((owner.layoutFlags & 1) == 1) && ((owner.layoutFlags & 4) != 4)) {
            owner.layoutFlags |= 4;
            owner.centerSelection();
        } else if (((owner.layoutFlags & 1) == 1) && ((owner.layoutFlags & 4) == 4) && ((owner.layoutFlags & 2) == 2)) {
            // In looping mode a selection past the item count is moved back by one count
            // (selection 7 with 5 items goes to 2), unless that already equals the position before
            // centering.
            if (owner.looping) {
                owner.layoutFlags |= 4;
                final int originPos = owner.flow.getSelectedItemPosition();

                owner.centerSelection();

                int selection = owner.flow.getSelectedItemPosition();
                int count = owner.adapter != null ? owner.adapter.getCount() : 0;
                if (selection > count) {

                    if (originPos != selection - count)
                        owner.flow.setSelection(selection - count);

                } else if (owner.pendingCount == 0 && selection >= 0) {
                    owner.pendingCount = 1;
                    int first = owner.flow.getFirstVisiblePosition();
                    View scaleView = owner.flow.getChildAt(selection - first);
                    owner.animateScale(scaleView, owner.scaleFraction / 100.0F, null, 1.0F, 50);

                }

            } else {
                // Without looping, the scale-up is left to getView, which advances pendingCount
                // from 1.
                owner.pendingCount = 1;
            }
        }

        // Bit 2 is set after every call, so the later-change branch can apply only from the second
        // call on; rolling restarts after every change.
        owner.layoutFlags |= 2;
        owner.startRolling();

    }

}
