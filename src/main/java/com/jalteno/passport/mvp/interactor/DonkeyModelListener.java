/*
 * Callback that receives loaded model names as strings, on top of the callbacks inherited from
 * BaseListener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.mvp.listener.BaseListener;

import java.util.List;

public interface DonkeyModelListener extends BaseListener {

    void onModelsLoaded(List<String> models);
}
