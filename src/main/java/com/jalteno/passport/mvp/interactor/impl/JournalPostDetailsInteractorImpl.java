/*
 * Serves the journal post detail screen from the local database: one method loads a post by id,
 * the other finds related posts by keyword search and turns up to three of them, chosen at random,
 * into RelatedJournalView instances wired to the given click listener. Both report results
 * synchronously through their listeners.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.custom.RelatedJournalView;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.mvp.interactor.JournalPostDetailsInteractor;
import com.jalteno.passport.mvp.listener.JournalListener;
import com.jalteno.passport.mvp.listener.RelatedPostsListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JournalPostDetailsInteractorImpl implements JournalPostDetailsInteractor {
    @Override
    public void loadJournalPost(long postId, JournalListener listener) {
        // The database result is forwarded as is; this code does no check for an unknown id.
        listener.onJournalPostLoaded(DatabaseHelper.getJournalPost(postId));

    }

    @Override
    public void loadRelatedPosts(JournalPost post, String[] keywords, RelatedJournalView.OnButtonClickListener clickListener, RelatedPostsListener listener) {
        List<RelatedJournalView> views = new ArrayList<>();
        List<JournalPost> matchingPosts = new ArrayList<>();
        // A null keyword array is treated like no keywords and leads to an empty result.
        if (keywords != null) {
            for (String keyword : keywords) {
                // Null and empty keywords are skipped so they are never searched.
                if (keyword != null && !keyword.equals("")) {
                    // The current post's id is passed to the search so the post is not offered as
                    // related to itself.
                    matchingPosts.addAll(DatabaseHelper.searchJournalPosts(keyword, post.getId()));
                }
            }
        }
        // With no matches the listener still gets called, with an empty view list, so the caller
        // always hears back.
        if (matchingPosts.size() == 0) {
            listener.onRelatedPostsLoaded(views);
            return;
        }
        List<JournalPost> randomPosts = new ArrayList<>();
        randomPosts.addAll(pickRandomPosts(matchingPosts));
        for (JournalPost related : randomPosts) {
            // Views are built with the application context rather than an activity context.
            RelatedJournalView view = new RelatedJournalView(JaltenoApplication.getContext());
            view.setRelatedJournalPost(related);
            view.bind(related.getCoverImage(), related.getTitle(), related.getDate());
            view.setListener(clickListener);
            views.add(view);
        }
        listener.onRelatedPostsLoaded(views);
    }

    /**
     * Shuffles the given posts and picks at most 3 of them.
     */
    private List<JournalPost> pickRandomPosts(List<JournalPost> matchingPosts) {
        List<JournalPost> result = new ArrayList<>();
        // Shuffles the caller's list in place; with 5 matches the result is the first 3 after
        // shuffling, with 2 matches both are returned in random order.
        Collections.shuffle(matchingPosts);
        if (matchingPosts.size() > 0) result.add(matchingPosts.get(0));
        if (matchingPosts.size() > 1) result.add(matchingPosts.get(1));
        if (matchingPosts.size() > 2) result.add(matchingPosts.get(2));
        return result;
    }
}
