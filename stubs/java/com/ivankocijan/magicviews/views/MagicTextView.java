package com.ivankocijan.magicviews.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ivankocijan.magicviews.MagicViews;

/**
 * Stand-in for MagicViews' MagicTextView: a TextView in the font its typeFace attribute names.
 */
public class MagicTextView extends TextView {

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MagicViews.applyTypeFace(this, attrs);
    }
}
