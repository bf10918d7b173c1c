/*
 * TextView that changes the size of parts of its text using a rules attribute. The rules string
 * looks like "0,2,20;2,4,12": start, end and size-in-sp triples separated by semicolons. The XML
 * constructor applies every triple to the initial text through setSpan, while setScoreText sizes
 * only the part before the first '.' or '。', using the first rule's size. Parse or range errors
 * are swallowed, and the text is left as it was.
 */
package com.selneren.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selneren.framework.R;

public class ScoreTextView extends TextView {
	/**
	 * When empty, no styling is applied; the one-argument constructor keeps it empty.
	 */
	String spanRules = "";
	private Context context;

	public ScoreTextView(Context context) {
		super(context);
		this.context = context;
	}

	public ScoreTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ScoreTextView);
		// Read by position 0 in the ScoreTextView styleable array; an unset attribute yields null,
		// which is replaced below.
		spanRules = arr.getString(0);
		arr.recycle();
		if (spanRules == null) {
			spanRules = "";
		}
		// Styles the text already set from XML, so the rules take effect at inflation.
		setSpan(getText().toString());
	}

	/**
	 * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
	 */
	public static int spToPx(Context context, float spValue) {
		// Adding 0.5 before truncating rounds to the nearest pixel: 15sp at a scaledDensity of 1.5
		// gives 22.5 + 0.5, which becomes 23.
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * scale + 0.5f);
	}

	/**
	 * Any failure, such as a missing field, a non-number or an out-of-range index, jumps to the
	 * catch before setText is reached, so the previous text stays unstyled.
	 */
	private void setSpan(String str) {
		try {
			if (!"".equals(spanRules)) {
				SpannableStringBuilder styledText = new SpannableStringBuilder(
						str);
				String[] subStrs = spanRules.split(";"); // 分割字串
				for (int i = 0; i < subStrs.length; i++) {
					String[] subStr = subStrs[i].split(",");

					int startPosition = Integer.parseInt(subStr[0]);
					int endPosition = Integer.parseInt(subStr[1]);
					int sizePosition = Integer.parseInt(subStr[2]);
					// For "98.5" with the rules "0,2,20;2,4,12", "98" is drawn at 20sp and ".5" at
					// 12sp. Inclusive end means text inserted at a span's end takes that size.
					styledText.setSpan(
							new AbsoluteSizeSpan(spToPx(context, sizePosition)),
							startPosition, endPosition,
							Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				}

				setText(styledText); // 显示
			} else {
				setText(str);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * '.' takes precedence over '。'. Only the size field of the first rule is used; its start and
	 * end are ignored. A string with no separator is shown plain, even when rules exist.
	 */
	public void setScoreText(String str) {
		if (str == null || "".equals(str)) {
			setText("");
		} else if (str.indexOf(".") >= 0 || str.indexOf("。") >= 0) {
			if (!"".equals(spanRules)) {
				int indexF = str.indexOf(".");
				int indexS = str.indexOf("。");
				if (indexF < 0 && indexS < 0) {
					setSpan(str);
				} else {
					if (indexF >= 0) {
						int listIndex = str.indexOf(".");

						String[] subStrs = spanRules.split(";"); // 分割字串

						for (int i = 0; i < subStrs.length; i++) {

							String[] subStr = subStrs[0].split(",");

							// A first rule with fewer than three fields, or a non-numeric size,
							// throws here; the exception is caught and the view keeps its previous
							// text.
							try {
								int sizePosition = Integer
										.parseInt(subStr[2]);
								SpannableStringBuilder styledText = new SpannableStringBuilder(
										str);
								// For "98.5" with a first rule of "0,2,20", the span covers
								// indices 0 to 2, so "98" is drawn at 20sp and ".5" keeps the
								// default size.
								styledText
										.setSpan(
												new AbsoluteSizeSpan(
														spToPx(context,
																sizePosition)),
												0,
												listIndex,
												Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
								setText(styledText); // 显示
							} catch (Exception e) {
							}
						}
					} else if (indexS >= 0) {
						int listIndex = str.indexOf("。");

						String[] subStrs = spanRules.split(";"); // 分割字串

						for (int i = 0; i < subStrs.length; i++) {

							String[] subStr = subStrs[0].split(",");

							try {
								int sizePosition = Integer
										.parseInt(subStr[2]);
								SpannableStringBuilder styledText = new SpannableStringBuilder(
										str);
								styledText
										.setSpan(
												new AbsoluteSizeSpan(
														spToPx(context,
																sizePosition)),
												0,
												listIndex,
												Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

								setText(styledText); // 显示
							} catch (Exception e) {
							}
						}
					}
				}
			} else {
				setText(str);
			}
		} else {
			setText(str);
		}
	}
}
