/*
 * Receives a single journal post once it is loaded.
 */
package com.jalteno.passport.mvp.listener;

import com.jalteno.passport.model.api.JournalPost;

public interface JournalListener extends BaseListener {

	void onJournalPostLoaded(JournalPost journalPost);
}
