/*
 * Mutable holder for a header's explanation text, an AnimationDrawable and a long value, exposed
 * through plain getters and setters that store whatever they are given without checks.
 */
package com.jalteno.passport.model;

import android.graphics.drawable.AnimationDrawable;

public class HomeHeader {

    private String explanationText;
    /**
     * The setter stores the caller's drawable reference itself, so starting or stopping that
     * animation elsewhere changes what this object hands back.
     */
    private AnimationDrawable largeImageAnimation;
    /**
     * Stays 0 until setRelatedHowTo is called.
     */
    private long relatedHowTo;

    public String getExplanationText() {
        return explanationText;
    }

    public void setExplanationText(String explanationText) {
        this.explanationText = explanationText;
    }

    public AnimationDrawable getLargeImageAnimation() {
        return largeImageAnimation;
    }

    public void setLargeImageAnimation(AnimationDrawable largeImageAnimation) {
        this.largeImageAnimation = largeImageAnimation;
    }

    public long getRelatedHowTo() {
        return relatedHowTo;
    }

    public void setRelatedHowTo(long relatedHowTo) {
        this.relatedHowTo = relatedHowTo;
    }
}
