/*
 * Blurs a bitmap off the main thread, then sets it as the background of a target view.
 * doInBackground passes the first argument to ImageBlur, and onPostExecute wraps the result in a
 * BitmapDrawable built with the owner's resources.
 */
package com.selneren.view.coverflow;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import net.qiujuer.imageblurring.jni.ImageBlur;

class BlurTask extends AsyncTask {
    final GalleryView owner;
    private final int radius;
    private final View target;

    BlurTask(GalleryView owner, int radius, View target) {
        this.owner = owner;
        this.radius = radius;
        this.target = target;
    }

    protected Bitmap blur(Bitmap... bitmaps) {
        // Only the first bitmap is used; the library call changes it in place, so the returned
        // bitmap is the same object as the input.
        Bitmap bt = bitmaps[0];
        ImageBlur.blurBitMap(bt, radius);
        return bt;
    }

    protected void applyBlurred(Bitmap blurred) {
        BitmapDrawable drawable = new BitmapDrawable(owner.getContext().getResources(), blurred);
        // setBackground exists from API 16 on; older releases take setBackgroundDrawable instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            BackgroundUtil.setBackgroundCompat(target, drawable);
        } else {
            target.setBackgroundDrawable(drawable);
        }
    }

    @Override
    protected Object doInBackground(Object... objects) {
        return blur((Bitmap) objects[0]);
    }

    @Override
    protected void onPostExecute(Object o) {
        applyBlurred((Bitmap) o);
    }
}
