/*
 * Watches the search field. It shows seekLayout while there is text, hides it when the field is
 * empty, and trims input longer than 50 characters. onTextChanged must run before
 * afterTextChanged, because the latter reads the text that onTextChanged saved.
 */
package com.selneren.controls;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final SeekSearchView view;
    private CharSequence text;
    private int selectionStart;
    private int selectionEnd;

	SearchTextWatcher(SeekSearchView seekview){
        super();
        view = seekview;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        selectionStart=view.editText.getSelectionStart();
        selectionEnd=view.editText.getSelectionEnd();
        
        if (text.length() > 0) {
        	view.seekLayout.setVisibility(View.VISIBLE);
		} else {
			view.seekLayout.setVisibility(View.GONE);
		}
        // Over 50 characters, the character just before the cursor is removed: typing a 51st
        // character at position 51 deletes the range 50 to 51. With the cursor at 0, everything
        // from index 50 on is cut.
        if (text.length() > 50 ) {
            if (selectionStart > 0) {
                arg0.delete(selectionStart - 1, selectionEnd);
            } else {
                arg0.delete(50, arg0.length());
            }
            int tempSelection = selectionStart;
            view.editText.setText(arg0);
            view.editText.setSelection(tempSelection);

        }

    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {

    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                              int arg3) {
        text = arg0;
    }
}
