/*
 * Footer row for a pull-to-load list: it inflates its layout, keeps the content, progress and hint
 * views, and shows one of four states. The pull distance is stored as the content view's bottom
 * margin, which the list grows during a drag and animates back through setBottomMargin. Every
 * LayoutParams cast assumes that the content view's parent in the inflated layout is a
 * LinearLayout.
 */
package com.dev.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dev.resources.ResourceIds;
import com.dev.resources.ResourceLayouts;
import com.dev.resources.ResourceStrings;

public class XListViewFooter extends LinearLayout {
    private Context contexts;

    private View contentView;
    private View progressBar;
    private TextView hintView;

    /**
     * Height last passed to setCalHeight; setHeight changes the layout without updating it.
     */
    private int calHeight = 0;

    public XListViewFooter(final Context context) {
        super(context);
        initView(context);
    }

    public XListViewFooter(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context contexts) {
        this.contexts = contexts;
        final LinearLayout headLayout = (LinearLayout) LayoutInflater.from(this.contexts)
                .inflate(ResourceLayouts.xlistview_footer, null);
        addView(headLayout);
        // These parameters are set after addView, so they replace the defaults that addView gave
        // the inflated row.
        headLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        contentView = headLayout.findViewById(ResourceIds.xlistview_footer_content);
        progressBar = headLayout.findViewById(ResourceIds.xlistview_footer_progressbar);
        hintView = (TextView) headLayout
                .findViewById(ResourceIds.xlistview_footer_hint_textview);

    }

    public void hideContent() {
        Log.e("CAIMIAO", "mContentView,FOOTER:");
        // INVISIBLE, not GONE, so the content still takes its space; the list hides it this way
        // when load more is off.
        contentView.setVisibility(View.INVISIBLE);
    }

    public void showHintMessage(final String message) {
        contentView.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.VISIBLE);
        hintView.setText(message);
        final LayoutParams lp = (LayoutParams) contentView
                .getLayoutParams();
        // The height goes back to wrap content, which undoes any fixed height set by setCalHeight
        // or setHeight.
        lp.height = LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(lp);
    }

    public void setHintText(final String text) {
        hintView.setText(text);
    }

    /**
     * Back to rest: the normal state, with no pull margin.
     */
    public void reset() {
        setState(STATE_NORMAL);
        setBottomMargin(0);
    }

    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
    }

    public int getBottomMargin() {
        final LayoutParams lp = (LayoutParams) contentView
                .getLayoutParams();
        return lp.bottomMargin;
    }

    public int getCalHeight() {
        return calHeight;
    }

    public void setBottomMargin(final int height) {
        // A negative value is ignored rather than clamped: with a margin of 10, a call with -5
        // leaves it at 10.
        if (height >= 0) {
            final LayoutParams lp = (LayoutParams) contentView
                    .getLayoutParams();
            lp.bottomMargin = height;
            contentView.setLayoutParams(lp);
        }
    }

    public void setCalHeight(final int calHeight) {

        this.calHeight = calHeight;
        final LayoutParams lp = (LayoutParams) contentView
                .getLayoutParams();
        lp.height = calHeight;
        contentView.setLayoutParams(lp);
    }

    public void setHeight(final int height) {

        final LayoutParams lp = (LayoutParams) contentView
                .getLayoutParams();
        lp.height = height;
        contentView.setLayoutParams(lp);
    }

    public void setState(final int state) {
        // Hint and progress are hidden first, then each state shows only what it needs.
        hintView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        hintView.setVisibility(View.INVISIBLE);
        if (state == XListViewFooter.STATE_READY) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(ResourceStrings.xlistview_footer_hint_ready);
        } else if (state == XListViewFooter.STATE_LOADING) {
            hintView.setText("");
            progressBar.setVisibility(View.VISIBLE);
        } else if (state == XListViewFooter.STATE_END) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText("亲，加载完毕了啦");
        } else if (state == XListViewFooter.STATE_NORMAL) {
            hintView.setText("");
            hintView.setVisibility(View.INVISIBLE);
        } else {
            // Any value outside 0 to 3 shows the normal hint string.
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(ResourceStrings.xlistview_footer_hint_normal);
        }
    }

    /**
     * State codes for setState; the list uses NORMAL, READY and LOADING.
     */
    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_LOADING = 2;
    public final static int STATE_END = 3;

}
