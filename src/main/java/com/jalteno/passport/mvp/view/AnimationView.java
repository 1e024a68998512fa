package com.jalteno.passport.mvp.view;

import android.graphics.Bitmap;

import java.util.List;

/**
 * View that plays animations from two bitmap lists over time and steps.
 */
public interface AnimationView {
    void playAnimation(List<Bitmap> bitmaps1, List<Bitmap> bitmaps2, int time, int steps);
}
