/*
 * Declares the dealer screen's actions: handling clicks, picking one Dealer, loading dealers or
 * searching them by a query string, and showing or hiding an info popup together with zoom
 * controls.
 */
package com.jalteno.passport.mvp.presenter;

import android.view.View;
import android.widget.LinearLayout;

import com.jalteno.passport.model.Dealer;

public interface DealersPresenter {
    void onClick(View v);

    void selectDealer(Dealer dealer);

    void showDealerLayouts(LinearLayout infoPopup, LinearLayout zoomControls);

    void hideDealerLayouts(LinearLayout infoPopup, LinearLayout zoomControls);

    void loadDealers();

    void searchDealers(String query);
}
