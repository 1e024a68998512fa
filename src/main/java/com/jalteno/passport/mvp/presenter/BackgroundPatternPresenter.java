/*
 * Declares two ways to set a View's background from a Bitmap, plain or tiled.
 */
package com.jalteno.passport.mvp.presenter;

import android.graphics.Bitmap;
import android.view.View;

public interface BackgroundPatternPresenter {
    void setPattern(View viewCompat, Bitmap bgPattern);

    void setTiledPattern(View v, Bitmap bitmap);
}
