/*
 * Declares loading of the how-to list, reported through a HowToListener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.mvp.listener.HowToListener;

public interface HowToListInteractor {

    void loadHowToList(HowToListener listener);
}
