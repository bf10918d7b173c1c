/*
 * Undoes a down vote on screen once the server confirms the cancel. When onFlag gets true, it
 * restores the inactive down icon, sets is_down to "0", clears the holder's isDown and lowers the
 * stored and shown down count by one. A false flag or an error changes nothing.
 */
package com.movie.adapter;

import com.selneren.util.UpDownCallback;

class CancelDownCallback implements UpDownCallback {

    private final CinecismViewHolder holder;
    private final int position;
    final DownClickListener adapter;

    CancelDownCallback(DownClickListener adapter, CinecismViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

	@Override
	public void onFlag(boolean flag) {
		if (!flag) return;
		holder.downIcon.setImageResource(adapter.adapter.iconIds[3]);
		adapter.adapter.cinecisms.get(position).setIs_down("0");
		holder.isDown = false;
		// The count is kept as a string, so it is parsed, decremented and written back to both the
		// item and the view; for example "5" becomes "4", and a non-numeric count throws
		// NumberFormatException here.
		int downNum = Integer.parseInt(adapter.adapter.cinecisms.get(position).getDown())
		        - 1;
		adapter.adapter.cinecisms.get(position).setDown(downNum + "");
		holder.downCountView.setText(downNum + "");
	}

	@Override
	public void onError(String error) {
		
	}
}
