/*
 * View for one journal post and the related-post views shown with it.
 */
package com.jalteno.passport.mvp.view;

import com.jalteno.passport.custom.RelatedJournalView;
import com.jalteno.passport.model.api.JournalPost;

import java.util.List;

public interface JournalPostView extends BaseView {
    void showPost(JournalPost journalPost);

    void showRelatedPosts(List<RelatedJournalView> journalPostViews);
}
