/*
 * Handles message 100 for NewUpComingMovieFragment. It shows the loading dialog, records the movie
 * from msg.obj and its index in movies, then calls onAttentionClick. Other message codes are
 * ignored.
 */
package com.selneren.frag;

import android.os.Handler;
import android.os.Message;

import com.dev.util.DialogUtil;
import com.selneren.bean.NewMovieBean;

class UpComingMessageHandler extends Handler
{
    final NewUpComingMovieFragment frag;

    UpComingMessageHandler(NewUpComingMovieFragment f)
    {
        frag = f;
    }

    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        case 100: 
            DialogUtil.showLoading(frag.getActivity());
            frag.selectedMovie = (NewMovieBean)msg.obj;
            // indexOf gives -1 when the bean is not in movies. The attention callbacks later write
            // the updated movie back at this index.
            frag.currentIndex = frag.movies.indexOf(frag.selectedMovie);
            frag.onAttentionClick(frag.selectedMovie);
            break;
        }
    }
}
