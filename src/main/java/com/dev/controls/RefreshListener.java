/*
 * Callback pair: one method for loading more, one for refreshing.
 */
package com.dev.controls;

public interface RefreshListener {

    void onLoadMore();

    void onRefresh();

}
