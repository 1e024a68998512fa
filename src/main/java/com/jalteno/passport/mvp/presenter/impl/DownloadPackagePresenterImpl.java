/*
 * Shows the download size of a stroller's data package: the loading indicator is raised, the
 * interactor computes the size, and the listener reports it to the view before lowering the
 * indicator.
 */
package com.jalteno.passport.mvp.presenter.impl;

import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.interactor.DownloadStrollerDataInteractor;
import com.jalteno.passport.mvp.interactor.PackageSizeListener;
import com.jalteno.passport.mvp.interactor.impl.DownloadStrollerDataInteractorImpl;
import com.jalteno.passport.mvp.presenter.DownloadPackagePresenter;
import com.jalteno.passport.mvp.view.BasePackageSizeView;

public class DownloadPackagePresenterImpl implements DownloadPackagePresenter {

    private BasePackageSizeView packageView;
    private DownloadStrollerDataInteractor interactor;

    public DownloadPackagePresenterImpl(BasePackageSizeView view) {
        packageView = view;
        interactor = new DownloadStrollerDataInteractorImpl();
    }

    @Override
    public void loadPackageSize(Stroller stroller) {
        // Loading is shown before the request, so every listener branch below has an indicator to
        // hide.
        packageView.showLoading();
        interactor.getPackageSize(stroller, new PackageSizeListener() {
            @Override
            public void onPackageSizeCalculated(int size) {
                packageView.showPackageSize(size);
                packageView.hideLoading();
            }

            // An empty result and an error both only lower the indicator, so no size is shown and
            // the error text is dropped.
            @Override
            public void onEmpty() {
                packageView.hideLoading();
            }

            @Override
            public void onError(String error) {
                packageView.hideLoading();
            }
        });
    }

}
