/*
 * Records the first visible row of NewUpComingMovieFragment's list in lastPosition on every scroll
 * callback. Scroll-state changes are ignored.
 */
package com.selneren.frag;

import android.widget.AbsListView;

class UpComingScrollListener
    implements android.widget.AbsListView.OnScrollListener
{
    final NewUpComingMovieFragment frag;

    UpComingScrollListener(NewUpComingMovieFragment f)
    {
        frag = f;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        frag.lastPosition = firstVisibleItem;
    }

    public void onScrollStateChanged(AbsListView absListView, int scrollState)
    {
    }
}
