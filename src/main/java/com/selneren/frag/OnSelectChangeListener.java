/*
 * Declares a callback with one method, onChangeSelect, which DetailsOfEventClickListener calls on
 * a click.
 */
package com.selneren.frag;

public interface OnSelectChangeListener {

    void onChangeSelect();
}
