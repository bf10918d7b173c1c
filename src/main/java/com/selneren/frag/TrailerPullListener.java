/*
 * Pages TrailerFragment's trailer list. A pull-down reloads from page 0. A pull-up requests page +
 * 1 while hasMore is set; otherwise it ends the refresh and shows a string resource message.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;

import cn.trinea.android.common.util.k;

class TrailerPullListener
    implements OnPullRefreshListener
{
    final TrailerFragment frag;

    TrailerPullListener(TrailerFragment f)
    {
        frag = f;
    }

    public void onPullDownFinish()
    {
    }

    public void onPullDownToRefresh()
    {
        frag.page = 0;
        frag.requestTrailers(frag.page);
    }

    public void onPullUpFinish()
    {
    }

    public void onPullUpToRefresh()
    {
        if (!frag.hasMore)
        {
            frag.listView.onRefreshComplete();
            k.a(frag.getActivity(), frag.getString(2131296438));
        } else
        {
            // page is raised before the request, so requestTrailers receives the new number, for
            // example 2 after 1.
            frag.page = frag.page + 1;
            frag.requestTrailers(frag.page);
            return;
        }
    }
}
