/*
 * Receives a list of related journal views, with base error and empty callbacks.
 */
package com.jalteno.passport.mvp.listener;

import com.jalteno.passport.custom.RelatedJournalView;

import java.util.List;

public interface RelatedPostsListener extends BaseListener {
	void onRelatedPostsLoaded(List<RelatedJournalView> relatedJournalViews);
}
