/*
 * Builds a vertical list from a JSON object: an optional heading taken from "label", then one
 * clickable row for each element of the "options" array. Each row shows its label on the left and
 * an icon on the right. A click goes to a w listener that receives this view and the row's label
 * and url. The row backgrounds and icons come from the owning s container's c_3 field.
 */
package com.unionpay.mobile.android.nocard.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.b.b;
import com.unionpay.mobile.android.h.c;
import com.unionpay.mobile.android.h.g;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class t extends LinearLayout {
	private Context b_3;
	/**
	 * Owning container, given in the constructor. Its c_3 field supplies the row background and
	 * icon drawables.
	 */
	final s a;
	
	public t(s container, Context context) {
		super(context);
		this.a = container;
		this.b_3 = context;
		setOrientation(VERTICAL);
	}
	
	/**
	 * Adds one row per element. A null or empty array adds nothing. An element that fails to parse
	 * is logged and skipped, so the rows after it still appear.
	 */
	private void a(JSONArray options) {
		if (options == null || options.length() <= 0) {
			return;
		}
		
		// One params object is reused for every row, so all rows share the full width, the height
		// b.n and the same top margin.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, b.n);
		layoutParams.topMargin = c.a(b_3, 20);

		for (int i = 0; i < options.length(); i++) {
			try {
				JSONObject option = options.getJSONObject(i);
				String label = g.a(option, "label");
				final String url = g.a(option, "url");
				
				RelativeLayout layout = new RelativeLayout(b_3);
				layout.setBackgroundDrawable(a.c_3
						.a(2014));
				// The listener gets this list plus the row's own label and url, so each row
				// reports its own option.
				layout.setOnClickListener(new w(this, label, url));
				
				TextView labelTextView = new TextView(b_3);
				labelTextView.setText(label);
				labelTextView.setTextSize(b.k);
				labelTextView.setTextColor(0xff333333);
				RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				labelParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				labelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
				labelParams.leftMargin = c.a(b_3, 12);
				
				layout.addView(labelTextView, labelParams);
				
				// The same value is used for width and height, so the icon is square. It is pinned
				// to the right edge, opposite the label.
				int rDrawableWH = c.a(b_3, 20);
				Drawable rDrawable = a.c_3.a(
						1002);
				ImageView rTextView = new ImageView(b_3);
				rTextView.setBackgroundDrawable(rDrawable);
				RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(
						rDrawableWH, rDrawableWH);
				rParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				rParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
				rParams.rightMargin = c.a(b_3, 12);
				
				layout.addView(rTextView, rParams);
				
				addView(layout, layoutParams);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Clears all children first, so calling this again replaces the list instead of appending to
	 * it. The heading is added only when s.c accepts the label, and the option rows follow it.
	 */
	public void a(JSONObject optionList) {
		removeAllViews();
		String label = g.a(optionList, "label");
		if(s.c(label)) {
			TextView labelText = new TextView(b_3);
			labelText.setText(label);
			labelText.setTextSize(b.k);
			labelText.setTextColor(0xff333333);
			
			addView(labelText);
		}
		
		JSONArray options = g.c(optionList, "options");
		a(options);
	}
}
