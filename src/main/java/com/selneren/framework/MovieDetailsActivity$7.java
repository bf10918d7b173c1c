/*
 * Mirrors touch state into activity.isDown: a down event sets it false and an up event sets it
 * true. The check before the up write only skips writing true when the flag is already true.
 */
package com.selneren.framework;

import com.selneren.controls.ActionListener;

class MovieDetailsActivity$7
  implements ActionListener
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$7(MovieDetailsActivity paramMovieDetailsActivity)
  {
    this.activity = paramMovieDetailsActivity;
  }

  @Override
  public void onActionDown()
  {
    this.activity.isDown = false;
  }

  @Override
  public void onActionUp()
  {
    if (!this.activity.isDown)
      this.activity.isDown = true;
  }
}
