/*
 * Builds the home header in code as a vertical stack: spinner, image, explanation and how-to link.
 * Values are stored by the setters and applied together by refresh(). A click on the link posts a
 * GoToHowTo event on the default EventBus. pause() stops the animation, and a later refresh()
 * starts it again.
 */
package com.jalteno.passport.custom;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalteno.passport.R;
import com.jalteno.passport.helpers.ScreenHelper;

import de.greenrobot.event.EventBus;

/**
 * Header of the home tab: the hint image, its explanation and a link to the related how-to. The
 * setters only store their values; refresh() shows them.
 */
public class HomeScreenHeader extends LinearLayout {

    private ImageView image;
    private TextView explanationView;
    private TextView howToLink;
    private ProgressBar progress;

    private String explanation;
    /**
     * Values of 0 or less mean there is no related how-to and keep the link hidden.
     */
    private long relatedHowTo;
    private AnimationDrawable animation;

    public HomeScreenHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = ScreenHelper.dpToPx(getContext(), 16);
        setPadding(padding, padding, padding, padding);

        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        image = new ImageView(context);
        image.setAdjustViewBounds(true);
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        explanationView = new TextView(context);
        explanationView.setGravity(Gravity.CENTER);
        addView(explanationView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        howToLink = new TextView(context);
        howToLink.setGravity(Gravity.CENTER);
        howToLink.setPadding(padding, padding / 2, padding, padding / 2);
        howToLink.setText(context.getString(R.string.title_how_to));
        howToLink.setVisibility(GONE);
        howToLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads relatedHowTo when clicked, so a value set after construction is the one
                // sent.
                EventBus.getDefault().post(new JaltenoEvents.GoToHowTo(relatedHowTo));
            }
        });
        addView(howToLink, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setRelatedHowTo(long relatedHowTo) {
        this.relatedHowTo = relatedHowTo;
    }

    public void setLargeImageAnimation(AnimationDrawable animation) {
        this.animation = animation;
    }

    public void refresh() {
        explanationView.setText(explanation);
        // The link appears only when refresh runs after setRelatedHowTo with a positive id.
        howToLink.setVisibility(relatedHowTo > 0 ? VISIBLE : GONE);
        // A null animation clears the image and is not started.
        image.setImageDrawable(animation);
        if (animation != null) {
            animation.start();
        }
    }

    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? VISIBLE : GONE);
    }

    /**
     * The posted Runnable is not cancelled by later calls, so a delayed change can override a
     * newer immediate one.
     */
    public void setLoadingDelayed(final boolean loading, long millis) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setLoading(loading);
            }
        }, millis);
    }

    public void pause() {
        if (animation != null) {
            animation.stop();
        }
    }
}
