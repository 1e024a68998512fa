/*
 * Callback for a computed package size; errors arrive through the onError inherited from
 * BaseListener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.mvp.listener.BaseListener;

public interface PackageSizeListener extends BaseListener {
    void onPackageSizeCalculated(int packageSize);
}
