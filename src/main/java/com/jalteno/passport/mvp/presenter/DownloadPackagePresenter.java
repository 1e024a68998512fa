package com.jalteno.passport.mvp.presenter;

import com.jalteno.passport.model.Stroller;

/**
 * Loads a stroller's package size, which the view shows before the download is confirmed.
 */
public interface DownloadPackagePresenter {
    void loadPackageSize(Stroller stroller);
}
