/*
 * Declares two steps for a stroller's data package: measuring its size, then downloading it. The
 * previous stroller is passed along with the new one.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.api.DownloadZipFile;
import com.jalteno.passport.model.Stroller;

public interface DownloadStrollerDataInteractor {

    void getPackageSize(Stroller stroller, PackageSizeListener listener);

    void downloadStrollerData(Stroller stroller, Stroller oldStroller, DownloadZipFile.DownloadListener listener);
}
