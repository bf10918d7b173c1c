/* Stand-in for Umeng update's listener. Status 0 has an update, 1 none, 2 not on wifi, 3 time-out. */
package com.umeng.update;

public interface UmengUpdateListener {
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
