/*
 * View contract that adds showing a package size to the base view.
 */
package com.jalteno.passport.mvp.view;

public interface BasePackageSizeView extends BaseView {
    void showPackageSize(int packageSize);
}
