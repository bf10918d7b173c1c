/*
 * Screen built on aa that places an m widget in the header j and fills the space below it with a d
 * view, plus an overlay holding a centered ProgressBar. f() and g() switch between the two, so one
 * hides while the other shows. The constructor sets f_3 to 14 and builds the header with h()
 * before anything is added to it.
 */
package com.unionpay.mobile.android.nocard.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.unionpay.mobile.android.b.a;
import com.unionpay.mobile.android.f.d;
import com.unionpay.mobile.android.f.e;
import com.unionpay.mobile.android.widgets.m;

import org.json.JSONObject;

public final class y extends aa implements e {
	/**
	 * Content view created in e(). It is hidden by f() and shown by g().
	 */
	private d p = null;
	/**
	 * Overlay that holds the spinner. Its visibility is always set opposite to p.
	 */
	private ViewGroup q = null;
	
	public y(Context context) {
		super(context);
		this.f_3 = 14;
		
		// j must be assigned before a() and e(). a() adds to j, and e() places views below
		// j.getId().
		j = h();
		a();
		e();
	}
	
	@Override
	protected void a() {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		m middleLayout = new m(d_3, a_3.Y, this);
		// -1 equals RelativeLayout.TRUE, so the widget is centered in j.
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		
		j.addView(middleLayout, layoutParams);
	}

	@Override
	public void a(JSONObject data) {}
	
	@Override
	protected void e() {
		super.e();
		
		p = new d(d_3, 
				this);
		p.setOnTouchListener(new z(this));
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.BELOW, j.getId());
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		
		l.addView(p, layoutParams);
		
		q = new RelativeLayout(d_3);
		
		// The overlay height is a.s minus a.k rather than MATCH_PARENT.
		RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, a.s - a.k);
		progressParams.addRule(RelativeLayout.BELOW, j.getId());
		progressParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		progressParams.bottomMargin = 0;
		progressParams.topMargin = 0;
		// An anchor of 0 leaves ALIGN_PARENT_TOP unset, so the overlay stays below j.
		progressParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
		l.addView(q, progressParams);

		ProgressBar progressView = new ProgressBar(d_3);
		
		RelativeLayout.LayoutParams progressViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		progressViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		
		q.addView(progressView, progressViewParams);
		
		// Loaded only after p and the overlay are attached to l.
		p.a(a_3.Z);
	}

	@Override
	public void f() {
		// Shows the spinner in place of the content. g() reverses this.
		p.setVisibility(View.GONE);
		q.setVisibility(View.VISIBLE);
	}

	@Override
	public void g() {
		p.setVisibility(View.VISIBLE);
		q.setVisibility(View.GONE);
	}
}
