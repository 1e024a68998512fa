package com.jalteno.passport.mvp.view;

import com.jalteno.passport.model.Stroller;

/**
 * View for showing and editing account and stroller details.
 */
public interface AccountInformationView extends BaseView {
    void showStroller(Stroller stroller);

    void showEditMode();

    void hideEditMode();

    void showPasswordChange();

    void showSaveProgress();

    void hideSaveProgress();

    Stroller getStroller();

    Stroller getNewStroller();
}
