package com.jalteno.passport.mvp.view;

import android.text.SpannableStringBuilder;

/**
 * Introduction pager view: indexed text, page navigation and skip button.
 */
public interface IntroductionView extends BaseView {
    void showText(int index, SpannableStringBuilder text);

    void showNextPage();

    void showPreviousPage();

    void showSkipButton();

    void hideSkipButton();
}
