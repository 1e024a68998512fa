/*
 * Declares loading the list of HowTo items and opening one.
 */
package com.jalteno.passport.mvp.presenter;

import com.jalteno.passport.model.howto.HowTo;

public interface HowToListPresenter {
    void loadHowTos();
    void openHowTo(HowTo howTo);
}
