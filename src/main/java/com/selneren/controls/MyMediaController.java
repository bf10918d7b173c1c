/*
 * A MediaController that forwards its own hide and show calls to an optional VisibilityListener
 * after the base class has acted, so the listener sees the new state.
 */
package com.selneren.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

public class MyMediaController extends MediaController {
    VisibilityListener hideListener;

    public MyMediaController(Context context) {
        super(context);
    }

    public MyMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        super.hide();
        if (hideListener != null)
            hideListener.hind();
    }

    /**
     * Holds one listener: each call replaces the previous one, and null turns notifications off.
     */
    public void setHindListener(VisibilityListener hideListener) {
        this.hideListener = hideListener;
    }

    public void show() {
        super.show();
        if (hideListener != null)
            hideListener.show();
    }
}
