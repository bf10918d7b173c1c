/*
 * Click listener that reloads TrailerFragment's trailers from page 0, the same reset a pull-down
 * refresh performs.
 */
package com.selneren.frag;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class TrailerRefreshClickListener extends NoDoubleClickListener
{
    final TrailerFragment frag;

    TrailerRefreshClickListener(TrailerFragment f)
    {
        frag = f;
    }

    public void onNoDoubleClick(View view)
    {
        frag.page = 0;
        frag.requestTrailers(frag.page);
    }
}
