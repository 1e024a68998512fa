package com.jalteno.passport.mvp.view;

import android.graphics.Bitmap;

import java.util.List;

/**
 * View that plays an animation from two frame lists, at the size of the first frame.
 */
public interface AnimationView {
    void playAnimation(List<Bitmap> frames, List<Bitmap> alternateFrames, int width, int height);
}
