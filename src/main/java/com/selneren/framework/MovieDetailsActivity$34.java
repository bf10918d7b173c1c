/*
 * Handles the reply to adding a comment. On success it passes a string resource to k.a and appends
 * the activity's commentBean to commentAdapte, without using the parsed response. On failure it
 * passes the error message to k.a. Both paths dismiss the dialog.
 */
package com.selneren.framework;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class MovieDetailsActivity$34
  implements HttpCallback
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$34(MovieDetailsActivity paramMovieDetailsActivity)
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
    k.a(this.activity, this.activity.getString(2131296564));
    // commentBean is read when the reply arrives, so whatever the field holds at that moment is
    // what gets added.
    this.activity.commentAdapte.add(this.activity.commentBean);
    DialogUtil.dismiss();
  }
}
