/*
 * Fills the home screen: loadHome refreshes home data and then requests journal posts after either
 * outcome, updateLocation fetches header items for a position, and openPost hands a post to the
 * view. The shared journalPostListener shows loaded posts or an error message.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.location.Location;
import android.view.View;

import com.jalteno.passport.custom.HomeScreenHeader;
import com.jalteno.passport.model.HomeHeader;
import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.mvp.interactor.HomeInteractor;
import com.jalteno.passport.mvp.interactor.impl.HomeInteractorImpl;
import com.jalteno.passport.mvp.listener.BaseListener;
import com.jalteno.passport.mvp.listener.HeaderItemListener;
import com.jalteno.passport.mvp.listener.JournalPostListener;
import com.jalteno.passport.mvp.presenter.HomePresenter;
import com.jalteno.passport.mvp.view.HomeView;

import java.util.List;

public class HomePresenterImpl implements HomePresenter {

    private HomeView view;
    private HomeInteractor interactor;
    /**
     * Shared by both branches of loadHome, so posts are shown the same way whether the home load
     * succeeded or failed; an empty result leaves the list unchanged.
     */
    private JournalPostListener journalPostListener = new JournalPostListener() {
        @Override
        public void onJournalPostsLoaded(List<JournalPost> posts) {
            view.showPosts(posts);
        }

        @Override
        public void onEmpty() {

        }

        @Override
        public void onError(String errorMessage) {
            view.showError(errorMessage);
        }
    };

    public HomePresenterImpl(HomeView view) {
        this.view = view;
        interactor = new HomeInteractorImpl();
    }

    @Override
    public void loadHome() {
        // Success for loadHome arrives as onEmpty, since BaseListener carries no data. Journal
        // posts are requested after it. On error the empty state is shown and the posts are still
        // requested, so a failed request shows the stored ones.
        interactor.loadHome(new BaseListener() {
            @Override
            public void onEmpty() {
                interactor.loadJournalPosts(journalPostListener);
            }

            @Override
            public void onError(String error) {
                view.showEmptyState();
                interactor.loadJournalPosts(journalPostListener);
            }
        });
    }

    @Override
    public void updateLocation(Location location) {
        // A new listener per call; only a loaded header reaches the view, while empty and error
        // results leave the current header in place.
        interactor.loadHeaderItems(location, new HeaderItemListener() {
            @Override
            public void onHeaderLoaded(HomeHeader homeHeader) {
                view.showHeader(homeHeader);
            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onError(String error) {

            }

        });
    }

    @Override
    public void openPost(JournalPost post) {
        // No interactor call; the post object is passed straight to the view.
        view.showPost(post);
    }

    @Override
    public void setHeader(HomeScreenHeader header) {
        // The listener replaces any click listener already set on the header.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    int offset = 0;
    int limit = 0;

}
