/*
 * Fills the movie details screen once the details request answers. On failure it closes the
 * progress dialog and opens a dialog through showDailog, whose button listener is
 * MovieDetailsActivity$29$2. On success most labels come from the activity's own details object.
 * The parsed ResponseBean supplies only the banner, actors, comment list and comment count. The
 * header block is filled only when defaultMovie is null, and the progress dialog is dismissed only
 * after every view has been set.
 */
package com.selneren.framework;

import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.CommentEntity;
import com.selneren.bean.FilmActor;
import com.selneren.bean.ImageUrl;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.RspBannerIndex;

import java.text.DecimalFormat;
import java.util.List;

class MovieDetailsActivity$29
  implements HttpCallback
{
  final MovieDetailsActivity activity;

  MovieDetailsActivity$29(MovieDetailsActivity paramMovieDetailsActivity)
  {
    this.activity = paramMovieDetailsActivity;
  }

  @Override
  public void onFailure(VolleyError paramVolleyError)
  {
    DialogUtil.dismiss();
    this.activity.showDailog(0, this.activity.getString(2131296517), this.activity.getString(2131296574), null, this.activity.getString(2131296457), new MovieDetailsActivity$29$2(this));
  }

  @Override
  public void onSuccess(String paramString)
  {
    // Every field read below from activity.details is dereferenced without a check, so details
    // must already hold the movie before this callback runs.
    ResponseBean localResponseBean = JsonParser.parse(paramString, ResponseBean.class);
    if (this.activity.details.isIs_comment())
      this.activity.txtMyComment.setText(this.activity.getString(2131296506));
    else
      this.activity.txtMyComment.setText(this.activity.getString(2131296562));
    if (this.activity.details.isIs_attention())
      this.activity.relativeLayAttention.setBackgroundResource(2130837987);
    // A null or empty my_score is the unrated case and shows a fixed string. Any other value must
    // parse as a double, or parseDouble throws NumberFormatException. The rated branch hides the
    // score icon, swaps the background and shows the text getLevelText returns for that value.
    if ((this.activity.details.getMy_score() != null) && (!"".equals(this.activity.details.getMy_score())))
    {
      new DecimalFormat("###.0");
      double d = Double.parseDouble(this.activity.details.getMy_score());
      this.activity.imgIconScore.setVisibility(View.GONE);
      this.activity.relativeLayScore.setBackgroundResource(2130837993);
      String str = this.activity.getLevelText(d);
      this.activity.txtMovieDetailsComment.setText(str);
    }
    else
    {
      this.activity.txtMovieDetailsComment.setText(this.activity.getString(2131296573));
    }
    // Movie header is only filled in when no default movie was handed over
    if (this.activity.defaultMovie == null)
    {
      // Only an exact empty string hides the play icon. A null prevue_video is not equal to "", so
      // the icon is shown.
      if ("".equals(this.activity.details.getPrevue_video()))
        this.activity.imgMovieDetailsPlay.setVisibility(View.GONE);
      else
        this.activity.imgMovieDetailsPlay.setVisibility(View.VISIBLE);
      this.activity.txtTitle.setText(this.activity.details.getName());
      this.activity.loaderImage(this.activity.details.getImage(), this.activity.imgPosterVertical);
      this.activity.txtMovieName.setText(this.activity.details.getName());
      this.activity.setNameText(this.activity.details.getName());
      this.activity.txtMovieType.setText(this.activity.getString(2131296563) + this.activity.details.getTypes());
      this.activity.txtMovieArea.setText(this.activity.getString(2131296566) + this.activity.details.getCountry());
      this.activity.txtMovieDuration.setText(this.activity.getString(2131296567) + this.activity.details.getDuration() + this.activity.getString(2131296568));
      // start_date is sliced at 0-4, 4-6 and 6-8, so "20150612" becomes "2015-06-12". A value
      // shorter than eight characters throws StringIndexOutOfBoundsException.
      this.activity.txtMovieUpDate.setText(this.activity.getString(2131296569) + this.activity.details.getStart_date().substring(0, 4) + "-" + this.activity.details.getStart_date().substring(4, 6) + "-" + this.activity.details.getStart_date().substring(6, 8));
      this.activity.imgMovieAttention.setText(this.activity.details.isIs_attention() ? this.activity.getString(2131296497) : this.activity.getString(2131296572));
      this.activity.setMoiveTypeImage(this.activity.imgTypes, this.activity.details.getFormats());
      String localScore = this.activity.details.getFilmHeat().getScore();
      // The heat score is halved for the rating bar, so "8.4" sets 4.2. A non-numeric score throws
      // NumberFormatException.
      this.activity.ratingBarMovieRatingScore.setRating(Float.parseFloat(localScore) / 2.0F);
      this.activity.scoreTextView.setText(localScore + this.activity.getString(2131296498));
      // The short view is capped at three lines before its text is set. The posted
      // MovieDetailsActivity$29$1 runs from the view's queue after this method returns, with the
      // story already in place.
      this.activity.txtMovieProfile.setMaxLines(3);
      this.activity.txtMovieProfile.setText(this.activity.details.getStory());
      this.activity.txtMovieProfile.post(new MovieDetailsActivity$29$1(this));
      this.activity.txtMovieProfileMore.setText(this.activity.details.getStory());
      // A null or empty stills list leaves the screenshot grid untouched.
      List<ImageUrl> localImages = this.activity.details.getFilm_images();
      if ((localImages != null) && (!localImages.isEmpty()))
        this.activity.setStillsGridView(localImages, this.activity.gridScreenshot);
    }
    List localBannerIndex = localResponseBean.getOld_bannerIndex();
    // A missing or empty old_bannerIndex loads no banner. Only the first image URL of the first entry is
    // loaded, and only when it is non-null and non-empty.
    if ((localBannerIndex != null) && (!localBannerIndex.isEmpty()) && (!((RspBannerIndex)localBannerIndex.get(0)).getBanner().isEmpty()) && (this.activity.getBannerImgUrl(((RspBannerIndex)localBannerIndex.get(0)).getBanner()).get(0) != null) && (!"".equals(this.activity.getBannerImgUrl(((RspBannerIndex)localBannerIndex.get(0)).getBanner()).get(0))))
      MovieBaseApplication.getWebHttpSevice().loadImage((String)this.activity.getBannerImgUrl(((RspBannerIndex)localBannerIndex.get(0)).getBanner()).get(0), this.activity.imgMovieBanner);
    // Actors and comments are passed on as parsed, and setMoer receives the comment count before
    // setListData gets the list.
    List<FilmActor> localActors = localResponseBean.getFilmActor();
    this.activity.setGridView(localActors, this.activity.gridActor);
    List<CommentEntity> localComments = localResponseBean.getComment();
    this.activity.setMoer(localResponseBean.getCommentCount());
    this.activity.setListData(localComments);
    DialogUtil.dismiss();
  }
}
