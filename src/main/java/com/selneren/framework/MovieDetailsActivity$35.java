/*
 * Mirrors MovieDetailsActivity$34 for deletion. On success it passes a string resource to k.a and
 * removes the activity's commentBean from commentAdapte. On failure it dismisses the dialog and
 * shows the error message through showToast.
 */
package com.selneren.framework;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class MovieDetailsActivity$35
  implements HttpCallback
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$35(MovieDetailsActivity paramMovieDetailsActivity)
  {
    this.activity = paramMovieDetailsActivity;
  }

  @Override
  public void onFailure(VolleyError paramVolleyError)
  {
    DialogUtil.dismiss();
    this.activity.showToast(paramVolleyError.getMessage());
  }

  @Override
  public void onSuccess(String paramString)
  {
    // Dismissing before parsing closes the dialog even if the parse throws.
    DialogUtil.dismiss();
    ResponseBean localResponseBean = JsonParser.parse(paramString, ResponseBean.class);
    k.a(this.activity, this.activity.getString(2131296565));
    // The field is read at reply time, so the bean removed is whatever commentBean holds when the
    // reply arrives.
    this.activity.commentAdapte.remove(this.activity.commentBean);
    DialogUtil.dismiss();
  }
}
