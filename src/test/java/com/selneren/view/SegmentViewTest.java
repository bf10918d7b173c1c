/*
 * Builds a SegmentView from attributes that name its left and right tabs. It checks that the texts
 * reach the two TextViews and that clicking the right tab reports index 1. The click also turns
 * the right tab's text red and the left tab's text white.
 */
package com.selneren.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selneren.framework.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SegmentViewTest {

	@Test
	public void theLayoutNamesTheTabsAndATapOnTheRightOneSelectsIt() {
		// Attributes are looked up by styleable index, just as the view reads them when inflated
		// from a layout.
		AttributeSet attrs = Robolectric.buildAttributeSet()
				.addAttribute(R.styleable.custom[R.styleable.custom_segmentLeftText], "Showing")
				.addAttribute(R.styleable.custom[R.styleable.custom_segmentRightText], "Coming")
				.build();
		SegmentView segment = new SegmentView(RuntimeEnvironment.getApplication(), attrs);
		final List<Integer> heard = new ArrayList<Integer>();
		segment.setListener(new SegmentTextListener() {
			@Override
			public void onTextListener(int index) {
				heard.add(index);
			}
		});
		TextView left = (TextView) segment.findViewById(R.id.left_textView);
		TextView right = (TextView) segment.findViewById(R.id.right_textView);
		assertEquals("Showing", left.getText().toString());
		assertEquals("Coming", right.getText().toString());

		right.performClick();
		assertEquals(1, (int) heard.get(0));
		assertEquals(Color.parseColor("#FA223A"), right.getCurrentTextColor());
		assertEquals(Color.WHITE, left.getCurrentTextColor());
	}
}
