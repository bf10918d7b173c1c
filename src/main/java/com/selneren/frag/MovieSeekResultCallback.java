/*
 * Handles one page of the movie search for MovieSeekResultFragment. Each instance remembers the
 * page it was made for, so a reply can tell a first page, which replaces the results, from a later
 * page, which appends to them. On success it also reports the movie and actor counts to the host
 * activity.
 */
package com.selneren.frag;

import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.NewSeekResultEntity;
import com.selneren.framework.MovieSeekResultWithActor;
import com.selneren.jsonbean.ResponseBean;

class MovieSeekResultCallback implements HttpCallback {
    final MovieSeekResultFragment fragment;
    /**
     * The requested page, compared with 0 to choose between replacing and appending.
     */
    private final int pageNum;

    MovieSeekResultCallback(MovieSeekResultFragment fragment, int pageNum) {
        this.fragment = fragment;
        this.pageNum = pageNum;
    }

    @Override
    public void onFailure(VolleyError e) {
        DialogUtil.dismiss();
        fragment.resultList.stopRefresh();
        // Steps the page back so the next pull-up asks for the same page again. Page 0 is never
        // rolled back.
        if (pageNum > 0) {
            fragment.page = fragment.page - 1;
        }
        // The empty view only replaces the list when the adapter holds nothing, so a failed later
        // page keeps the rows already shown.
        if (fragment.resultAdapter.getCount() == 0) {
            fragment.resultList.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
        fragment.resultList.stopRefresh();
    }

    @Override
    public void onSuccess(String response) {
        DialogUtil.dismiss();

        fragment.resultList.stopRefresh();
        ResponseBean rsBean = JsonParser.parse(response,
                ResponseBean.class);
        if (null != rsBean) {
            NewSeekResultEntity seekResult = rsBean.getFilmSearch_new();
            if (null != seekResult) {
                // The host must be a MovieSeekResultWithActor, since getActivity() is cast to it
                // without a check.
                if (fragment.getActivity() != null) {
                    ((MovieSeekResultWithActor) fragment.getActivity()).setNumber(seekResult.getMovies_count(), seekResult.getActors_count());
                }
                // Appends only for a later page when both lists exist, so 20 held plus 10 returned
                // on page 2 gives 30. Otherwise the list is replaced by the page's movies.
                if (pageNum > 0 && fragment.results != null && seekResult.getMovies() != null) {
                    fragment.results.addAll(seekResult.getMovies());
                } else {
                    fragment.results = seekResult.getMovies();
                }
            }
        }

        // pageNum 0 is the first page, where an empty result shows the empty view. Later empty
        // pages leave the list alone.
        if (pageNum <= 0) {
            if (fragment.results == null || fragment.results.size() <= 0) {
                fragment.resultList.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.showResults();
            }
        } else {
            if (fragment.results != null && fragment.results.size() > 0) {
                fragment.showResults();
            }
        }
    }
}
