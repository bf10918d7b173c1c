/*
 * Reacts to the details page's scroll position. It shifts the horizontal poster up at half the
 * scroll distance and switches the title bar between two looks at the scroMax threshold.
 */
package com.selneren.framework;

import android.view.View;

import com.selneren.controls.ScrollListener;

class MovieDetailsActivity$8
  implements ScrollListener
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$8(MovieDetailsActivity paramMovieDetailsActivity)
  {
    this.activity = paramMovieDetailsActivity;
  }

  @Override
  public void onScroll(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    // The second argument is taken as the vertical offset. Integer division runs before setY, so
    // 200 and 201 both put the poster at -100, and negative offsets leave it where it is.
    if (paramInt2 >= 0)
      this.activity.imgPosterHorizontal.setY(-paramInt2 / 2);
    // Past scroMax the title text shows and the bar takes color -384454. At or below scroMax the
    // title is hidden and the bar takes 255. Both branches set the same two image resources.
    if (paramInt2 > this.activity.scroMax)
    {
      this.activity.imgTitleRight.setImageResource(2130838144);
      this.activity.txtTitle.setVisibility(View.VISIBLE);
      this.activity.imgBack.setImageResource(2130837614);
      this.activity.relativeLayMovieDetailsTitle.setBackgroundColor(-384454);
      return;
    }
    this.activity.imgTitleRight.setImageResource(2130838144);
    this.activity.txtTitle.setVisibility(View.GONE);
    this.activity.imgBack.setImageResource(2130837614);
    this.activity.relativeLayMovieDetailsTitle.setBackgroundColor(255);
  }
}
