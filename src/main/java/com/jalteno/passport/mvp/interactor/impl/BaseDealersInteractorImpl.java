/*
 * Fetches the dealer list from the server at most once every 30 days. Each dealer with coordinates
 * is stored locally, and the fetch time is recorded in preferences. Display is then left to the
 * subclass's showDealers. A failed fetch or a recent timestamp goes straight to showDealers, which
 * works from whatever is already stored. Address lookups are handed to a
 * CoordinatesFromLocationAddress task.
 */
package com.jalteno.passport.mvp.interactor.impl;

import android.os.Handler;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.api.ApiManager;
import com.jalteno.passport.helpers.PreferenceHelper;
import com.jalteno.passport.model.Dealer;
import com.jalteno.passport.mvp.interactor.DealersInteractor;
import com.jalteno.passport.mvp.listener.DealerListener;
import com.jalteno.passport.mvp.listener.LocationListener;
import com.jalteno.passport.tasks.CoordinatesFromLocationAddress;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class BaseDealersInteractorImpl implements DealersInteractor {
    protected DealerListener dealerListener;
    protected LocationListener locationListener;
    /**
     * Bound to the Looper of the thread that constructs the interactor, so runnables posted here
     * run on that thread; construction needs a thread that has a Looper.
     */
    final Handler handler = new Handler();
    /**
     * Filled by subclasses. The success callback's parameter of the same name shadows this field,
     * so fetched dealers go to storage, not into this list.
     */
    protected List<Dealer> dealers = new ArrayList<>();

    @Override
    public void getDealers(final DealerListener listener) {
        this.dealerListener = listener;

        // A missing key reads as 0, which forces a fetch.
        long refreshTimeStamp = PreferenceHelper.getLong(JaltenoApplication.getContext(),
                "refresgTimeStamp", 0L);

        final long now = Calendar.getInstance().getTimeInMillis();

        // dealers are fetched again when never stored or older than 30 days
        if (refreshTimeStamp == 0 || now - refreshTimeStamp > 2592000000L) {
            // Worked threshold: 2592000000 ms is 30 × 24 × 3600 × 1000. A timestamp stored 31 days
            // ago differs from now by 2678400000 ms, so the fetch runs.
            ApiManager.getJaltenoService().getDealers(new Callback<List<Dealer>>() {
                @Override
                public void success(List<Dealer> dealers, Response response) {
                    saveDealers(dealers, response);
                }

                public void saveDealers(List<Dealer> dealers, Response response) {
                    try {
                        for (Dealer dealer : dealers) {
                            // skip dealers without coordinates
                            if (dealer.getLatitude() == 0 && dealer.getLongitude() == 0) {
                                continue;
                            }

                            dealer.save();
                        }

                    } finally {
                        // Because this is in finally, the timestamp is written even if a save
                        // throws, and no new fetch happens until another 30 days pass.
                        PreferenceHelper.saveLong(JaltenoApplication.getContext(), now, "refresgTimeStamp");
                    }

                    // Runs after storage, so a subclass that reads the database sees the new rows.
                    showDealers(listener);
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the stored dealers are still shown, so the screen falls back to
                    // the last successful fetch.
                    showDealers(listener);
                }
            });
        } else {
            showDealers(listener);
        }
    }

    @Override
    public void getLocationFromAddress(String address, LocationListener listener) {
        // Each call starts a new CoordinatesFromLocationAddress with the address as its only
        // argument; the result reaches listener, not the caller.
        new CoordinatesFromLocationAddress(JaltenoApplication.getContext(), listener).execute(address);
    }

    /**
     * Called on every path of getDealers, after any fetch has finished, to publish the dealers.
     */
    protected abstract void showDealers(DealerListener listener);

}
