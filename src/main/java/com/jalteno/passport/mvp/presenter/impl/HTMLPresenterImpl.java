/*
 * Loads an HTML page for the given settings type through the interactor and gives the markup to
 * the view to render; errors are shown as messages and an empty result changes nothing on screen.
 */
package com.jalteno.passport.mvp.presenter.impl;

import com.jalteno.passport.mvp.interactor.HTMLInteractor;
import com.jalteno.passport.mvp.interactor.impl.HTMLInteractorImpl;
import com.jalteno.passport.mvp.listener.HTMLSettingListener;
import com.jalteno.passport.mvp.presenter.HTMLPresenter;
import com.jalteno.passport.mvp.view.HTMLView;

public class HTMLPresenterImpl implements HTMLPresenter {

    private HTMLView view;
    private HTMLInteractor interactor;

    public HTMLPresenterImpl(HTMLView view) {
        this.view = view;
        this.interactor = new HTMLInteractorImpl();
    }

    @Override
    public void loadHtml(SettingsType type) {
        // A new listener is created per call, so overlapping loads each deliver their own result
        // to the same view.
        interactor.loadHtmlSettings(type, new HTMLSettingListener() {
            @Override
            public void onHtmlLoaded(String html) {
                view.loadHtml(html);
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }
}
