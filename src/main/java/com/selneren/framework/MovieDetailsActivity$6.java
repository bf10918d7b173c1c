/*
 * Share button handler built on NoDoubleClickListener. A user who is not logged in gets a dialog
 * through showDailog, with buttons handled by MovieDetailsActivity$6$1. A logged-in user goes
 * straight to activity.share().
 */
package com.selneren.framework;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.util.AppConfig;

class MovieDetailsActivity$6 extends NoDoubleClickListener
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$6(MovieDetailsActivity paramMovieDetailsActivity)
  {
    this.activity = paramMovieDetailsActivity;
  }

  @Override
  public void onNoDoubleClick(View paramView)
  {
    if (!AppConfig.isLoggedIn())
    {
      this.activity.showDailog(0, this.activity.getString(2131296517), this.activity.getString(2131296555), this.activity.getString(2131296458), this.activity.getString(2131296557), new MovieDetailsActivity$6$1(this));
      // This return keeps share from running while logged out.
      return;
    }
    this.activity.share();
  }
}
