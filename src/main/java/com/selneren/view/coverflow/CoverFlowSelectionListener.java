/*
 * When an item is selected in a CoverFlowView and its view is an ImageView, converts its drawable
 * to a bitmap through the owner and hands it to applyBlurBackground for the owner's
 * backgroundView.
 */
package com.selneren.view.coverflow;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

class CoverFlowSelectionListener implements AdapterView.OnItemSelectedListener{
    final CoverFlowView owner;

    CoverFlowSelectionListener(CoverFlowView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(view instanceof ImageView){
            Bitmap src = owner.toBitmap(((ImageView)view).getDrawable());
            // If toBitmap returns null, the background is left unchanged.
            if(src != null){
                owner.applyBlurBackground(src,owner.backgroundView);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
