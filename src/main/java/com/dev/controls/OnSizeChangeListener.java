/*
 * Callback that receives two int size values, changedSizeH and changedSizeV.
 */
package com.dev.controls;

public interface OnSizeChangeListener {
    void onSizeChanged(int changedSizeH, int changedSizeV);
}
