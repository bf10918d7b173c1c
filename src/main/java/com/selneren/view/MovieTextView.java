/*
 * A TextView that, from either constructor, replaces its typeface with a font read from the app's
 * assets at a fixed path.
 */
package com.selneren.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;

public class MovieTextView extends TextView {
    private static final String fontPath = "fonts" + File.separator + "SourceHanSansCN-Normal.ttf";

    public MovieTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeFace(context);
    }

    public MovieTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeFace(context);
    }

    /**
     * Public, so callers can reapply it with another Context; each call reads the font file again.
     */
    public void setTypeFace(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));

    }
}
