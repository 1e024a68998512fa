/*
 * Loads one journal post and its related posts through JournalPostDetailsInteractor and forwards
 * the results to JournalPostView. loadPost and loadRelatedPosts are separate requests. Only the
 * related-post callbacks call hideLoading, and they run only when a request was actually sent.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.text.TextUtils;

import com.jalteno.passport.custom.RelatedJournalView;
import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.mvp.interactor.JournalPostDetailsInteractor;
import com.jalteno.passport.mvp.interactor.impl.JournalPostDetailsInteractorImpl;
import com.jalteno.passport.mvp.listener.JournalListener;
import com.jalteno.passport.mvp.listener.RelatedPostsListener;
import com.jalteno.passport.mvp.presenter.JournalPostDetailsPresenter;
import com.jalteno.passport.mvp.view.JournalPostView;

import java.util.List;

public class JournalPostDetailsPresenterImpl implements JournalPostDetailsPresenter {

    private JournalPostDetailsInteractor interactor;
    private JournalPostView view;

    public JournalPostDetailsPresenterImpl(JournalPostView view) {
        this.view = view;
        interactor = new JournalPostDetailsInteractorImpl();
    }

    @Override
    public void loadPost(long id) {
        interactor.loadJournalPost(id, new JournalListener() {
            @Override
            public void onJournalPostLoaded(JournalPost post) {
                view.showPost(post);
            }

            // An empty post result shows nothing, not even an error.
            @Override
            public void onEmpty() {
            }

            @Override
            public void onError(String message) {
                view.showError(message);
            }
        });
    }


    @Override
    public void loadRelatedPosts(JournalPost post, String relatedBlogIds, RelatedJournalView.OnButtonClickListener listener) {
        // relatedBlogIds is the stored tag text, e.g. "[12, 34]" becomes ["12", "34"]. Null or
        // empty skips the request, and hideLoading is not called from here.
        if(!TextUtils.isEmpty(relatedBlogIds)) {
            // The regex removes one leading "[" and one trailing "]", then the split on a comma
            // followed by a space gives the ids. "[12,34]" has no space, so it stays one element,
            // "12,34". The click listener goes to the interactor unchanged.
            interactor.loadRelatedPosts(post, relatedBlogIds.replaceAll("^\\[|\\]$", "").split(", "), listener, new RelatedPostsListener() {
                @Override
                public void onRelatedPostsLoaded(List<RelatedJournalView> posts) {
                    // Every outcome, including empty and error, ends with hideLoading.
                    view.showRelatedPosts(posts);
                    view.hideLoading();
                }

                @Override
                public void onEmpty() {
                    view.hideLoading();
                }

                @Override
                public void onError(String message) {
                    view.showError(message);
                    view.hideLoading();
                }
            });
        }
    }
}
