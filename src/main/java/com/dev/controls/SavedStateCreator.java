/*
 * Parcel creator callbacks that rebuild MyViewPager.SavedState objects, passing the class loader
 * through, and make typed arrays of them.
 */
package com.dev.controls;

import android.os.Parcel;

class SavedStateCreator implements android.support.v4.os.ParcelableCompatCreatorCallbacks {

	@Override
	public Object createFromParcel(Parcel in, ClassLoader loader) {
		// Delegates to the typed helpers, so the result is a MyViewPager.SavedState.
		return newSavedState(in, loader);
	}

	@Override
	public Object[] newArray(int size) {
		return newSavedStateArray(size);
	}

	public MyViewPager.SavedState newSavedState(Parcel in, ClassLoader loader) {
		return new MyViewPager.SavedState(in, loader);
	}

	public MyViewPager.SavedState[] newSavedStateArray(int size) {
		return new MyViewPager.SavedState[size];
	}
}
