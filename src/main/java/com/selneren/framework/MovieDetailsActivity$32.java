/*
 * Handles the reply to following a film. On success it records filmId in KeyCache.cache, with
 * filmId as both key and value, then sets the follow text and background and marks details as
 * followed. Cache, label and details flag change together. On failure it passes the error message
 * to k.a and dismisses the dialog.
 */
package com.selneren.framework;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.util.KeyCache;

class MovieDetailsActivity$32
  implements HttpCallback
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$32(MovieDetailsActivity paramMovieDetailsActivity)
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
    ResponseBean localResponseBean = JsonParser.parse(paramString, ResponseBean.class);
    // MovieDetailsActivity$33 removes this same filmId key when the film is unfollowed.
    KeyCache.cache.put(this.activity.filmId, this.activity.filmId);
    this.activity.imgMovieAttention.setText(this.activity.getString(2131296497));
    this.activity.relativeLayAttention.setBackgroundResource(2130837987);
    this.activity.details.setIs_attention(true);
    DialogUtil.dismiss();
  }
}
