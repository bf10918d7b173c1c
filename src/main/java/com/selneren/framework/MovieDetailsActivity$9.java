/*
 * Adjusts the horizontal poster's padding during a pull. While the second argument is zero or
 * negative, the first is non-zero and the bottom padding is not yet zero, the padding moves from
 * -100 toward 0. scrollLoosen resets the left, right and bottom padding to -100 on release.
 */
package com.selneren.framework;

import com.selneren.controls.ScrollEventListener;

class MovieDetailsActivity$9
  implements ScrollEventListener
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$9(MovieDetailsActivity paramMovieDetailsActivity)
  {
    this.activity = paramMovieDetailsActivity;
  }

  @Override
  public void scrollDistance(int paramInt1, int paramInt2)
  {
    if ((paramInt2 <= 0) && (paramInt1 != 0) && (this.activity.imgPosterHorizontal.getPaddingBottom() != 0))
    {
      // Shrink the poster's negative padding as it is pulled, never above zero
      int i = -paramInt2 / 2 - 100;
      // At -80 the padding is 40 - 100 = -60. At -300 it is 150 - 100 = 50, clamped to 0, and the
      // zero bottom padding then blocks further updates until scrollLoosen runs.
      if (i > 0)
        i = 0;
      this.activity.imgPosterHorizontal.setPadding(i, 0, i, i);
    }
  }

  @Override
  public void scrollLoosen()
  {
    this.activity.imgPosterHorizontal.setPadding(-100, 0, -100, -100);
  }

  @Override
  public void scrollY(int paramInt)
  {
  }
}
