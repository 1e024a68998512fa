/*
 * Returns the stored journal posts of the tips-and-tricks type, read synchronously from the local
 * database.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.mvp.interactor.TipsAndTricksInteractor;

import java.util.List;

public class TipsAndTricksInteractorImpl implements TipsAndTricksInteractor {

	@Override
	public List<JournalPost> getTipsAndTricks(JournalPost.PostType type) {
		return DatabaseHelper.getJournalPostsByType(JournalPost.PostType.TIPS_AND_TRICKS);
	}
}
