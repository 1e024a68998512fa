package com.jalteno.passport.mvp.presenter;

import com.jalteno.passport.custom.RelatedJournalView;
import com.jalteno.passport.model.api.JournalPost;

/**
 * A post is loaded by its numeric ID, and its related posts by its tags, with a button listener.
 */
public interface JournalPostDetailsPresenter {
    void loadPost(long postId);

    void loadRelatedPosts(JournalPost post, String tags, RelatedJournalView.OnButtonClickListener onButtonClickListener);
}
