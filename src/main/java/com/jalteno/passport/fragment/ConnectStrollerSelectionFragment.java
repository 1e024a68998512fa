/*
 * Screen that offers two paths: connecting a stroller or choosing one from a list. onCreateView
 * injects the views, hides the action-bar divider and builds both presenters, then sends clicks on
 * either button to the selection presenter. onStart plays the connect animation and sets the
 * action bar, and onStop releases the animation. showSignIn opens SigninFragment, and
 * showStrollerList opens the list for an unregistered user.
 */
package com.jalteno.passport.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.custom.AnimationImageView;
import com.jalteno.passport.mvp.presenter.BackgroundPatternPresenter;
import com.jalteno.passport.mvp.presenter.ConnectStrollerSelectionPresenter;
import com.jalteno.passport.mvp.presenter.impl.BackgroundPatternPresenterImpl;
import com.jalteno.passport.mvp.presenter.impl.ConnectStrollerSelectionPresenterImpl;
import com.jalteno.passport.mvp.view.ConnectStrollerSelectionView;

/**
 * The fragment lets the user either connect a stroller
 * or select one from a list.
 */
public class ConnectStrollerSelectionFragment extends BaseFragment implements View.OnClickListener, ConnectStrollerSelectionView
{
    /**
     * Protected, so the same-package injector and any subclasses can reach them. They are null
     * until inject runs.
     */
    protected TextView connectStrollerButton;
    protected TextView selectStrollerButton;
    protected AnimationImageView connectAnimationView;

    protected ConnectStrollerSelectionPresenter presenter;
    private BackgroundPatternPresenter backgroundPatternPresenter;

    @Override
    public String getFragmentName()
    {
        return "ConnectStrollerSelection";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_connect_stroller_selection, container, false);
        ButterKnife.inject(this, rootView);

        setupPresenters();

        getBaseActivity().trackScreen(getContext().getString(R.string.screen_connect_stroller));

        return rootView;
    }

    private void setupPresenters()
    {
        // Each screen sets the divider itself, as AccountInformationFragment shows it. This runs
        // inside onCreateView, while the activity is attached, so getActionBar is not null.
        getActionBar().hideDivider();

        presenter = new ConnectStrollerSelectionPresenterImpl(this);
        backgroundPatternPresenter = new BackgroundPatternPresenterImpl(this);

        // Both buttons share one listener, and the presenter tells them apart by the view it
        // receives.
        connectStrollerButton.setOnClickListener(this);
        selectStrollerButton.setOnClickListener(this);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Paired with release in onStop, so the animation runs only while the screen is started.
        connectAnimationView.playAnimation(AnimationImageView.AnimationType.CONNECT_STROLLER);

        setActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK,
                BaseNoTabsActivity.ActionBarRightIconType.NO_ICON,
                getString(R.string.title_connect_stroller),
                R.drawable.bg_actionbar_registration,
                R.drawable.back_button);

        // The title and icons are set on every start, not just at creation, so they are restored
        // when returning to this screen.
        getActionBar().showContent();
    }

    @Override
    public void onStop()
    {
        super.onStop();

        connectAnimationView.release();
    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showError(String errorMessage)
    {

    }

    @Override
    public Context getContext()
    {
        return getActivity();
    }

    @Override
    public void onClick(View view)
    {
        presenter.onClick(view);
    }

    @Override
    public void showSignIn()
    {
        // Passes null as the first argument, as the other screens do when they open a fragment.
        getBaseActivity().showFragment(null, new SigninFragment());
    }

    @Override
    public void showStrollerList()
    {
        getBaseActivity().showFragment(null, StrollerListFragment.newInstance(StrollerListFragment.UserType.UNREGISTERED_USER));
    }
}
