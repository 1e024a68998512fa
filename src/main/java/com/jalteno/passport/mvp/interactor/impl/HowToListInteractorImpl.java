/*
 * Reads every how-to article from the database and passes the list straight to the listener,
 * synchronously on the calling thread.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.mvp.interactor.HowToListInteractor;
import com.jalteno.passport.mvp.listener.HowToListener;

/**
 * Loads the how to articles from the database and passes that data to the listener
 */
public class HowToListInteractorImpl implements HowToListInteractor {

    @Override
    public void loadHowToList(HowToListener listener) {
        listener.onHowTosLoaded(DatabaseHelper.getHowTos());

    }
}
