package com.jalteno.passport.mvp.view;

import android.text.SpannableStringBuilder;

/**
 * Introduction pager view: download progress and its end, and the bottom button's label.
 */
public interface IntroductionView extends BaseView {
    void showDownloadProgress(int progress, SpannableStringBuilder text);

    void showSkipLabel();

    void showConnectStrollerLabel();

    void openHome();

    void showDownloadFailed();
}
