/*
 * Turns a language button press into a LanguageInteractor call whose listener decides the next
 * screen.
 */
package com.jalteno.passport.mvp.presenter.impl;

import com.jalteno.passport.mvp.interactor.LanguageInteractor;
import com.jalteno.passport.mvp.interactor.impl.LanguageInteractorImpl;
import com.jalteno.passport.mvp.listener.BaseListener;
import com.jalteno.passport.mvp.presenter.LanguagePresenter;
import com.jalteno.passport.mvp.view.LanguageView;

public class LanguagePresenterImpl implements LanguagePresenter {

    private LanguageInteractor interactor;
    private LanguageView view;


    /**
     * The interactor is created here rather than passed in, so each presenter has its own
     * LanguageInteractorImpl.
     */
    public LanguagePresenterImpl(LanguageView view) {
        this.view = view;
        interactor = new LanguageInteractorImpl();
    }


    @Override
    public void selectLanguage(int languageButtonId) {
        // Only onEmpty and onError are handled. onEmpty shows the introduction, and onError passes
        // the message to the view unchanged.
        interactor.setLanguage(languageButtonId, new BaseListener() {
            @Override
            public void onEmpty() {
                view.showIntroduction();
            }

            @Override
            public void onError(String message) {
                view.showError(message);
            }
        });
    }

}
