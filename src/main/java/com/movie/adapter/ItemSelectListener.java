/*
 * Gets told when the chosen activity changes. A cleared choice arrives as null with position -1.
 */
package com.movie.adapter;

import com.selneren.bean.UsableActivity;

public interface ItemSelectListener {

	void itemSelect(UsableActivity activity, int position);
}
