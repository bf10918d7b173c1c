/*
 * Receives the schedule bean of the row whose button was clicked.
 */
package com.selneren.adapter;

import com.selneren.jsonbean.apis.ScheduleBean;

public interface ScheduleClickListener {
	void onScheduleClick(ScheduleBean bean);
}
