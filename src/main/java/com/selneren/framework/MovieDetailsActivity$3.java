/*
 * Reacts to an image load by passing a received bitmap to the activity's blur method. Cancel and
 * start events are ignored. A failed load switches on the FailReason type, looks up one string
 * resource per listed type, and returns at once for any other type.
 */
package com.selneren.framework;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class MovieDetailsActivity$3
  implements ImageLoadingListener
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$3(MovieDetailsActivity paramMovieDetailsActivity)
  {
    this.activity = paramMovieDetailsActivity;
  }

  @Override
  public void onLoadingCancelled(String paramString, View paramView)
  {
  }

  @Override
  public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap)
  {
    // A completion with a null bitmap skips blur, so blur is only ever given a decoded bitmap.
    if (paramBitmap != null)
    {
      this.activity.blur(paramBitmap);
      return;
    }
  }

  @Override
  public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason)
  {
    // The failure message is looked up but not shown
    switch (paramFailReason.getType())
    {
    default:
      return;
    case IO_ERROR:
      this.activity.getString(2131296419);
      return;
    case DECODING_ERROR:
      this.activity.getString(2131296420);
      return;
    case NETWORK_DENIED:
      this.activity.getString(2131296421);
      return;
    case OUT_OF_MEMORY:
      this.activity.getString(2131296422);
      return;
    case UNKNOWN:
      this.activity.getString(2131296423);
      return;
    }
  }

  @Override
  public void onLoadingStarted(String paramString, View paramView)
  {
  }
}
