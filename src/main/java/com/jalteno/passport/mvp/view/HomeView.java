/*
 * Home screen view: a header, a list of journal posts, one opened post, or an empty state.
 */
package com.jalteno.passport.mvp.view;

import com.jalteno.passport.model.HomeHeader;
import com.jalteno.passport.model.api.JournalPost;

import java.util.List;

public interface HomeView extends BaseView {
    void showHeader(HomeHeader homeHeader);

    void showPost(JournalPost journalPost);

    void showPosts(List<JournalPost> journalPosts);

    void showEmptyState();
}
