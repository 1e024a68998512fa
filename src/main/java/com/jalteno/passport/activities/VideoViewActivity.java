/*
 * Video player screen that reads a videoUrl extra and passes it, along with the injected
 * VideoView, to a presenter that handles preparation and completion. The activity registers itself
 * for completion, prepare and error callbacks before the presenter receives the URL, so callbacks
 * from the first load reach it. Playback errors are logged and shown in a dialog whose first
 * action closes the screen.
 */
package com.jalteno.passport.activities;

import android.app.Activity;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jalteno.passport.R;
import com.jalteno.passport.helpers.DialogUtils;
import com.jalteno.passport.logging.Logger;
import com.jalteno.passport.mvp.presenter.VideoViewPresenter;
import com.jalteno.passport.mvp.presenter.impl.VideoViewPresenterImpl;
import com.jalteno.passport.mvp.view.BaseView;

public class VideoViewActivity extends Activity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, BaseView {

    @InjectView(R.id.videoView)
    protected VideoView videoView;

    private String videoUrl;

    private VideoViewPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.video_view);
        // Must follow setContentView, because injection looks the view up in the inflated layout.
        ButterKnife.inject(this);

        if (getIntent() == null) {
            finish();
        }

        // A missing extra gives a null URL, which is passed to the presenter unchanged.
        videoUrl = getIntent().getStringExtra("videoUrl");

        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);

        presenter = new VideoViewPresenterImpl(this, videoView, this);
        presenter.setVideoUrl(videoUrl);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The video fills its parent in landscape. Portrait leaves the layout as it is.
            videoView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        presenter.onVideoCompleted(mp);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        presenter.onVideoPrepared(mp);
    }

    /**
     * Empty: this screen shows no loading indicator of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        // Only the first dialog action does anything, and it closes the player.
        DialogUtils.showCallbackDialog(this, message, new DialogUtils.DialogListener() {
            @Override public void onFirstAction() {
                finish();
            }
            @Override public void onSecondAction() { }
            @Override public void onThirdAction() { }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Logger.logInfo("ERROR");
        showError(getString(R.string.error_while_playing_video));
        // Returning true marks the error as handled, so the media player does not also call
        // onCompletion.
        return true;
    }
}
