/*
 * Handles the reply to a comment-list request. On success it sets the details is_comment flag,
 * updates the my-comment label, replaces the list through setListData with the parsed comments,
 * and dismisses the dialog. On failure it passes the error message to k.a and dismisses the
 * dialog.
 */
package com.selneren.framework;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.CommentEntity;
import com.selneren.jsonbean.ResponseBean;

import java.util.List;

class MovieDetailsActivity$31
  implements HttpCallback
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$31(MovieDetailsActivity paramMovieDetailsActivity)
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
    // Because the flag is set before the check, the label takes the commented string in this
    // callback.
    this.activity.details.setIs_comment(true);
    if (this.activity.details.isIs_comment())
      this.activity.txtMyComment.setText(this.activity.getString(2131296506));
    else
      this.activity.txtMyComment.setText(this.activity.getString(2131296562));
    List<CommentEntity> localComments = JsonParser.parse(paramString, ResponseBean.class).getComment();
    this.activity.setListData(localComments);
    DialogUtil.dismiss();
  }
}
