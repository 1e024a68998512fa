/*
 * Runs the introduction pager and the first stroller data download, forwarding progress to
 * IntroductionView and opening home once the download completes. The download callbacks share two
 * flags with isDownloading. downloading is raised when a download starts and lowered only on
 * failure. downloadComplete stops any further progress updates after completion has been reported.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.text.SpannableStringBuilder;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.api.DownloadZipFile;
import com.jalteno.passport.helpers.PreferenceHelper;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.interactor.DownloadStrollerDataInteractor;
import com.jalteno.passport.mvp.interactor.impl.DownloadStrollerDataInteractorImpl;
import com.jalteno.passport.mvp.presenter.IntroductionPresenter;
import com.jalteno.passport.mvp.view.IntroductionView;

public class IntroductionPresenterImpl implements IntroductionPresenter {


    private DownloadStrollerDataInteractor interactor;

    private IntroductionView view;

    /**
     * Once set to true it is never reset, so a later download through the same presenter shows no
     * progress.
     */
    private boolean downloadComplete = false;

    private boolean downloading = false;


    public IntroductionPresenterImpl(IntroductionView view) {
        this.view = view;
        interactor = new DownloadStrollerDataInteractorImpl();
    }


    @Override
    public void downloadStrollerData(Stroller stroller, Stroller runnerStroller) {

        // Set before the download starts, so isDownloading() is true while it runs and after it
        // completes. Only onFailure clears it.
        downloading = true;
        interactor.downloadStrollerData(stroller, runnerStroller, new DownloadZipFile.DownloadListener() {
            @Override
            public void onComplete() {

                downloadComplete = true;
                // Saves false under firstAppUse, the key SplashPresenterImpl reads to choose
                // between set-up and home on later starts.
                PreferenceHelper.saveBoolean(JaltenoApplication.getContext(), false, "firstAppUse");
                view.openHome();
            }


            @Override
            public void onStart() {
                // ignore
            }

            @Override
            public void onProgress(int progress, SpannableStringBuilder text) {

                // Progress that arrives after onComplete is dropped, so the screen cannot move
                // backwards once home is being opened.
                if (!downloadComplete) {
                    // 100 is only shown once the download has completed
                    if (progress == 100) progress = 99;
                    view.showDownloadProgress(progress, text);
                }
            }

            @Override
            public void onSizeKnown(int size) {
                // ignore
            }

            @Override
            public void onFailure() {

                downloading = false;
                view.showDownloadFailed();
            }
        });
    }

    @Override
    public boolean isDownloading() {
        return downloading;
    }


    @Override
    public void onPageSelected(int position) {

        // Only positions 4 and 5 restyle the bottom button; other positions leave it unchanged.
        if(position ==  4) {

            view.showSkipLabel();
        }

        if(position ==  5) {

            view.showConnectStrollerLabel();
        }
    }
}
