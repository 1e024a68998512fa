/*
 * Shows a result screen after a package download or a stroller update, chosen by an
 * InformationType passed in the arguments. onCreateView reads the type and the two strollers,
 * binds the views and builds an InformationPresenterImpl with this fragment as its view, then
 * calls load. The presenter drives the screen through the callbacks implemented here, and every
 * click on the button is forwarded to it. To download, the fragment asks
 * DownloadPackagePresenterImpl for the package size; showPackageSize then asks the user to confirm
 * and opens IntroductionFragment in DOWNLOADING mode.
 */
package com.jalteno.passport.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.custom.AnimationImageView;
import com.jalteno.passport.helpers.DialogHelper;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.presenter.BackgroundPatternPresenter;
import com.jalteno.passport.mvp.presenter.InformationPresenter;
import com.jalteno.passport.mvp.presenter.impl.BackgroundPatternPresenterImpl;
import com.jalteno.passport.mvp.presenter.impl.DownloadPackagePresenterImpl;
import com.jalteno.passport.mvp.presenter.impl.InformationPresenterImpl;
import com.jalteno.passport.mvp.view.BasePackageSizeView;
import com.jalteno.passport.mvp.view.InformationView;
import com.ivankocijan.magicviews.views.MagicTextView;

public class InformationFragment extends BaseFragment implements View.OnClickListener,
        BasePackageSizeView, InformationView {

    /**
     * Kinds of outcome the screen can report. The value goes to the presenter and selects the
     * message in showTypeMessage.
     */
    public enum InformationType {
        DOWNLOAD_FINISHED,
        DOWNLOAD_FAILED,
        EXISTING_UNSUPPORTED_STROLLER,
        NEW_UNSUPPORTED_STROLLER,
        UPDATE_ZIP_PACKAGE
    }

    /**
     * Each newInstance call overwrites this, so it refers to the most recently created fragment.
     */
    private static InformationFragment instance;

    /**
     * These fields are filled by the view injector in onCreateView and read by the view callbacks
     * below.
     */
    protected AnimationImageView animationView;
    protected TextView descriptionView;
    protected LinearLayout finishedButton;
    protected MagicTextView submitButton;
    protected RelativeLayout imageWrapper;

    private InformationPresenter presenter;
    private BackgroundPatternPresenter backgroundPresenter;
    /**
     * All three are set from the arguments in onCreateView, and stay null when there are no
     * arguments.
     */
    private InformationType informationType;
    private Stroller stroller;
    private Stroller runnerStroller;
    private ProgressDialog progressDialog;

    /**
     * No stroller keys are stored, so onCreateView reads both strollers as null and the presenter
     * gets a null stroller.
     */
    public static InformationFragment newInstance(InformationType informationType) {
        instance = new InformationFragment();
        Bundle b = new Bundle();
        b.putSerializable("informationType", informationType);
        instance.setArguments(b);
        return instance;
    }

    /**
     * Both strollers travel in the Bundle by serialization, so the fragment gets deserialized
     * copies rather than the caller's objects.
     */
    public static InformationFragment newInstance(InformationType informationType, Stroller stroller, Stroller runnerStroller) {
        instance = new InformationFragment();
        Bundle b = new Bundle();
        b.putSerializable("informationType", informationType);
        b.putSerializable("stroller", stroller);
        b.putSerializable("runnerStroller", runnerStroller);
        instance.setArguments(b);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        // Must run before presenter.load and the view setup below, because those touch the bound
        // fields.
        ButterKnife.inject(this, view);

        getActionBar().show();

        // Populate data
        if (getArguments() != null) {
            // getSerializable returns null for a missing key, so each of these may end up null.
            stroller = (Stroller) getArguments().getSerializable("stroller");
            runnerStroller = (Stroller) getArguments().getSerializable("runnerStroller");
            informationType = (InformationType) getArguments().getSerializable("informationType");
        }

        // Setup presenter
        presenter = new InformationPresenterImpl(informationType, this, stroller);
        // The presenter was given this fragment as its view, so the bound fields must already be
        // in place when load runs.
        presenter.load();

        // Set a pattern
        backgroundPresenter = new BackgroundPatternPresenterImpl(this);
        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_dotspattern);
        // The decoded dot pattern is handed to the background presenter to be drawn behind
        // imageWrapper.
        backgroundPresenter.setPattern(imageWrapper, bgBitmap);

        // Setup button
        finishedButton.setOnClickListener(this);

        // Set up a progress dialog
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.downloading));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The user cannot dismiss the dialog; it closes only through hideLoading.
        progressDialog.setCancelable(false);

        // Reads informationType, which must be non-null here: a switch on a null enum throws a
        // NullPointerException.
        showTypeMessage();

        return view;
    }

    @Override
    public void onClick(final View v) {
        // The presenter decides what a click does, based on the information type it was built
        // with.
        presenter.onClick(v);
    }

    @Override
    public String getFragmentName() {
        return "InformationFragment";
    }

    /**
     * Sets the action bar title and left icon, then the texts. An animation id of 0 means no
     * animation: the image view is left unchanged. Any other id becomes the background, and the
     * size switches to wrap content so the view takes the drawable's own size.
     */
    @Override
    public void showInformation(int animation,
                                String description,
                                String button,
                                String actionbarTitle,
                                BaseNoTabsActivity.ActionBarLeftIconType type) {
        // Actionbar
        setActionBar(type,
                BaseNoTabsActivity.ActionBarRightIconType.NO_ICON,
                actionbarTitle,
                R.drawable.ic_menu,
                R.drawable.passport_bug_icon);

        // Description and button
        descriptionView.setText(description);
        submitButton.setText(button);

        // Animation, if any
        if (animation != 0) {
            animationView.setBackgroundResource(animation);

            ViewGroup.LayoutParams lp = animationView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            animationView.setLayoutParams(lp);
        }
    }

    @Override
    public void goBack() {
        animationView.release();
        // Pops synchronously, so the previous fragment is back before this method returns.
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void downloadPackage() {
        // The new presenter gets this fragment as its BasePackageSizeView, and the size comes back
        // through showPackageSize.
        new DownloadPackagePresenterImpl(this).loadPackageSize(stroller);
    }

    @Override
    public void showPackageSize(final int size) {
        // The same size is shown in the dialog and passed on to IntroductionFragment. Cancel
        // leaves this screen as it is.
        DialogHelper.showLargeFileDialog(getContext(), size, new DialogHelper.LargeFileDialogListener() {
            @Override
            public void onConfirm() {
                getBaseActivity().showFragment(null, IntroductionFragment.newInstance(IntroductionFragment.IntroductionType.DOWNLOADING, stroller, runnerStroller, size));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void showStrollerList() {
        // Opens the stroller list in the unregistered-user mode.
        getBaseActivity().showFragment(null, StrollerListFragment.newInstance(StrollerListFragment.UserType.UNREGISTERED_USER));
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // cancel also dismisses the dialog.
        progressDialog.cancel();
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return getActivity();
    }

    /**
     * Maps the type to a message for the base activity. Both unsupported-stroller types share the
     * update-failed text, and UPDATE_ZIP_PACKAGE shows no message.
     */
    private void showTypeMessage() {
        switch (informationType) {
            case DOWNLOAD_FINISHED:
                getBaseActivity().showMessage(getContext().getString(R.string.information_download_finished_message));
                break;
            case DOWNLOAD_FAILED:
                getBaseActivity().showMessage(getContext().getString(R.string.information_download_failed_message));
                break;
            case NEW_UNSUPPORTED_STROLLER:
            case EXISTING_UNSUPPORTED_STROLLER:
                getBaseActivity().showMessage(getContext().getString(R.string.information_update_failed_message));
                break;
            case UPDATE_ZIP_PACKAGE:
            default:
                break;
        }
    }

    @Override
    public void playErrorAnimation() {
        animationView.playAnimation(AnimationImageView.AnimationType.ERROR);
    }

    @Override
    public void playSuccessAnimation() {
        animationView.playAnimation(AnimationImageView.AnimationType.SUCCESS);
    }

}
