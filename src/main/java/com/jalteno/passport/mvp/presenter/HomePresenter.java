/*
 * Declares home screen work: loading content, feeding in a Location, attaching a HomeScreenHeader
 * and opening a JournalPost.
 */
package com.jalteno.passport.mvp.presenter;

import android.location.Location;

import com.jalteno.passport.custom.HomeScreenHeader;
import com.jalteno.passport.model.api.JournalPost;

public interface HomePresenter {

    void updateLocation(Location location);

    void setHeader(HomeScreenHeader header);

    void loadHome();

    void openPost(JournalPost post);
}
