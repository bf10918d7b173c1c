package com.selneren.view.coverflow;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A Gallery shown as a cover flow: the item in the centre faces the viewer, and the others turn
 * away and recede the further they are from it, up to MAX_ROTATION degrees at one item width.
 */
public class CoverFlow extends Gallery {
	private static final int MAX_ROTATION = 60;

	private final Camera camera = new Camera();

	public CoverFlow(Context context) {
		super(context);
		setStaticTransformationsEnabled(true);
	}

	public CoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		setStaticTransformationsEnabled(true);
	}

	private int getCenterOfCoverflow() {
		return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
	}

	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		int childCenter = child.getLeft() + child.getWidth() / 2;
		int childWidth = child.getWidth();
		int rotation = 0;
		if (childWidth > 0) {
			rotation = (int) ((float) (getCenterOfCoverflow() - childCenter) / childWidth * MAX_ROTATION);
			rotation = Math.max(-MAX_ROTATION, Math.min(MAX_ROTATION, rotation));
		}
		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		Matrix matrix = t.getMatrix();
		camera.save();
		camera.translate(0.0f, 0.0f, Math.abs(rotation) * 2);
		camera.rotateY(rotation);
		camera.getMatrix(matrix);
		camera.restore();
		// Turns the child about its own centre.
		matrix.preTranslate(-childWidth / 2f, -child.getHeight() / 2f);
		matrix.postTranslate(childWidth / 2f, child.getHeight() / 2f);
		return true;
	}
}
