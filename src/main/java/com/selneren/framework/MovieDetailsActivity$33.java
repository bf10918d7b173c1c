/*
 * Reverses MovieDetailsActivity$32. On success it removes filmId from KeyCache.cache, restores the
 * unfollowed background and text, and clears the details attention flag. On failure it passes the
 * error message to k.a and dismisses the dialog.
 */
package com.selneren.framework;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.selneren.util.KeyCache;

class MovieDetailsActivity$33
  implements HttpCallback
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$33(MovieDetailsActivity paramMovieDetailsActivity)
  {
    this.activity = paramMovieDetailsActivity;
  }

  @Override
  public void onFailure(VolleyError paramVolleyError)
  {
    k.a(this.activity, paramVolleyError.getMessage());
    DialogUtil.dismiss();
  }

  @Override
  public void onSuccess(String paramString)
  {
    KeyCache.cache.remove(this.activity.filmId);
    this.activity.relativeLayAttention.setBackgroundResource(2130837988);
    // setText takes the resource id directly here, the same string MovieDetailsActivity$29 shows
    // for a film that is not followed.
    this.activity.imgMovieAttention.setText(2131296572);
    this.activity.details.setIs_attention(false);
    DialogUtil.dismiss();
  }
}
