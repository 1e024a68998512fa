package com.jalteno.passport.mvp.presenter;

import com.jalteno.passport.custom.RelatedJournalView;
import com.jalteno.passport.model.api.JournalPost;

/**
 * A post is either loaded by its numeric ID or shown directly with a title and button listener.
 */
public interface JournalPostDetailsPresenter {
    void loadPost(long postId);

    void showPost(JournalPost post, String title, RelatedJournalView.OnButtonClickListener onButtonClickListener);
}
