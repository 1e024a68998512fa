/*
 * Loads the how-to list through the interactor and shows it on the main thread via a Handler, and
 * passes a chosen how-to straight to the view for display.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.os.Handler;
import android.os.Looper;

import com.jalteno.passport.model.howto.HowTo;
import com.jalteno.passport.mvp.interactor.HowToListInteractor;
import com.jalteno.passport.mvp.interactor.impl.HowToListInteractorImpl;
import com.jalteno.passport.mvp.listener.HowToListener;
import com.jalteno.passport.mvp.presenter.HowToListPresenter;
import com.jalteno.passport.mvp.view.HowToListView;

import java.util.ArrayList;
import java.util.List;

public class HowToListPresenterImpl implements HowToListPresenter {

    private HowToListView view;
    private HowToListInteractor interactor;

    public HowToListPresenterImpl(HowToListView view) {
        this.view = view;
        this.interactor = new HowToListInteractorImpl();
    }

    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<HowTo> howTos = new ArrayList<>();

    /**
     * One reused runnable that reads the howTos field when it runs, so it always shows the latest
     * list assigned before it executes.
     */
    private Runnable publishRunnable = new Runnable() {
        @Override
        public void run() {
            view.showHowTos(howTos);
        }
    };

    @Override
    public void loadHowTos() {
        interactor.loadHowToList(new HowToListener() {
            @Override
            public void onHowTosLoaded(List<HowTo> howToList) {
                howTos = howToList;
                mainHandler.post(publishRunnable);
            }

            // Empty and error results post nothing, so the view keeps its current list.
            @Override
            public void onEmpty() {

            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    public void openHowTo(HowTo howTo) {
        view.showHowTo(howTo);
    }
}
