/*
 * Decodes animation frame bitmaps on a background thread and hands them, with the first frame's
 * size, to the AnimationView on the main thread. Decoded frames are kept in fields and reused by
 * later starts. The stopped flag is checked after decoding and decides whether the frames are
 * shown or discarded.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.jalteno.passport.custom.AnimationImageView;
import com.jalteno.passport.helpers.AnimationHelper;
import com.jalteno.passport.mvp.presenter.AnimationViewPresenter;
import com.jalteno.passport.mvp.view.AnimationView;

import java.util.ArrayList;

public class AnimationViewPresenterImpl implements AnimationViewPresenter {

    private AnimationView view;

    public AnimationViewPresenterImpl(AnimationView view) {
        this.view = view;
    }

    /**
     * Both lists are filled from resource ids that AnimationHelper picks for the animation type:
     * frames come from getAnimationFrames and alternateFrames from getAnimationThumbnails.
     */
    private ArrayList<Bitmap> frames, alternateFrames;
    /**
     * width and height hold the first frame's size and stay 0 until a start that was not stopped.
     */
    private int width = 0;
    private int height = 0;

    private Handler handler = new Handler(Looper.getMainLooper());

    private boolean stopped = false;


    /**
     * Posted through the main-looper handler, so playAnimation runs on the UI thread with the
     * current lists and size.
     */
    private Runnable frameUpdater = new Runnable() {
        @Override
        public void run() {
            view.playAnimation(frames, alternateFrames, width, height);
        }
    };

    @Override
    public void stop() {
        stopped = true;
    }

    @Override
    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    @Override
    public void startAnimation(final Context context, final AnimationImageView.AnimationType type) {
        // Frames are decoded off the main thread and handed to the view through the main-looper handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Decoding is skipped when both lists already hold frames, so a second start
                // reuses the bitmaps; otherwise old entries are cleared and fresh lists are built.
                if (frames == null || frames.size() == 0 || alternateFrames.size() == 0) {
                    if (frames != null) {
                        frames.clear();
                    }
                    if (alternateFrames != null) {
                        alternateFrames.clear();
                    }

                    frames = new ArrayList<Bitmap>();
                    alternateFrames = new ArrayList<>();


                    int[] frameIds = AnimationHelper.getAnimationFrames(type);
                    int[] alternateFrameIds = AnimationHelper.getAnimationThumbnails(type);

                    for (int frameId : frameIds) {
                        frames.add(BitmapFactory.decodeResource(context.getResources(), frameId));
                    }

                    for (int frameId : alternateFrameIds) {
                        alternateFrames.add(BitmapFactory.decodeResource(context.getResources(), frameId));
                    }
                }

                // stopped is read only once decoding ends; stop() neither interrupts decoding nor
                // removes a frameUpdater that was already posted.
                if (!stopped) {
                    height = frames.get(0).getHeight();
                    width = frames.get(0).getWidth();
                    handler.post(frameUpdater);
                } else {
                    // When stopped, the lists are emptied, so the next startAnimation decodes the
                    // frames again.
                    frames.clear();
                    alternateFrames.clear();
                }
            }
        }).start();
    }
}
