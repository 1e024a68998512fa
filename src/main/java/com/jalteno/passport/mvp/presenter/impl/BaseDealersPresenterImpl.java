package com.jalteno.passport.mvp.presenter.impl;

import android.location.Location;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.model.Dealer;
import com.jalteno.passport.mvp.interactor.DealersInteractor;
import com.jalteno.passport.mvp.interactor.impl.DealersInteractorImpl;
import com.jalteno.passport.mvp.presenter.DealersPresenter;
import com.jalteno.passport.mvp.view.DealersView;

/**
 * Base for the dealer presenters. It owns the view and a DealersInteractor, handles the shared
 * click and route actions, and runs the slide animations for the dealer popup and the zoom
 * controls.
 */
public abstract class BaseDealersPresenterImpl implements DealersPresenter {

    protected DealersView dealersView;
    protected DealersInteractor interactor;
    /**
     * Set to true when the dealer popup is shown.
     */
    boolean panelVisible = false;

    /**
     * Does nothing here. Subclasses override it and call super first.
     */
    @Override
    public void loadDealers() {
    }

    public BaseDealersPresenterImpl(DealersView dealersView) {
        this.dealersView = dealersView;
        this.interactor = new DealersInteractorImpl();
    }

    @Override
    public void selectDealer(Dealer dealer) {
        // The view's location is the route start (saddr) and the dealer is the destination
        // (daddr). Without a known location no dialog is shown.
        Location dealerLocation = dealersView.getLocation();
        if (dealerLocation != null) {
            // Example: a start of 52.37,4.89 and a dealer at 52.09,5.12 give
            // "...saddr=52.37,4.89&daddr=52.09,5.12". The doubles are written through
            // Double.toString.
            String uri = "http://maps.google.com/maps?saddr="
                    + dealerLocation.getLatitude() + "," + dealerLocation.getLongitude()
                    + "&daddr="
                    + dealer.getLatitude() + "," + dealer.getLongitude();
            dealersView.openDirections(uri);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks on ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.search_button:
                dealersView.startSearch();
                break;
            case R.id.zoom_out:
                dealersView.zoomMapOut();
                break;
            case R.id.zoom_in:
                dealersView.zoomMapIn();
                break;
            case R.id.get_directions:
                dealersView.showDirectionsDialog();
                break;
            case R.id.dealers_compass:
                dealersView.showMyLocation();
                break;
        }
    }

    @Override
    public void showDealerLayouts(final LinearLayout infoPopup, LinearLayout zoomControls) {
        panelVisible = true;
        Animation slideDown = AnimationUtils.loadAnimation(dealersView.getActivity(),
                R.anim.slide_down);
        // The popup is made visible when the animation starts, so the slide-in can be seen.
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                infoPopup.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The zoom controls move up by exactly the popup's height, at the same time as the popup
        // slides in.
        int popupHeight = JaltenoApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dealer_info_popup_height);
        slideOut(zoomControls, popupHeight);
        infoPopup.startAnimation(slideDown);
    }

    @Override
    public void hideDealerLayouts(final LinearLayout infoPopup, LinearLayout zoomControls) {
        Animation slideUp = AnimationUtils.loadAnimation(dealersView.getActivity(),
                R.anim.slide_up);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The popup is hidden only at the end, so the slide-out stays visible.
                infoPopup.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // An offset of 0 animates the zoom controls from their raised position, -popupHeight, back
        // to their resting place.
        slideTo(zoomControls, 0);
        infoPopup.startAnimation(slideUp);
    }

    /**
     * Translates the view up by offsetY. When the animation ends, the transform is swapped for an
     * equal bottom padding, so the view stays raised without an animation attached.
     */
    private void slideOut(final View view, final int offsetY) {

        TranslateAnimation slide = new TranslateAnimation(0, 0, 0, -offsetY);
        slide.setDuration(JaltenoApplication.getContext().getResources().getInteger(R.integer.dealer_slide_duration));
        // Holds the raised position between the last frame and onAnimationEnd.
        slide.setFillAfter(true);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fill-after transform is cleared before the padding is applied, so the offset
                // is not applied twice.
                view.clearAnimation();
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                int margin = JaltenoApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dealers_zoom_controls_margin);
                lp.bottomMargin = margin;
                lp.rightMargin = margin;
                // With WRAP_CONTENT and a bottom alignment, a bottom padding of offsetY lifts the
                // content by offsetY.
                view.setPadding(0, 0, 0, offsetY);
                view.setLayoutParams(lp);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(slide);
    }

    /**
     * Undoes slideOut. The layout is reset to zero padding first, then the view is animated from
     * -popupHeight to offsetY. This assumes it was raised by popupHeight. Example: a popupHeight of
     * 120 px and offsetY 0 animate y from -120 to 0.
     */
    private void slideTo(final View view, final int offsetY) {

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int margin = JaltenoApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dealers_zoom_controls_margin);
        lp.bottomMargin = margin;
        lp.rightMargin = margin;
        // The padding is reset before the animation, so the first frame at -popupHeight matches
        // where slideOut left the view.
        view.setPadding(0, 0, 0, 0);
        view.setLayoutParams(lp);


        int popupHeight = JaltenoApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dealer_info_popup_height);
        TranslateAnimation slide = new TranslateAnimation(0, 0, -popupHeight, offsetY);
        slide.setDuration(JaltenoApplication.getContext().getResources().getInteger(R.integer.dealer_slide_duration));
        slide.setFillAfter(true);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(slide);
    }

}
