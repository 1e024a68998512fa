/*
 * Declares a video URL setter and MediaPlayer prepared and completed callbacks.
 */
package com.jalteno.passport.mvp.presenter;

import android.media.MediaPlayer;

public interface VideoViewPresenter {

    void setVideoUrl(String videoUrl);

    void onVideoPrepared(MediaPlayer mp);

    void onVideoCompleted(MediaPlayer mp);
}
