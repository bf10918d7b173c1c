package com.selneren.view.coverflow;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * On each frame, gives the child the CoverFlow's static transformation so it keeps that transform
 * while animating.
 */
final class ChildTransformAnimation extends Animation {
  final CoverFlow flow;
  View child;

  /**
   * Constructs a ChildTransformAnimation object.
   * 
   * @param view
   *            The CoverFlow the animation is operating on.
   * @param v
   *            The child to transform.
   */
  ChildTransformAnimation(CoverFlow view, final View v) {
    super();
    flow = view;
    child = v;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation transformation) {
    super.applyTransformation(interpolatedTime, transformation);
    // Runs after super, so the CoverFlow's values are the final ones.
    flow.getChildStaticTransformation(child, transformation);
  }
}
