/*
 * Drives one information screen whose content and button action both depend on an InformationType
 * fixed at construction. load() picks a message builder for that type. Each builder reads its
 * strings through the application context and passes an icon, message, button text, action bar
 * title and left-icon choice to InformationView.showInformation. onClick then routes the
 * finished-download button through the same type, so the action taken matches the screen that was
 * shown.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.fragment.InformationFragment;
import com.jalteno.passport.helpers.StrollerHelper;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.presenter.InformationPresenter;
import com.jalteno.passport.mvp.view.InformationView;

public class InformationPresenterImpl implements InformationPresenter {


    /**
     * Chooses both what load() shows and what handleClick() does. It is assigned only in the
     * constructor, so the screen and its button stay consistent.
     */
    private InformationFragment.InformationType informationType;

    /**
     * Read by the download-finished, update and unsupported messages. Only showUnsupportedMessage
     * checks it for null, so the download-finished and update types need a non-null stroller
     * before load() is called.
     */
    private Stroller stroller;

    private InformationView view;


    public InformationPresenterImpl(InformationFragment.InformationType informationType, InformationView view, Stroller stroller) {

        this.informationType = informationType;
        this.view = view;
        this.stroller = stroller;
    }


    @Override
    public void onClick(View v) {
        // Only the download_finished_button is handled. Clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.download_finished_button:
                handleClick();
                break;
        }
    }


    private void handleClick() {

        // The finished-download and zip-update types share the download branch, and the two
        // unsupported-stroller types share the stroller-list branch.
        switch (informationType) {
            case DOWNLOAD_FINISHED:
            case UPDATE_ZIP_PACKAGE:

                view.downloadPackage();
                break;
            case DOWNLOAD_FAILED:

                view.goBack();
                break;
            case NEW_UNSUPPORTED_STROLLER:
            case EXISTING_UNSUPPORTED_STROLLER:

                view.showStrollerList();
                break;
        }
    }


    @Override
    public void load() {
        // A type with no case here shows nothing and leaves the view as it was.
        switch (informationType) {
            case DOWNLOAD_FINISHED:

                showDownloadFinished();
                break;
            case UPDATE_ZIP_PACKAGE:

                showUpdateMessage();
                break;
            case DOWNLOAD_FAILED:

                showFailedMessage();
                break;
            case NEW_UNSUPPORTED_STROLLER:
            case EXISTING_UNSUPPORTED_STROLLER:
                showUnsupportedMessage();
                break;
        }
    }


    private void showUpdateMessage() {
        // formatTitle is called with true here and with false in showDownloadFinished. Its result
        // is then inserted into the jalteno_update_info format string.
        SpannableStringBuilder boldStrollerName = StrollerHelper.formatTitle(stroller.getName(), true);
        String message = String.format(JaltenoApplication.getContext().getString(R.string.jalteno_update_info), boldStrollerName);
        String buttonText = JaltenoApplication.getContext().getString(R.string.zip_update_info_button);
        String actionBarTitle = JaltenoApplication.getContext().getString(R.string.zip_update_info_button_additional);

        view.showInformation(R.drawable.ic_update, message, buttonText, actionBarTitle, BaseNoTabsActivity.ActionBarLeftIconType.NO_ICON);
    }


    private void showUnsupportedMessage() {
        // With a null stroller no information is shown, and the view keeps whatever it displayed
        // before.
        if (stroller != null) {
            String message = String.format(JaltenoApplication.getContext().getString(R.string.stroller_not_supported),
                    stroller.getName());
            String buttonText = JaltenoApplication.getContext().getString(R.string.stroller_not_supported_title);
            String actionBarTitle = JaltenoApplication.getContext().getString(R.string.stroller_not_supported_additional);
            // This is the only message that puts a BACK icon in the action bar. The other three
            // use NO_ICON.
            view.showInformation(R.drawable.img_notification, message, buttonText, actionBarTitle, BaseNoTabsActivity.ActionBarLeftIconType.BACK);
        }
    }


    private void showFailedMessage() {
        String message = JaltenoApplication.getContext().getString(R.string.jalteno_register_error_message);
        String buttonText = JaltenoApplication.getContext().getString(R.string.jalteno_register_retry);
        String actionBarTitle = JaltenoApplication.getContext().getString(R.string.jalteno_register_remove_tag);
        // Icon 0 is passed here and for the finished message, while the update and unsupported
        // messages pass drawables.
        view.showInformation(0, message, buttonText, actionBarTitle, BaseNoTabsActivity.ActionBarLeftIconType.NO_ICON);
        // The error animation runs after the content is shown, the reverse of the order used in
        // showDownloadFinished.
        view.playErrorAnimation();
    }


    private void showDownloadFinished() {
        SpannableStringBuilder strollerName = StrollerHelper.formatTitle(stroller.getName(), false);
        String message = String.format(JaltenoApplication.getContext().getString(R.string.jalteno_downloading_end_message),
                strollerName);
        String buttonText = JaltenoApplication.getContext().getString(R.string.jalteno_downloading_end_button);
        String actionBarTitle = JaltenoApplication.getContext().getString(R.string.jalteno_downloading_end_button_additional);

        // The success animation starts before the message and buttons are filled in.
        view.playSuccessAnimation();
        view.showInformation(0, message, buttonText, actionBarTitle, BaseNoTabsActivity.ActionBarLeftIconType.NO_ICON);
    }

}
