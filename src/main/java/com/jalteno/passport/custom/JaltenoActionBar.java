/*
 * A bar built in code on a relative layout: 48dp icons at each edge, a centered single-line title
 * between them, and a 1px divider below. Several methods are aliases that end in show(), and the
 * lifecycle-style methods do nothing. The download-mode flag is only stored here for the activity
 * to read.
 */
package com.jalteno.passport.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalteno.passport.helpers.ScreenHelper;

/**
 * The bar of the screens without tabs: left icon, title, right icon and a bottom divider. While in
 * download mode the hosting activity ignores Back.
 */
public class JaltenoActionBar extends RelativeLayout {

    private ImageView iconLeft;
    private ImageView iconRight;
    private TextView title;
    private View divider;
    private boolean downloadMode = false;

    public JaltenoActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One size, 48dp converted to pixels, sets icon width and height, title height and divider
        // offset.
        int size = ScreenHelper.dpToPx(getContext(), 48);

        iconLeft = new ImageView(context);
        iconLeft.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams leftParams = new LayoutParams(size, size);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(iconLeft, leftParams);

        iconRight = new ImageView(context);
        iconRight.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams rightParams = new LayoutParams(size, size);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(iconRight, rightParams);

        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, size);
        // Equal margins keep the title centered on the bar, between the icon slots.
        titleParams.leftMargin = size;
        titleParams.rightMargin = size;
        addView(title, titleParams);

        divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        // Places the divider just under the 48dp row.
        dividerParams.topMargin = size;
        addView(divider, dividerParams);
    }

    public void setActionBarBackground(int drawableRes) {
        setBackgroundResource(drawableRes);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public void showIconLeft() {
        iconLeft.setVisibility(VISIBLE);
    }

    public void hideIconLeft() {
        // INVISIBLE rather than GONE keeps the icon's slot in the layout.
        iconLeft.setVisibility(INVISIBLE);
    }

    public void setIconLeft(int drawableRes) {
        iconLeft.setImageResource(drawableRes);
    }

    public void setIconLeftOnClickListener(View.OnClickListener listener) {
        iconLeft.setOnClickListener(listener);
    }

    public void showIconRight() {
        iconRight.setVisibility(VISIBLE);
    }

    public void hideIconRight() {
        iconRight.setVisibility(INVISIBLE);
    }

    public boolean isDownloadMode() {
        return downloadMode;
    }

    public void setDownloadMode(boolean downloadMode) {
        this.downloadMode = downloadMode;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * showContent, setup and init all lead to show(), so they only make the bar visible.
     */
    public void showContent() {
        show();
    }

    public void showDivider() {
        divider.setVisibility(VISIBLE);
    }

    public void hideDivider() {
        divider.setVisibility(GONE);
    }

    public void setup() {
        show();
    }

    public void init() {
        setup();
    }

    /**
     * start, onStart, pause and onPause are empty; calling them changes nothing.
     */
    public void start() {
    }

    public void onStart() {
    }

    public void pause() {
    }

    public void onPause() {
    }

    /**
     * Default style forces a black title and shows the divider; details style only hides the
     * divider and leaves the title color as it was.
     */
    public void applyDefaultStyle() {
        title.setTextColor(Color.BLACK);
        showDivider();
    }

    public void applyDetailsStyle() {
        hideDivider();
    }
}
