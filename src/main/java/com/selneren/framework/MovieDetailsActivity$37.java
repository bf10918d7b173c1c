/*
 * Tracks a second animation in its own flag, animationStatus1: true on start, false on end,
 * unchanged on repeat. The two animations are followed independently of animationStatus.
 */
package com.selneren.framework;

import android.view.animation.Animation;

class MovieDetailsActivity$37
  implements Animation.AnimationListener
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$37(MovieDetailsActivity paramMovieDetailsActivity)
  {
    this.activity = paramMovieDetailsActivity;
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    this.activity.animationStatus1 = false;
  }

  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    this.activity.animationStatus1 = true;
  }
}
