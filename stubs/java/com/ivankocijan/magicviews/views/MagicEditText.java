package com.ivankocijan.magicviews.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ivankocijan.magicviews.MagicViews;

/**
 * Stand-in for MagicViews' MagicEditText: an EditText in the font its typeFace attribute names.
 */
public class MagicEditText extends EditText {

    public MagicEditText(Context context) {
        super(context);
    }

    public MagicEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        MagicViews.applyTypeFace(this, attrs);
    }

    public MagicEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MagicViews.applyTypeFace(this, attrs);
    }
}
