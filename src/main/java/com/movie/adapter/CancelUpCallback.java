/*
 * Undoes an up vote on screen once the server confirms the cancel. When onFlag gets true, it puts
 * back the inactive up icon, sets is_up to "0", clears the holder's isUp and lowers the stored and
 * shown up count by one. A false flag or an error changes nothing.
 */
package com.movie.adapter;

import com.selneren.util.UpDownCallback;

class CancelUpCallback implements UpDownCallback {

    private final CinecismViewHolder holder;
    private final int position;
    final UpClickListener clickListener;

    CancelUpCallback(UpClickListener clickListener, CinecismViewHolder holder, int position) {
        this.clickListener = clickListener;
        this.holder = holder;
        this.position = position;
    }

	@Override
	public void onFlag(boolean flag) {
		if (!flag) return;
		holder.upIcon.setImageResource(clickListener.adapter.iconIds[1]);
		clickListener.adapter.cinecisms.get(position).setIs_up("0");
		holder.isUp = false;
		// The string count is parsed, decremented and stored again in both the item and the view;
		// for example "12" becomes "11".
		int upNum = Integer.parseInt(clickListener.adapter.cinecisms.get(position).getUp())
		        - 1;
		clickListener.adapter.cinecisms.get(position).setUp(upNum + "");
		holder.upCountView.setText(upNum + "");
	}

	@Override
	public void onError(String error) {
		
	}
}
