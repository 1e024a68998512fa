/*
 * Shows one page of a six-page introduction, where the page number 0 to 5 comes from the
 * arguments. That number picks the title, description, animation, active indicator dot, indicator
 * colour, background and text colour. A number outside that range gives empty texts, the WELCOME
 * animation, no active dot and no style change. Playback follows visibility: setUserVisibleHint
 * plays or stops the animation once the views exist. pendingAnimation defers playback to onStart,
 * both for page 0 before its views exist and after the fragment has been stopped.
 */
package com.jalteno.passport.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.AnimationImageView;
import com.jalteno.passport.helpers.BackgroundHelper;

public class IntroductionDetailsFragment extends BaseFragment {

    protected AnimationImageView animationView;
    protected TextView title;
    protected TextView description;
    protected View pagerIndicator1;
    protected View pagerIndicator2;
    protected View pagerIndicator3;
    protected View pagerIndicator4;
    protected View pagerIndicator5;
    protected View pagerIndicator6;
    protected LinearLayout pagerIndicatorWrapper;
    protected ScrollView introductionScroll;
    protected TextView introductionTitle;
    protected TextView introductionDescription;

    /**
     * Stays 0, the first page, when the fragment has no arguments.
     */
    private int pageNumber = 0;
    /**
     * True means the animation should start at the next onStart.
     */
    private boolean pendingAnimation;
    private IntroductionFragment.IntroductionType introductionType;

    public IntroductionDetailsFragment() {
        // Required empty public constructor
        pendingAnimation = false;
    }

    public static IntroductionDetailsFragment newInstance(int pageNumber, IntroductionFragment.IntroductionType introductionType) {
        Bundle b = new Bundle();
        b.putInt("pageNumber", pageNumber);
        b.putSerializable("introductionType", introductionType);
        IntroductionDetailsFragment introductionDetailsFragment = new IntroductionDetailsFragment();
        introductionDetailsFragment.setArguments(b);
        return introductionDetailsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_introduction_details, container, false);
        // Must run before updatePagerIndicators and setText, since both use bound views.
        ButterKnife.inject(this, view);

        if (getArguments() != null) {
            pageNumber = getArguments().getInt("pageNumber");
            introductionType = (IntroductionFragment.IntroductionType) getArguments().getSerializable("introductionType");
            // Without arguments the indicators keep the layout's own backgrounds.
            updatePagerIndicators(pageNumber);
        }

        title.setText(getTitle());
        description.setText(getDescription());

        // Runs after the texts are set, so that setTitleColor recolours the texts just shown.
        applyPageStyle();

        return view;
    }

    /**
     * Plays a deferred animation once: the flag is cleared first, so a second onStart does not
     * replay it.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (pendingAnimation) {
            pendingAnimation = false;
            animationView.playAnimation(getAnimationType());
        }
    }

    /**
     * Stops and releases the animation, then marks it pending. Returning to the page through
     * onStart starts it again from scratch.
     */
    @Override
    public void onStop() {
        super.onStop();

        animationView.stop();
        animationView.release();
        pendingAnimation = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which is how setUserVisibleHint later sees a null animationView
        // and skips playback.
        ButterKnife.reset(this);
    }

    @Override
    public String getFragmentName() {
        return "IntroductionDetailsFragment";
    }

    /**
     * Maps the page number to its animation, for example page 3 to WARRANTY. Any other number
     * falls back to WELCOME.
     */
    private AnimationImageView.AnimationType getAnimationType() {
        AnimationImageView.AnimationType type;
        switch (pageNumber) {
            case 0:
                type = AnimationImageView.AnimationType.WELCOME;
                break;
            case 1:
                type = AnimationImageView.AnimationType.GET_TO_KNOW;
                break;
            case 2:
                type = AnimationImageView.AnimationType.GET_INSPIRED;
                break;
            case 3:
                type = AnimationImageView.AnimationType.WARRANTY;
                break;
            case 4:
                type = AnimationImageView.AnimationType.SUPPORT;
                break;
            case 5:
                type = AnimationImageView.AnimationType.RETAILER;
                break;
            default:
                type = AnimationImageView.AnimationType.WELCOME;
                break;
        }

        return type;
    }

    /**
     * Uses getString, so the fragment must be attached. Pages outside 0 to 5 give an empty title,
     * and getDescription follows the same mapping.
     */
    public String getTitle() {
        String title;

        switch (pageNumber) {
            case 0:
                title = getString(R.string.introduction_registering_with_grey_title);
                break;
            case 1:
                title = getString(R.string.introduction_registering_with_turquoise_title);
                break;
            case 2:
                title = getString(R.string.introduction_registering_with_yellow_title);
                break;
            case 3:
                title = getString(R.string.introduction_registering_with_green_title);
                break;
            case 4:
                title = getString(R.string.introduction_registering_with_red_title);
                break;
            case 5:
                title = getString(R.string.introduction_registering_with_blue_title);
                break;
            default:
                title = "";
                break;
        }

        return title;
    }

    public String getDescription() {
        String description;

        switch (pageNumber) {
            case 0:
                description = getString(R.string.introduction_registering_with_grey_description);
                break;
            case 1:
                description = getString(R.string.introduction_registering_with_turquoise_description);
                break;
            case 2:
                description = getString(R.string.introduction_registering_with_yellow_description);
                break;
            case 3:
                description = getString(R.string.introduction_registering_with_green_description);
                break;
            case 4:
                description = getString(R.string.introduction_registering_with_red_description);
                break;
            case 5:
                description = getString(R.string.introduction_registering_with_blue_description);
                break;
            default:
                description = "";
                break;
        }

        return description;
    }

    /**
     * This hint can arrive before onCreateView, when animationView is still null. For page 0 only,
     * that early request is kept in pendingAnimation so onStart can play it. For example, when the
     * first page is shown before its views exist, the flag is set, and onStart then plays WELCOME.
     * Other pages in that state get no playback from this call.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && pageNumber == 0 && animationView == null) {
            pendingAnimation = true;
        }

        if (isVisibleToUser && animationView != null) {
            animationView.playAnimation(getAnimationType());
            pendingAnimation = false;
        } else if (!isVisibleToUser && animationView != null) {
            animationView.stop();
        }
    }

    /**
     * First marks all six dots inactive, then activates the one matching pageNumber. For example,
     * page 2 activates the third dot. An out-of-range number leaves all six inactive.
     */
    private void updatePagerIndicators(int pageNumber) {
        pagerIndicator1.setBackgroundResource(R.drawable.shape_introduction_indicator_inactive);
        pagerIndicator2.setBackgroundResource(R.drawable.shape_introduction_indicator_inactive);
        pagerIndicator3.setBackgroundResource(R.drawable.shape_introduction_indicator_inactive);
        pagerIndicator4.setBackgroundResource(R.drawable.shape_introduction_indicator_inactive);
        pagerIndicator5.setBackgroundResource(R.drawable.shape_introduction_indicator_inactive);
        pagerIndicator6.setBackgroundResource(R.drawable.shape_introduction_indicator_inactive);

        switch (pageNumber) {
            case 0:
                pagerIndicator1.setBackgroundResource(R.drawable.shape_introduction_indicator_active);
                break;
            case 1:
                pagerIndicator2.setBackgroundResource(R.drawable.shape_introduction_indicator_active);
                break;
            case 2:
                pagerIndicator3.setBackgroundResource(R.drawable.shape_introduction_indicator_active);
                break;
            case 3:
                pagerIndicator4.setBackgroundResource(R.drawable.shape_introduction_indicator_active);
                break;
            case 4:
                pagerIndicator5.setBackgroundResource(R.drawable.shape_introduction_indicator_active);
                break;
            case 5:
                pagerIndicator6.setBackgroundResource(R.drawable.shape_introduction_indicator_active);
                break;
        }
    }

    /**
     * Sets the indicator strip colour and the scroll background for each page. Pages 1, 2, 4 and 5
     * also recolour the texts, while pages 0 and 3 keep the layout's text colours.
     */
    private void applyPageStyle() {
        switch (pageNumber) {
            case 0:
                pagerIndicatorWrapper.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.introduction_pager_indicator_background_grey));
                BackgroundHelper.setBackground(introductionScroll, ContextCompat.getDrawable(getContext(), R.drawable.bg_introduction_1));
                break;
            case 1:
                pagerIndicatorWrapper.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.introduction_pager_indicator_background_blue));
                BackgroundHelper.setBackground(introductionScroll, ContextCompat.getDrawable(getContext(), R.drawable.bg_introduction_2));
                setTitleColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 2:
                pagerIndicatorWrapper.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.introduction_pager_indicator_background_yellow));
                BackgroundHelper.setBackground(introductionScroll, ContextCompat.getDrawable(getContext(), R.drawable.bg_introduction_3));
                setTitleColor(ContextCompat.getColor(getContext(), R.color.introduction_intro_blue_background));
                break;
            case 3:
                pagerIndicatorWrapper.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.introduction_pager_indicator_background_green));
                BackgroundHelper.setBackground(introductionScroll, ContextCompat.getDrawable(getContext(), R.drawable.bg_introduction_4));
                break;
            case 4:
                pagerIndicatorWrapper.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.introduction_pager_indicator_background_red));
                BackgroundHelper.setBackground(introductionScroll, ContextCompat.getDrawable(getContext(), R.drawable.bg_introduction_5));
                setTitleColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 5:
                pagerIndicatorWrapper.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.introduction_pager_indicator_background_orange));
                BackgroundHelper.setBackground(introductionScroll, ContextCompat.getDrawable(getContext(), R.drawable.bg_introduction_6));
                setTitleColor(ContextCompat.getColor(getContext(), R.color.introduction_intro_blue_background));
                break;
        }
    }

    /**
     * Colours the description as well as the title. These are the same widgets that getTitle and
     * getDescription filled, because the injector shares the views between the fields.
     */
    public void setTitleColor(int titleColor) {
        introductionTitle.setTextColor(titleColor);
        introductionDescription.setTextColor(titleColor);
    }
}
