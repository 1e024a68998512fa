/*
 * Stroller list view: the strollers, one chosen stroller, registered or unregistered mode, and the
 * add-stroller screen.
 */
package com.jalteno.passport.mvp.view;

import com.jalteno.passport.model.Stroller;

import java.util.List;

public interface StrollerListView extends BaseView {
    void showStrollers(List<Stroller> strollers);

    void showStroller(Stroller stroller);

    void showRegisteredMode(boolean isRegisteredModeOn);

    void showAddStroller();
}
