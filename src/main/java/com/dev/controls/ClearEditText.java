package com.dev.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dev.resources.Drawables;

/**
 * An EditText with a clear icon at its right end. The icon shows while the field has focus and
 * holds text, and a tap on it empties the field. The icon is the layout's drawableRight, or
 * edit_clear_normal when the layout gives none.
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener {
	private Drawable clearDrawable;
	private boolean focused;
	private View.OnFocusChangeListener outFocusChangeListener;

	public ClearEditText(Context context) {
		super(context);
		init();
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		clearDrawable = getCompoundDrawables()[2];
		if (clearDrawable == null) {
			clearDrawable = getResources().getDrawable(Drawables.edit_clear_normal);
		}
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
		setClearIconIsVisible(false);
		setOnFocusChangeListener(this);
	}

	/**
	 * A tap that ends on the icon empties the field.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
			boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
					&& event.getX() < getWidth() - getPaddingRight();
			if (onIcon) {
				setText("");
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		focused = hasFocus;
		setClearIconIsVisible(hasFocus && getText().length() > 0);
		if (outFocusChangeListener != null) {
			outFocusChangeListener.onFocusChange(v, hasFocus);
		}
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		if (focused) {
			setClearIconIsVisible(text.length() > 0);
		}
	}

	public void setClearIconIsVisible(boolean visible) {
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
	}

	/**
	 * The field listens to its own focus to show or hide the icon; this listener hears each focus
	 * change after that.
	 */
	public void setOnOutFocusChangeListener(View.OnFocusChangeListener listener) {
		outFocusChangeListener = listener;
	}

	public void setMaxLength(int maxLength) {
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
	}
}
