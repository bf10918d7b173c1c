/*
 * Handles messages posted for the hot movies list, recording which movie was picked.
 */
package com.selneren.frag;

import android.os.Handler;
import android.os.Message;

import com.dev.util.DialogUtil;
import com.selneren.bean.Movie;

/**
 * 正在热映handler
 */
class HotMovieHandler extends Handler {

    final HotMoviewFragment fragment;

    HotMovieHandler(HotMoviewFragment hotMoviewFragment) {
        fragment = hotMoviewFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Message 100 carries a Movie: a progress dialog is shown, and itemPosition becomes
            // its index in movieList, or -1 if absent. Other message codes are ignored.
            case 100:
                DialogUtil.showProgress(fragment.getActivity());
                fragment.selectedMovie = (Movie) msg.obj;
                fragment.itemPosition = fragment.movieList.indexOf(fragment.selectedMovie);
                break;
        }
    }
}
