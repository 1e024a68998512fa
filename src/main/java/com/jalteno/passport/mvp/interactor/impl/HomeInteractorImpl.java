/*
 * Fetches home-screen data: journal categories and journal posts come from the remote service
 * through Retrofit callbacks and replace their local database copies, while header hints are
 * requested through RandomHint on a private single-thread executor. Categories report completion
 * through onEmpty or onError; journal posts report the fresh list on success and fall back to the
 * stored JOURNAL posts on failure. Each save path clears the table before writing, so the database
 * mirrors only the latest response.
 */
package com.jalteno.passport.mvp.interactor.impl;

import android.location.Location;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.api.ApiManager;
import com.jalteno.passport.api.JournalCategoryResponse;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.helpers.LanguageHelper;
import com.jalteno.passport.helpers.RandomHint;
import com.jalteno.passport.helpers.StrollerHelper;
import com.jalteno.passport.logging.Logger;
import com.jalteno.passport.model.HomeHeader;
import com.jalteno.passport.model.api.JournalCategory;
import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.mvp.interactor.HomeInteractor;
import com.jalteno.passport.mvp.listener.BaseListener;
import com.jalteno.passport.mvp.listener.HeaderItemListener;
import com.jalteno.passport.mvp.listener.JournalPostListener;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Interactor for the home screen
 */
public class HomeInteractorImpl implements HomeInteractor {

    /**
     * A single worker thread, so header requests from repeated loadHeaderItems calls run one after
     * another in submission order.
     */
    Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void loadHome(final BaseListener listener) {
        String language = LanguageHelper.getLanguageCode();
        String countryCode = LanguageHelper.getCountryCode();
        // The listener is only told that loading finished; callers read the saved categories from
        // the database afterwards.
        ApiManager.getJaltenoService().getJournalCategories(language, countryCode, new Callback<JournalCategoryResponse>() {
            @Override
            public void success(JournalCategoryResponse journalCategoryResponse, Response response) {
                saveCategories(journalCategoryResponse, response);
            }

            @Override
            public void failure(RetrofitError error) {
                error.printStackTrace();
                Logger.logInfo("error: " + error.toString());
                // Failure is reported with an empty message; the stored categories are left
                // untouched because clearing only happens on success.
                listener.onError("");
            }

            public void saveCategories(JournalCategoryResponse journalCategoryResponse, Response response) {
                List<JournalCategory> categories = journalCategoryResponse.getItems();
                // Existing categories are removed before the new ones are saved, so categories
                // dropped by the server disappear locally.
                DatabaseHelper.clearJournalCategories();
                try {
                    for (JournalCategory journalCategory : categories) {
                        journalCategory.save();
                    }
                } finally {
                    // In finally, so onEmpty is called even when saving a category throws, after
                    // which the exception still propagates out of the callback.
                    listener.onEmpty();
                }
            }
        });
    }

    @Override
    public void loadJournalPosts(final JournalPostListener journalPostListener) {
        String appIcon = StrollerHelper.getAppIconName();
        String language = LanguageHelper.getLanguageCode();
        String country = LanguageHelper.getCountryCode();
        // The app icon name is sent with language and country, so the returned posts depend on all
        // three.
        ApiManager.getJaltenoService().getJournalPosts(appIcon, language, country, new Callback<List<JournalPost>>() {
            @Override
            public void success(List<JournalPost> journalPosts, Response response) {
                savePosts(journalPosts, response);
            }

            @Override
            public void failure(RetrofitError error) {
                // Offline or failed requests fall back to the JOURNAL posts saved by an earlier
                // successful call, which may be an empty list.
                journalPostListener.onJournalPostsLoaded(getPostsFromDb(JournalPost.PostType.JOURNAL));
            }

            public void savePosts(List<JournalPost> posts, Response response) {
                // Clears the stored posts first, so the database holds exactly the last list
                // received.
                DatabaseHelper.clearJournalPosts();
                try {
                    for (JournalPost journalPost : posts) {
                        journalPost.saveToDb(JournalPost.PostType.JOURNAL);
                    }
                } finally {
                    // The listener gets the list as received from the server, not a reload from
                    // the database, and is called even if a save throws.
                    journalPostListener.onJournalPostsLoaded(posts);
                }
            }
        });
    }

    /**
     * Reads stored posts of the given type; used as the fallback when the network request fails.
     */
    public List<JournalPost> getPostsFromDb(JournalPost.PostType type) {
        return DatabaseHelper.getJournalPostsByType(type);
    }

    @Override
    public void loadHeaderItems(final Location location, final HeaderItemListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // requestHint runs on the executor thread, and the header reaches the listener on
                // whatever thread RandomHint calls back on.
                RandomHint.getInstance(JaltenoApplication.getContext()).requestHint(location, new RandomHint.HintLoadListener() {
                    @Override
                    public void onHintLoaded(HomeHeader homeHeader) {
                        listener.onHeaderLoaded(homeHeader);
                    }
                });
            }
        });
    }
}
