/*
 * Shows the intro pager in one of two modes and, in DOWNLOADING mode, also drives a data download
 * with a progress bar. The factories store the mode, the strollers and the file size in the
 * arguments. onCreateView reads them, binds the views, builds the presenter and the pager. onStart
 * then hides the action bar, shows the size and asks the presenter to download unless one is
 * already running. The presenter is built with this fragment, which implements IntroductionView,
 * the interface behind the show methods and openHome. The paused and failurePending flags carry a
 * failure reported during a pause over to the next onStart.
 */
package com.jalteno.passport.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.activities.home.HomeWithTabsActivity;
import com.jalteno.passport.adapters.IntroductionDetailsPagerAdapter;
import com.jalteno.passport.helpers.BackgroundHelper;
import com.jalteno.passport.helpers.FileManager;
import com.jalteno.passport.helpers.PreferenceHelper;
import com.jalteno.passport.helpers.StrollerHelper;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.presenter.IntroductionPresenter;
import com.jalteno.passport.mvp.presenter.impl.IntroductionPresenterImpl;
import com.jalteno.passport.mvp.view.IntroductionView;
import com.ivankocijan.magicviews.views.MagicTextView;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class IntroductionFragment extends BaseFragment implements ViewPager.OnPageChangeListener, IntroductionView {

    private IntroductionDetailsPagerAdapter pagerAdapter;
    /**
     * These view fields are package or protected rather than private because the injector class in
     * this package assigns them directly. They are null until onCreateView injects them, and null
     * again after reset.
     */
    ProgressBar downloadProgressBar;
    MagicTextView downloadMbProgressText;
    LinearLayout progressLayout;
    LinearLayout progressWrapper;
    MagicTextView downloadDataText;
    protected TextView skipButton;
    protected LinearLayout skipButtonWrapper;
    protected ImageView skipArrow;
    protected ViewPager viewPager;
    /**
     * downloadProgress keeps the last value passed to showDownloadProgress, and showFileLength
     * reuses it, so showing the total again does not lose the progress.
     */
    private int totalFileLength, downloadProgress;
    /**
     * True from onPause until the next onStart, and only in DOWNLOADING mode, since onPause sets
     * it only there.
     */
    private boolean paused = false;
    /**
     * Set by showDownloadFailed while paused. onStart uses it to run the failure handling again
     * once the screen is visible, then clears it.
     */
    private boolean failurePending = false;
    /**
     * Kept when the fragment has no arguments; otherwise onCreateView overwrites it from them.
     */
    private IntroductionType introductionType = IntroductionType.INTRODUCTION;
    /**
     * Both are read from the arguments in onCreateView. The one-argument factory stores neither,
     * so both are null for the plain introduction.
     */
    private Stroller stroller, runnerStroller;
    /**
     * Last text passed to showDownloadProgress, kept even while the views are reset.
     */
    private SpannableStringBuilder progressText;
    private IntroductionPresenter presenter;

    public enum IntroductionType {
        INTRODUCTION, DOWNLOADING
    }

    /**
     * Clears the bound views when the view hierarchy is torn down. onDestroy calls reset again,
     * which only sets the same fields to null once more.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Creates a new fragment for the given introduction type.
     */
    public static IntroductionFragment newInstance(IntroductionType introductionType) {
        Bundle arguments = new Bundle();
        // The key must match the one onCreateView reads. No file length is stored here, so getInt
        // in onStart would return 0 for a fragment built this way.
        arguments.putSerializable("introductionType", introductionType);

        final IntroductionFragment fragment = new IntroductionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Creates new fragment then injects the argument.
     */
    public static IntroductionFragment newInstance(IntroductionType introductionType,
                                                   Stroller stroller, Stroller runnerStroller, int fileLength) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("introductionType", introductionType);
        arguments.putSerializable("stroller", stroller);
        arguments.putSerializable("runnerStroller", runnerStroller);
        // onStart reads this back with getInt and passes it to showFileLength as the total shown
        // beside the progress.
        arguments.putInt("fileLength", fileLength);

        final IntroductionFragment fragment = new IntroductionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_introduction, container, false);
        // Must run before setupPager below, which uses viewPager.
        ButterKnife.inject(this, view);

        // Without arguments, introductionType keeps its INTRODUCTION default and both strollers
        // stay null.
        if (getArguments() != null) {
            this.introductionType = (IntroductionType) getArguments().getSerializable("introductionType");
        }

        if (getArguments() != null) {
            stroller = (Stroller) getArguments().get("stroller");
            runnerStroller = (Stroller) getArguments().get("runnerStroller");
        }

        // A new presenter is built on each view creation and given this fragment, so it can reach
        // the IntroductionView methods below.
        presenter = new IntroductionPresenterImpl(this);

        // Runs after introductionType is read, because the pager adapter is built for that mode.
        setupPager();

        // The screen name sent for analytics depends on the mode. getContext here returns the host
        // activity.
        if (introductionType.equals(IntroductionType.DOWNLOADING)) {
            // Analytics

            getBaseActivity().trackScreen(getContext().getString(R.string.passport_downloading_introduction_screen));
        } else {

            // Analytics

            getBaseActivity().trackScreen(getContext().getString(R.string.passport_first_introduction_screen));
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // These steps run on every start in DOWNLOADING mode, including after a pause.
        // showFileLength hides the skip bar and shows the progress area, and the download is
        // requested only if the presenter reports none running.
        if (introductionType.equals(IntroductionType.DOWNLOADING)) {

            // Hide the action bar

            getBaseActivity().getJaltenoActionBar().setVisibility(View.GONE);

            // Enable the download mode

            enableDownloadMode();

            // Download text

            downloadDataText.setText(String.format(getString(R.string.download_text), StrollerHelper.getDisplayName(stroller)));

            // Set the total size of the file

            showFileLength(getArguments().getInt("fileLength"));

            // The download starts only when isDownloading() is false. A true result means it has
            // already started.
            if (!presenter.isDownloading()) {
                presenter.downloadStrollerData(stroller, runnerStroller);
            }
        }
        // paused must be cleared before the pending failure is handled again, because
        // showDownloadFailed shows the failure screen only when paused is false.
        paused = false;
        // Example: a failure reported while paused sets failurePending to true and skips the
        // failure screen. By this point paused is already false, so the second showDownloadFailed
        // call sets failurePending to false, deletes the directory again and shows the failure
        // screen.
        if (failurePending) {
            disableDownloadMode();
            showDownloadFailed();
        }
        // Cleared last, so the failure is not handled again on every start.
        failurePending = false;
    }

    /**
     * Shows the current progress in the form of a text plus a progress bar
     */
    @Override
    public void showDownloadProgress(int progress, SpannableStringBuilder progressText) {
        this.progressText = progressText;
        this.downloadProgress = progress;

        // The views are null once they are reset, and then only the values above are kept.
        if (downloadProgressBar != null) {
            // ProgressBar.setProgress keeps the value between 0 and the bar's max, so an
            // out-of-range progress shows as an empty or full bar.
            downloadProgressBar.setProgress(progress);
            downloadMbProgressText.setText(progressText);
        }
    }

    /**
     * Shows the total file length
     *
     * @param fileLength The total length of the file that will be downloaded
     */

    public void showFileLength(int fileLength) {
        // Unlike showDownloadProgress, this method touches the views with no null check, so it
        // must only run while they are bound, as it does from onStart.
        downloadProgressBar.setProgress(0);
        skipButtonWrapper.setVisibility(View.GONE);
        progressWrapper.setVisibility(View.VISIBLE);

        totalFileLength = fileLength;

        // The format takes two ints, here 0 and the total. The bold span below covers the text
        // before the first "/", so the format string must contain one.
        String progressValue = String.format(JaltenoApplication.getContext().getString(R.string.download_progressbar_mb), 0, totalFileLength);
        SpannableStringBuilder progressText = new SpannableStringBuilder(progressValue);

        progressText.setSpan(new TextAppearanceSpan(JaltenoApplication.getContext(), R.style.BoldActivation),
                0,
                progressValue.indexOf("/"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Show the file size

        showDownloadProgress(downloadProgress, progressText);
    }

    @Override
    public void onPause() {
        super.onPause();
        // In INTRODUCTION mode paused stays false, so a failure reported then shows its screen at
        // once.
        if (introductionType.equals(IntroductionType.DOWNLOADING)) {
            disableDownloadMode();
            paused = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injector's reset only nulls fields, so running it again after onDestroyView changes
        // nothing further.
        ButterKnife.reset(this);
    }

    @Override
    public String getFragmentName() {
        return "IntroductionFragment";
    }


    public void setupPager() {
        // The adapter gets the mode along with the child fragment manager, which hosts the page
        // fragments inside this fragment.
        pagerAdapter = new IntroductionDetailsPagerAdapter(getChildFragmentManager(), introductionType);
        viewPager.setAdapter(pagerAdapter);
        // Of the listener callbacks, only onPageSelected does anything; it forwards the position
        // to the presenter.
        viewPager.addOnPageChangeListener(this);

        viewPager.setPageMargin(0);
        // ViewPager raises an offscreen limit below 1 to 1, so one page on each side of the
        // current page stays loaded despite the 0.
        viewPager.setOffscreenPageLimit(0);
    }

    // Go to the stroller selection fragment

    protected void goToStrollerSelection() {
        // The bar is hidden first. The back press then runs before the stroller selection fragment
        // is shown.
        skipButtonWrapper.setVisibility(View.GONE);
        getBaseActivity().onBackPressed();
        getBaseActivity().showFragment(null, new ConnectStrollerSelectionFragment());
    }

    @Override
    public void onSaveInstanceState(Bundle
                                            outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPageSelected(int position) {
        // Every page change reaches the presenter with its index. showSkipLabel and
        // showConnectStrollerLabel are the view methods that set the bar's two looks.
        presenter.onPageSelected(position);
    }

    @Override
    public void showSkipLabel() {

        // Sets all four properties of the bar (text, background, text color and arrow), as
        // showConnectStrollerLabel does, so either call fully replaces the other's look.
        skipButton.setText(getString(R.string.skip));
        BackgroundHelper.setBackground(skipButtonWrapper, ContextCompat.getDrawable(getContext(), R.drawable.button_background_orange));
        skipButton.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_text_color));
        skipArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.arrow));
    }

    @Override
    public void showConnectStrollerLabel() {
        skipButton.setText(getString(R.string.connect_stroller));
        BackgroundHelper.setBackground(skipButtonWrapper, ContextCompat.getDrawable(getContext(), R.drawable.button_background_green));
        skipButton.setTextColor(Color.WHITE);
        skipArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.arrowback));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null before attach and after detach; openHome checks
        // getActivity before using it.
        return getActivity();
    }

    @Override
    public void openHome() {
        if (getActivity() != null) {
            // The flag is saved before the activity is finished and home is started.
            PreferenceHelper.saveBoolean(JaltenoApplication.getContext(), true, PreferenceHelper.hasUpdatedKey);
            getActivity().finish();
            startActivity(new Intent(getActivity(), HomeWithTabsActivity.class));
        }
    }

    @Override
    public void showDownloadFailed() {
        // Records whether the failure arrived while paused. onStart reads this flag and calls this
        // method again once paused is false.
        failurePending = paused;
        // The base directory is deleted whether paused or not. An IOException is only printed, so
        // the failure screen below still shows.
        try {
            FileUtils.deleteDirectory(new File(FileManager.getBaseDirectory(JaltenoApplication.getContext())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!paused) {
            getBaseActivity().showFragment(null, InformationFragment.newInstance(
                    InformationFragment.InformationType.DOWNLOAD_FAILED));
        }
    }
}
