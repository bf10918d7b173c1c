/*
 * Listens for broadcasts for a TrailerFragment. When the intent's action equals
 * "trailerfragment_guanzhu" it sets the fragment's needRefresh to false, and it ignores every
 * other action.
 */
package com.selneren.frag;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AttentionBroadcastReceiver extends BroadcastReceiver
{
    final TrailerFragment frag;

    AttentionBroadcastReceiver(TrailerFragment f)
    {
        frag = f;
    }

    public void onReceive(Context context, Intent intent)
    {
        if ("trailerfragment_guanzhu".equals(intent.getAction()))
        {
            frag.needRefresh = false;
        }
    }
}
