/*
 * Declares a synchronous query that returns the journal posts of one PostType directly, with no
 * listener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.model.api.JournalPost;

import java.util.List;

public interface TipsAndTricksInteractor {

    List<JournalPost> getTipsAndTricks(JournalPost.PostType postType);
}
