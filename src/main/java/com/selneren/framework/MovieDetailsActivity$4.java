/*
 * Handles the reply to a share request. On success it reads the share block from the parsed
 * response and opens ShareAlertActivity with title, content, image and share_url extras. It then
 * applies a custom transition and dismisses the dialog. On failure it shows the error through
 * showToast and dismisses the dialog.
 */
package com.selneren.framework;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ShareBean;

class MovieDetailsActivity$4
  implements HttpCallback
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$4(MovieDetailsActivity paramMovieDetailsActivity)
  {
    this.activity = paramMovieDetailsActivity;
  }

  @Override
  public void onFailure(VolleyError paramVolleyError)
  {
    this.activity.showToast(paramVolleyError.getMessage());
    DialogUtil.dismiss();
  }

  @Override
  public void onSuccess(String paramString)
  {
    // getShare must return non-null, because each putExtra below dereferences it.
    ShareBean localShareBean = JsonParser.parse(paramString, ResponseBean.class).getShare();
    Intent localIntent = new Intent(this.activity, ShareAlertActivity.class);
    localIntent.putExtra("title", localShareBean.getTitle());
    localIntent.putExtra("content", localShareBean.getContent());
    localIntent.putExtra("image", localShareBean.getImage());
    localIntent.putExtra("share_url", localShareBean.getShare_url());
    this.activity.startActivity(localIntent);
    // overridePendingTransition must come right after startActivity to apply to that transition.
    this.activity.overridePendingTransition(2131034119, 2131034120);
    DialogUtil.dismiss();
  }
}
