package com.dev.view.sponnerwheel;

/**
 * Told each time a wheel's current item changes, whether a finger or code turned it.
 */
public interface OnWheelChangedListener {
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
