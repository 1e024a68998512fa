package com.jalteno.passport.mvp.presenter;

import com.jalteno.passport.model.Stroller;

/**
 * Single entry point that starts a package download for a given stroller.
 */
public interface DownloadPackagePresenter {
    void downloadPackage(Stroller stroller);
}
