package com.dev.controls;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A Gallery shown as a cover flow: the item in the middle faces the viewer, and an item one item
 * width or more to either side is turned 45 degrees away and set back.
 */
@SuppressWarnings("deprecation")
public class GalleryFlow extends Gallery {
	private static final int MAX_ROTATION = 45;
	private static final int MAX_DEPTH = 120;
	private final Camera camera = new Camera();

	public GalleryFlow(Context context) {
		super(context);
		setStaticTransformationsEnabled(true);
	}

	public GalleryFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		setStaticTransformationsEnabled(true);
	}

	public GalleryFlow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setStaticTransformationsEnabled(true);
	}

	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		int width = child.getWidth();
		if (width == 0) {
			return true;
		}
		int center = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
		// -1 for an item a width or more to the right of the middle, 1 to the left.
		float side = Math.max(-1f, Math.min(1f, (float) (center - (child.getLeft() + width / 2)) / width));
		Matrix matrix = t.getMatrix();
		camera.save();
		camera.translate(0, 0, Math.abs(side) * MAX_DEPTH);
		camera.rotateY(side * MAX_ROTATION);
		camera.getMatrix(matrix);
		camera.restore();
		matrix.preTranslate(-width / 2f, -child.getHeight() / 2f);
		matrix.postTranslate(width / 2f, child.getHeight() / 2f);
		return true;
	}
}
