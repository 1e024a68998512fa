/*
 * Declares loading one journal post by id, then its related posts by keywords. The related-post
 * call takes a RelatedJournalView click listener as well as the result listener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.custom.RelatedJournalView;
import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.mvp.listener.JournalListener;
import com.jalteno.passport.mvp.listener.RelatedPostsListener;

public interface JournalPostDetailsInteractor {

    void loadJournalPost(long postId, JournalListener listener);

    void loadRelatedPosts(JournalPost journalPost,
                          String[] keywords, RelatedJournalView.OnButtonClickListener relatedListener, RelatedPostsListener listener);
}
