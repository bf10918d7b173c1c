/*
 * Click listener that asks the activity held by ToPayOrderFragment to switch tab through
 * setOnToChangeTab.
 */
package com.selneren.frag;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class ToPayOrderTabClickListener extends NoDoubleClickListener
{
    final ToPayOrderFragment frag;

    ToPayOrderTabClickListener(ToPayOrderFragment f)
    {
        frag = f;
    }

    public void onNoDoubleClick(View view)
    {
        frag.activity.setOnToChangeTab();
    }
}
