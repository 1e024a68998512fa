package com.jalteno.passport.mvp.presenter;

import com.jalteno.passport.model.Stroller;

/**
 * Pages are reported by position; isDownloading tells whether a download is under way or done.
 */
public interface IntroductionPresenter {

    void onPageSelected(int position);

    void downloadStrollerData(Stroller stroller, Stroller runnerStroller);

    boolean isDownloading();
}
