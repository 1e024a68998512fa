package com.jalteno.passport.mvp.presenter;

import com.jalteno.passport.model.Stroller;

/**
 * Pages are reported by position; isDownloading tells whether a download has started and not failed.
 */
public interface IntroductionPresenter {

    void onPageSelected(int position);

    void downloadStrollerData(Stroller stroller, Stroller runnerStroller);

    boolean isDownloading();
}
