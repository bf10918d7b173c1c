/*
 * Pull-to-refresh pager for NewUpComingMovieFragment. A pull-down calls refreshMovies, and a
 * pull-up asks for the next page.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;

import cn.trinea.android.common.util.k;

class UpComingPullListener
    implements OnPullRefreshListener
{
    final NewUpComingMovieFragment frag;

    UpComingPullListener(NewUpComingMovieFragment f)
    {
        frag = f;
    }

    public void onPullDownFinish()
    {
    }

    public void onPullDownToRefresh()
    {
        frag.refreshMovies();
    }

    public void onPullUpFinish()
    {
    }

    public void onPullUpToRefresh()
    {
        // Once noMoreData is set, a pull-up only shows a message and ends the refresh.
        if (frag.noMoreData)
        {
            k.a(frag.getActivity(), frag.getString(2131296438));
            frag.listView.onRefreshComplete();
        } else
        if (!frag.loading)
        {
            // Reached only while loading is false, and MovieRefreshCallback clears that flag when
            // a reply or failure returns. A pull-up during a request therefore neither raises page
            // nor sends another request.
            frag.page = frag.page + 1;
            frag.requestShowingMovies();
            return;
        }
    }
}
