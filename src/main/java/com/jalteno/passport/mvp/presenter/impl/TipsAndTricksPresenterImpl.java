/*
 * Presenter that fills the tips-and-tricks screen with the interactor's posts of type
 * TIPS_AND_TRICKS and opens a chosen post in the view.
 */
package com.jalteno.passport.mvp.presenter.impl;

import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.mvp.interactor.TipsAndTricksInteractor;
import com.jalteno.passport.mvp.interactor.impl.TipsAndTricksInteractorImpl;
import com.jalteno.passport.mvp.presenter.TipsAndTricksPresenter;
import com.jalteno.passport.mvp.view.TipsAndTricksView;

public class TipsAndTricksPresenterImpl implements TipsAndTricksPresenter {
    private TipsAndTricksView view;
    private TipsAndTricksInteractor interactor;

    public TipsAndTricksPresenterImpl(TipsAndTricksView view) {
        this.view = view;
        this.interactor = new TipsAndTricksInteractorImpl();
    }

    @Override
    public void load() {
        // The interactor returns the list directly, and the view gets it at once, with no loading
        // indicator and no error path.
        view.showPosts(interactor.getTipsAndTricks(JournalPost.PostType.TIPS_AND_TRICKS));
    }

    @Override
    public void openPost(JournalPost journalPost) {
        view.showPost(journalPost);
    }
}
