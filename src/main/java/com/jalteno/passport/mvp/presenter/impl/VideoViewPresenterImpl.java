/*
 * Plays a video file stored under the app's base directory in the given VideoView, with a media
 * controller anchored to that view. When the player is prepared it seeks 100 ms in. When playback
 * completes it starts again, so the clip loops.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.helpers.FileManager;
import com.jalteno.passport.mvp.presenter.VideoViewPresenter;
import com.jalteno.passport.mvp.view.BaseView;

import java.io.File;

public class VideoViewPresenterImpl implements VideoViewPresenter {
    private VideoView videoView;
    private Context context;
    private BaseView view;

    public VideoViewPresenterImpl(BaseView view, VideoView videoView, Context context) {
        this.view = view;
        this.videoView = videoView;
        this.context = context;
    }

    @Override
    public void setVideoUrl(String url) {
        // url is a path relative to FileManager's base directory and is joined with "/". For
        // example, "clips/a.mp4" becomes the base path + "/clips/a.mp4".
        Uri video = Uri.fromFile(new File(FileManager.getBaseDirectory(JaltenoApplication.getContext()) + "/" + url));
        MediaController mediaController = new MediaController(context);
        mediaController.setAnchorView(videoView);
        videoView.requestFocus();
        videoView.setVideoURI(video);
        videoView.setMediaController(mediaController);
        videoView.start();
    }

    @Override
    public void onVideoPrepared(MediaPlayer mp) {
        // seekTo takes milliseconds, so playback starts 100 ms into the clip.
        mp.seekTo(100);
    }

    @Override
    public void onVideoCompleted(MediaPlayer mp) {
        // Starting again on completion makes the video loop with no end.
        videoView.start();
    }
}
