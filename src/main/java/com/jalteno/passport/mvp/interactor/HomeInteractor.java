/*
 * Declares the home screen's three loads: the base load, header items for a given Location, and
 * journal posts, each reported to its own listener.
 */
package com.jalteno.passport.mvp.interactor;

import android.location.Location;

import com.jalteno.passport.mvp.listener.BaseListener;
import com.jalteno.passport.mvp.listener.HeaderItemListener;
import com.jalteno.passport.mvp.listener.JournalPostListener;

public interface HomeInteractor {

    void loadHome(BaseListener listener);

    void loadHeaderItems(Location location, HeaderItemListener listener);

    void loadJournalPosts(JournalPostListener listener);
}
