package com.selneren.frag;

import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.NewSeekResultEntity;
import com.selneren.framework.MovieSeekResultWithActor;
import com.selneren.jsonbean.ResponseBean;

/**
 * Handles one page of actor search results. requestPage is the 0-based page this request asked
 * for.
 */
class ActorSearchCallback implements HttpCallback {

    private final int requestPage;

    final ActorSeekResultFragment fragment;

    ActorSearchCallback(ActorSeekResultFragment actorSeekResultFragment, int page) {
        fragment = actorSeekResultFragment;
        requestPage = page;
    }

    @Override
    public void onFailure(VolleyError error) {
        DialogUtil.dismissProgress();
        fragment.listView.finishLoading();

        // A failed later page rolls back the fragment's page so the next pull asks for it again;
        // page 0 is never rolled back.
        if (requestPage > 0) {
            fragment.page--;
        }
        // The empty view replaces the list only when nothing is listed yet.
        if (fragment.adapter.getCount() == 0) {
            fragment.listView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }

        fragment.listView.finishLoading();

    }

    @Override
    public void onSuccess(String result) {

        DialogUtil.dismissProgress();

        fragment.listView.finishLoading();
        ResponseBean jsonBean = JsonParser.parse(
                result, ResponseBean.class);
        if (jsonBean != null) {
            NewSeekResultEntity newSeekResultEntity = jsonBean.getFilmSearch_new();
            if (newSeekResultEntity != null) {
                MovieSeekResultWithActor activity = (MovieSeekResultWithActor) fragment.getActivity();
                if (activity != null) {
                    activity.setNumber(newSeekResultEntity.getMovies_count(),
                            newSeekResultEntity.getActors_count());
                }
                // A later page's actors are added to the results; both counts go to the activity.
                if (requestPage > 0 && fragment.results != null && newSeekResultEntity.getActors() != null) {
                    fragment.results.addAll(newSeekResultEntity.getActors());
                } else {
                    fragment.results = newSeekResultEntity.getActors();
                }
            }
        }

        // An empty first page shows the empty view; an empty later page leaves the list as it is.
        if (requestPage <= 0) {
            if (fragment.results != null && fragment.results.size() > 0) {
                fragment.refreshList();
            } else {
                fragment.listView.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (fragment.results != null && fragment.results.size() > 0) {
                fragment.refreshList();
            }
        }


    }
}
