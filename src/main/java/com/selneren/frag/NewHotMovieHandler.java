/*
 * Handler for NewHotMoviewFragment messages. For what 100 it shows the DialogUtil dialog, stores
 * msg.obj as the selected movie and records its position in the fragment's movies list.
 */
package com.selneren.frag;

import android.os.Handler;
import android.os.Message;

import com.dev.util.DialogUtil;
import com.selneren.bean.NewMovieBean;

class NewHotMovieHandler extends Handler {
    final NewHotMoviewFragment fragment;

    NewHotMovieHandler(NewHotMoviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                DialogUtil.show(fragment.getActivity());
                fragment.selectedMovie = (NewMovieBean) msg.obj;
                // indexOf gives -1 when the movie is not in the list.
                fragment.movieCount = fragment.movies.indexOf(fragment.selectedMovie);
                break;
        }
    }
}
