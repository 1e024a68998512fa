/*
 * Declares starting a frame animation of a given type, and stopping it through a flag that can
 * also be reset.
 */
package com.jalteno.passport.mvp.presenter;

import android.content.Context;

import com.jalteno.passport.custom.AnimationImageView;

public interface AnimationViewPresenter {

    void stop();

    void setStopped(boolean stopped);

    void startAnimation(Context context, AnimationImageView.AnimationType animationType);
}
