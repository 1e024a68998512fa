/*
 * Declares loading of the stroller list for a StrollerListFragment.UserType. The declared
 * IOException makes callers handle I/O failure where they call it.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.fragment.StrollerListFragment;
import com.jalteno.passport.mvp.listener.StrollerListListener;

import java.io.IOException;

public interface StrollerListInteractor {

    void loadStrollerList(StrollerListFragment.UserType userType,
                                 StrollerListListener listener) throws IOException;
}
