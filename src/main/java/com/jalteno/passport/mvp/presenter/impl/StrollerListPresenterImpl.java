/*
 * Presenter for the stroller list. setUserType puts the view into registered or unregistered mode
 * and then starts a load. The load shows the loading indicator and asks the interactor for the
 * list, passing it the shared inner listener. That listener sends a loaded list to the view, turns
 * an empty result into an empty list, and passes errors on as a message. A tap on the footer title
 * opens the add-stroller screen, and selecting a stroller shows it.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.view.View;

import com.jalteno.passport.R;
import com.jalteno.passport.fragment.StrollerListFragment;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.interactor.StrollerListInteractor;
import com.jalteno.passport.mvp.interactor.impl.StrollerListInteractorImpl;
import com.jalteno.passport.mvp.listener.StrollerListListener;
import com.jalteno.passport.mvp.presenter.StrollerListPresenter;
import com.jalteno.passport.mvp.view.StrollerListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StrollerListPresenterImpl implements StrollerListPresenter {
    private StrollerListView view;
    /**
     * Callbacks that the interactor reports to. Each one ends in a single view call.
     */
    private StrollerListListener listener = new StrollerListListener() {
        @Override
        public void onStrollerListLoaded(List<Stroller> strollers) {
            view.showStrollers(strollers);
        }

        @Override
        public void onEmpty() {
            // An empty result is shown as an empty list, not as an error, so the view still gets
            // showStrollers.
            onStrollerListLoaded(new ArrayList<Stroller>());
        }

        @Override
        public void onError(String message) {
            view.showError(message);
        }
    };
    private StrollerListInteractor interactor;

    public StrollerListPresenterImpl(StrollerListView view) {
        this.view = view;
        this.interactor = new StrollerListInteractorImpl();
    }

    public void loadStrollers(StrollerListFragment.UserType userType) {
        view.showLoading();

        try {
            interactor.loadStrollerList(userType, listener);
        } catch (IOException e) {
            e.printStackTrace();
            view.hideLoading();
            listener.onError("Can't get strollers. Try again later");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stroller_list_footer_title_tv:
                view.showAddStroller();
                break;
        }
    }

    @Override
    public void selectStroller(Stroller stroller) {
        view.showStroller(stroller);
    }

    @Override
    public void setUserType(StrollerListFragment.UserType userType) {
        // A null userType throws NullPointerException here, because a switch on an enum unboxes
        // it. If the value matches neither case, the mode is left as it is but the load still
        // runs.
        switch (userType) {
            case REGISTERED_USER:
                view.showRegisteredMode(true);
                break;
            case UNREGISTERED_USER:
                view.showRegisteredMode(false);
                break;
        }

        loadStrollers(userType);
    }
}
