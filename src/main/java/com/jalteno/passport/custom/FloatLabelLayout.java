/*
 * A vertical layout that inserts its own small text label above the children given in XML. One
 * label shows the normal text, a red error or a message; every setter except setError restores the
 * default color.
 */
package com.jalteno.passport.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps an input with a label above it. The label shows the normal text, an error or a message.
 */
public class FloatLabelLayout extends LinearLayout {

    private TextView label;
    private int labelColor;

    public FloatLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = new TextView(context);
        label.setTextSize(12);
        // The theme color is saved before any error turns the label red, so setLabel can restore
        // it.
        labelColor = label.getCurrentTextColor();
        // Index 0 puts the label above the input views already inflated into this layout.
        addView(label, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setError(String text) {
        label.setText(text);
        label.setTextColor(Color.RED);
    }

    public void setLabel(String text) {
        label.setText(text);
        label.setTextColor(labelColor);
    }

    /**
     * clearError, resetHint, setHint and setMessage all behave like setLabel: they replace the
     * text and restore the default color.
     */
    public void clearError(String text) {
        setLabel(text);
    }

    public void resetHint(String text) {
        setLabel(text);
    }

    public void setHint(String text) {
        setLabel(text);
    }

    public void setMessage(String text) {
        setLabel(text);
    }
}
