package com.selneren.frag;

import android.os.Handler;
import android.os.Message;

import com.dev.util.DialogUtil;
import com.selneren.bean.Movie;

/**
 * Message 100 toggles the follow state of the Movie carried in msg.obj, showing the loading dialog
 * first; a logged-out user is asked to log in instead.
 */
class UpComingHandler extends Handler {
    final UpComingMovieFragment fragment;

    UpComingHandler(UpComingMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100://修改关注
                DialogUtil.showLoading(fragment.getActivity());
                fragment.attentionMovie = (Movie) msg.obj;
                // The follow callbacks write the updated movie back at this index.
                fragment.index = fragment.movies.indexOf(fragment.attentionMovie);
                fragment.checkAttention(fragment.attentionMovie);
                break;
        }
    }

}
