/*
 * View that lists journal posts and opens a single chosen post.
 */
package com.jalteno.passport.mvp.view;

import com.jalteno.passport.model.api.JournalPost;

import java.util.List;

public interface TipsAndTricksView extends BaseView {
    void showPost(JournalPost journalPost);

    void showPosts(List<JournalPost> journalPosts);
}
