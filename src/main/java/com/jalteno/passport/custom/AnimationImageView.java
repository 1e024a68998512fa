/*
 * An image view that shows bitmap frames in timed steps through a posted Runnable.
 * playAnimation(type) asks the presenter to load frames; the presenter calls back
 * playAnimation(lists, size), which resets the index and starts the loop. stop() and release() end
 * the loop and, with release(), empty the shared lists.
 */
package com.jalteno.passport.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jalteno.passport.R;
import com.jalteno.passport.mvp.presenter.AnimationViewPresenter;
import com.jalteno.passport.mvp.presenter.impl.AnimationViewPresenterImpl;
import com.jalteno.passport.mvp.view.AnimationView;

import java.util.List;

/**
 * Plays the frames of an animation once, then loops its alternate frames. The presenter decodes
 * the frames and keeps the lists handed over here as its cache.
 */
public class AnimationImageView extends ImageView implements AnimationView {

    public enum AnimationType {
        WELCOME, GET_TO_KNOW, GET_INSPIRED, WARRANTY, SUPPORT, RETAILER, CONNECT_STROLLER, ERROR, SUCCESS
    }

    private AnimationViewPresenter presenter;
    private List<Bitmap> frames;
    private List<Bitmap> alternateFrames;
    private int index;

    /**
     * Reposted after every frame, so a single removeCallbacks call ends the loop.
     */
    private Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            showNextFrame();
        }
    };

    public AnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        presenter = new AnimationViewPresenterImpl(this);
    }

    public void playAnimation(AnimationType type) {
        presenter.setStopped(false);
        presenter.startAnimation(getContext(), type);
    }

    @Override
    public void playAnimation(List<Bitmap> frames, List<Bitmap> alternateFrames, int width, int height) {
        removeCallbacks(nextFrame);
        this.frames = frames;
        this.alternateFrames = alternateFrames;
        index = 0;
        setMinimumWidth(width);
        setMinimumHeight(height);
        showNextFrame();
    }

    /**
     * With 3 frames and 2 alternate frames, count is 5: indexes 0 to 2 show frames and 3 to 4 show
     * alternates. At 5 the index goes back to 3, so only alternates repeat. With no alternates it
     * goes back to 0 and the whole list repeats. Assumes alternateFrames is non-null whenever
     * frames has items.
     */
    private void showNextFrame() {
        if (frames == null || frames.isEmpty()) {
            return;
        }
        int count = frames.size() + alternateFrames.size();
        if (index >= count) {
            index = alternateFrames.isEmpty() ? 0 : frames.size();
        }
        setImageBitmap(index < frames.size() ? frames.get(index) : alternateFrames.get(index - frames.size()));
        index++;
        // The delay is the frame_duration integer resource, read on every frame.
        postDelayed(nextFrame, getResources().getInteger(R.integer.frame_duration));
    }

    /**
     * Both the presenter and the posted callback are stopped, so no later frame is scheduled.
     */
    public void stop() {
        presenter.stop();
        removeCallbacks(nextFrame);
    }

    /**
     * Empties the lists the presenter keeps, so the next playAnimation decodes the frames again.
     */
    public void release() {
        stop();
        setImageDrawable(null);
        if (frames != null) {
            frames.clear();
        }
        if (alternateFrames != null) {
            alternateFrames.clear();
        }
    }
}
