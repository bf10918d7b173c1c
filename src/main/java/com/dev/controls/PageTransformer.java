/*
 * Callback that receives a page view and a float position for that page.
 */
package com.dev.controls;

import android.view.View;

public interface PageTransformer {

    void transformPage(View page, float position);

}
