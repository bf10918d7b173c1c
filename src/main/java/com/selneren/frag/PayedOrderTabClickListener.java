/*
 * Click listener that asks the activity held by PayedOrderFragment to switch tab through
 * setOnToChangeTab.
 */
package com.selneren.frag;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class PayedOrderTabClickListener extends NoDoubleClickListener
{
    final PayedOrderFragment frag;

    PayedOrderTabClickListener(PayedOrderFragment f)
    {
        frag = f;
    }

    public void onNoDoubleClick(View view)
    {
        frag.activity.setOnToChangeTab();
    }
}
