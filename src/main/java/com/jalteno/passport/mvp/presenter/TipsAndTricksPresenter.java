/*
 * Declares loading tips content and opening a chosen JournalPost.
 */
package com.jalteno.passport.mvp.presenter;

import com.jalteno.passport.model.api.JournalPost;

public interface TipsAndTricksPresenter {

    void load();

    void openPost(JournalPost post);
}
