package com.jalteno.passport.mvp.presenter.impl;

import android.location.Location;
import android.support.design.R;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.model.Dealer;
import com.jalteno.passport.mvp.interactor.DealersInteractor;
import com.jalteno.passport.mvp.interactor.impl.DealersInteractorImpl;
import com.jalteno.passport.mvp.presenter.DealersPresenter;
import com.jalteno.passport.mvp.view.DealersView;

/**
 * Base for the dealer presenters. It owns the view and a DealersInteractor, handles the shared
 * click and route actions, and runs the slide animations for the dealer panel and picture.
 */
public abstract class BaseDealersPresenterImpl implements DealersPresenter {

    protected DealersView dealersView;
    protected DealersInteractor interactor;
    /**
     * Set to true when the dealer panel is shown.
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
            dealersView.showDialog(uri);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks on ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.search_button:
                dealersView.showRoute();
                break;
            case 2131689752:
                dealersView.showDealerList();
                break;
            case 2131689751:
                dealersView.hideRoute();
                break;
            case 2131689758:
                dealersView.showMap();
                break;
            case 2131689749:
                dealersView.hideDealerList();
                break;
        }
    }

    @Override
    public void showDealerLayouts(final LinearLayout dealerPanelLayout, LinearLayout dealerPictureLayout) {
        panelVisible = true;
        Animation slideDown = AnimationUtils.loadAnimation(dealersView.getActivity2(),
                2131034132);
        // The panel is made visible when the animation starts, so the slide-in can be seen.
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dealerPanelLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The picture moves up by exactly its own height, at the same time as the panel slides in.
        int picHeight = JaltenoApplication.getContext().getResources().getDimensionPixelSize(2131296382);
        slideOut(dealerPictureLayout, picHeight);
        dealerPanelLayout.startAnimation(slideDown);
    }

    @Override
    public void hideDealerLayouts(final LinearLayout dealerPanelLayout, LinearLayout dealerPictureLayout) {
        Animation slideDown = AnimationUtils.loadAnimation(dealersView.getActivity2(),
                2131034134);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel is hidden only at the end, so the slide-out stays visible.
                dealerPanelLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // An offset of 0 animates the picture from its raised position, -picHeight, back to its
        // resting place.
        slideTo(dealerPictureLayout, 0);
        dealerPanelLayout.startAnimation(slideDown);
    }

    /**
     * Translates the view up by offsetY. When the animation ends, the transform is swapped for an
     * equal bottom padding, so the view stays raised without an animation attached.
     */
    private void slideOut(final View view, final int offsetY) {

        TranslateAnimation scale = new TranslateAnimation(0, 0, 0, -offsetY);
        scale.setDuration(JaltenoApplication.getContext().getResources().getInteger(2131361800));
        // Holds the raised position between the last frame and onAnimationEnd.
        scale.setFillAfter(true);
        scale.setAnimationListener(new Animation.AnimationListener() {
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
                int padding = JaltenoApplication.getContext().getResources().getDimensionPixelSize(2131296310);
                lp.bottomMargin = padding;
                lp.rightMargin = padding;
                // With WRAP_CONTENT and a bottom alignment, a bottom padding of offsetY lifts the
                // content by offsetY.
                view.setPadding(0, 0, 0, offsetY);
                view.setLayoutParams(lp);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(scale);
    }

    /**
     * Undoes slideOut. The layout is reset to zero padding first, then the view is animated from
     * -picHeight to offsetY. This assumes it was raised by picHeight. Example: picHeight 120 px
     * and offsetY 0 animate y from -120 to 0.
     */
    private void slideTo(final View view, final int offsetY) {

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int padding = JaltenoApplication.getContext().getResources().getDimensionPixelSize(2131296310);
        lp.bottomMargin = padding;
        lp.rightMargin = padding;
        // The padding is reset before the animation, so the first frame at -picHeight matches
        // where slideOut left the view.
        view.setPadding(0, 0, 0, 0);
        view.setLayoutParams(lp);


        int picHeight = JaltenoApplication.getContext().getResources().getDimensionPixelSize(2131296382);
        TranslateAnimation scale = new TranslateAnimation(0, 0, -picHeight, offsetY);
        scale.setDuration(JaltenoApplication.getContext().getResources().getInteger(2131361800));
        scale.setFillAfter(true);
        scale.setAnimationListener(new Animation.AnimationListener() {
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
        view.startAnimation(scale);
    }

}
