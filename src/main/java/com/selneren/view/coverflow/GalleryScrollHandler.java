/*
 * Drives automatic rolling with two message codes. 101 advances the owner's flow by one position
 * and reposts itself after rollInterval unless paused. 102 removes any pending 101 and sets
 * paused.
 */
package com.selneren.view.coverflow;

import android.os.Handler;
import android.os.Message;

class GalleryScrollHandler extends Handler {
    final GalleryView owner;

    GalleryScrollHandler(GalleryView owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101:
                final int pos = owner.flow.getSelectedItemPosition();
                owner.flow.setSelection(pos + 1);
                // Once paused is set, nothing reposts 101, so the chain stops.
                if (!owner.paused)
                    owner.rollHandler.sendEmptyMessageDelayed(101, owner.rollInterval);
                break;

            case 102:
                if (!owner.paused) {
                    owner.rollHandler.removeMessages(101);
                    owner.paused = true;
                }
                break;
            default:
                break;
        }
    }
}
