/*
 * Updates the comment_score label whenever the rating bar changes. A rating of zero or less shows
 * a fixed string, and any positive rating shows its value followed by a suffix string.
 */
package com.selneren.framework;

import com.selneren.view.MyRatingBar;
import com.selneren.view.OnRatingChangeListener;

class MovieDetailsActivity$5
  implements OnRatingChangeListener
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$5(MovieDetailsActivity paramMovieDetailsActivity)
  {
    this.activity = paramMovieDetailsActivity;
  }

  @Override
  public void onRatingChanged(MyRatingBar paramMyRatingBar, float paramFloat)
  {
    if (paramFloat <= 0.0F)
    {
      this.activity.comment_score.setText(this.activity.getString(2131296556));
      return;
    }
    // String.valueOf keeps one decimal on whole numbers, so 4 shows as "4.0" and 3.5 as "3.5",
    // each followed by the suffix.
    this.activity.comment_score.setText(String.valueOf(paramFloat) + this.activity.getString(2131296498));
  }
}
