/*
 * Receives a list of journal posts, with base error and empty callbacks.
 */
package com.jalteno.passport.mvp.listener;

import com.jalteno.passport.model.api.JournalPost;

import java.util.List;

public interface JournalPostListener extends BaseListener {
	void onJournalPostsLoaded(List<JournalPost> journalPosts);
}
