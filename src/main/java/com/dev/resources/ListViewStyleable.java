package com.dev.resources;

/**
 * The attributes of the pull-to-refresh lists (res/values/attrs.xml); each index is the place of
 * its attribute in the array.
 */
public final class ListViewStyleable {
	public static final int[] PullToRefreshListView = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003 };
	public static final int PullToRefreshListView_Divider = 0;
	public static final int PullToRefreshListView_hideFooterFinish = 1;
	public static final int PullToRefreshListView_recalbottom = 2;
	public static final int PullToRefreshListView_useOldHeader = 3;
}
