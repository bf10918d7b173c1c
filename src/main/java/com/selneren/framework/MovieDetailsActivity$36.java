/*
 * Tracks one animation in the activity's animationStatus flag: true on start, false on end,
 * unchanged on repeat. Other activity code can read the flag to see whether that animation is
 * running.
 */
package com.selneren.framework;

import android.view.animation.Animation;

class MovieDetailsActivity$36
  implements Animation.AnimationListener
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$36(MovieDetailsActivity paramMovieDetailsActivity)
  {
    this.activity = paramMovieDetailsActivity;
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    this.activity.animationStatus = false;
  }

  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    this.activity.animationStatus = true;
  }
}
