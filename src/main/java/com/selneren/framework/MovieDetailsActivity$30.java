/*
 * Handles the reply to posting a scored comment. On success it marks the score area as rated from
 * the activity's own score field, not from the response. It then passes a fixed text to k.a, calls
 * requestCommentData and calls coloseKeyboard. On failure it passes the error message to k.a and
 * dismisses the progress dialog.
 */
package com.selneren.framework;

import android.view.View;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class MovieDetailsActivity$30
  implements HttpCallback
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$30(MovieDetailsActivity paramMovieDetailsActivity)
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
    this.activity.imgIconScore.setVisibility(View.GONE);
    this.activity.relativeLayScore.setBackgroundResource(2130837993);
    // The score goes through String.valueOf before parseDouble, so a float 3.5f becomes "3.5" and
    // then 3.5. That value feeds getLevelText, the same call the rated branch of
    // MovieDetailsActivity$29 uses.
    double d = Double.parseDouble(String.valueOf(this.activity.score));
    paramString = this.activity.getLevelText(d);
    this.activity.txtMovieDetailsComment.setText(paramString);
    k.a(this.activity, "评论成功");
    this.activity.requestCommentData();
    this.activity.coloseKeyboard();
  }
}
