/*
 * Loads the consumer and current stroller for the settings screen, and performs logout by wiping
 * local state before asking the view to restart. logout works in order, synchronously on the
 * calling thread. It clears the database tables, then the random hint instance, then the
 * preferences, then the app's base directory.
 */
package com.jalteno.passport.mvp.presenter.impl;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.helpers.FileManager;
import com.jalteno.passport.helpers.PreferenceHelper;
import com.jalteno.passport.helpers.RandomHint;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.interactor.SettingsInteractor;
import com.jalteno.passport.mvp.interactor.impl.SettingsInteractorImpl;
import com.jalteno.passport.mvp.listener.ConsumerListener;
import com.jalteno.passport.mvp.presenter.SettingsPresenter;
import com.jalteno.passport.mvp.view.SettingsView;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class SettingsPresenterImpl implements SettingsPresenter {


    private SettingsView view;
    private SettingsInteractor interactor;


    public SettingsPresenterImpl(SettingsView view) {
        this.view = view;
        interactor = new SettingsInteractorImpl();
    }


    @Override
    public void load() {
        // Only a loaded consumer updates the view. Empty and error results leave the screen as it
        // was.
        interactor.loadSettings(new ConsumerListener() {
            @Override
            public void onConsumerLoaded(Consumer consumer, Stroller stroller) {
                view.showSettings(consumer, stroller);
            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onError(String errorResponse) {

            }
        });
    }

    @Override
    public void logout() {
        DatabaseHelper.clearAllTables();
        RandomHint.getInstance(JaltenoApplication.getContext()).clearInstance();
        PreferenceHelper.clearPreferences(JaltenoApplication.getContext());
        // An IOException is only printed, so the restart below still happens when file removal
        // fails.
        try {
            // Commons IO deletes the directory with everything inside it and returns without error
            // when the directory does not exist.
            FileUtils.deleteDirectory(new File(FileManager.getBaseDirectory(JaltenoApplication.getContext())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        view.restartAfterLogout();
    }


}
