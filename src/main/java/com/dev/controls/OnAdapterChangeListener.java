/*
 * Callback that receives an old and a new PagerAdapter.
 */
package com.dev.controls;

interface OnAdapterChangeListener {
    void onAdapterChanged(android.support.v4.view.PagerAdapter oldAdapter, android.support.v4.view.PagerAdapter newAdapter);
}
