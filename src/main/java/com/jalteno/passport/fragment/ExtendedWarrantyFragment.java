/*
 * Shows a form for registering an extended warranty and passes the result either to an
 * account-creation screen or to a presenter. Clicks on the next-step area go to the presenter,
 * which calls back into validateForm. When no field fails, validateForm calls
 * presenter.submitWarranty, and submitForm turns the field values into an ExtendedWarranty. For
 * unregistered users submitForm opens AccountInformationFragment; for other users it calls
 * presenter.registerWarranty behind a progress dialog. The presenter answers through
 * showCountries, showError and showStroller. Typed text is copied into the saved* strings on stop
 * and on submit, and onStart writes them back.
 */
package com.jalteno.passport.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.custom.JaltenoSwitch;
import com.jalteno.passport.custom.JaltenoToggleButton;
import com.jalteno.passport.custom.EditTextJalteno;
import com.jalteno.passport.custom.FloatLabelLayout;
import com.jalteno.passport.helpers.CountryHelper;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.helpers.DialogUtils;
import com.jalteno.passport.helpers.ScreenHelper;
import com.jalteno.passport.helpers.StrollerHelper;
import com.jalteno.passport.helpers.ValidationHelper;
import com.jalteno.passport.model.ExtendedWarranty;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.presenter.ExtendedWarrantyPresenter;
import com.jalteno.passport.mvp.presenter.impl.ExtendedWarrantyPresenterImpl;
import com.jalteno.passport.mvp.view.ExtendedWarrantyView;

import java.util.List;

public class ExtendedWarrantyFragment extends BaseFragment implements View.OnClickListener, JaltenoToggleButton.JaltenoToggleListener, ExtendedWarrantyView {

    /**
     * The injector assigns this and the other protected view fields during onCreateView. They are
     * null before that and after a reset.
     */
    protected EditTextJalteno firstNameField;

    protected FloatLabelLayout firstNameWrapper;

    protected EditTextJalteno lastNameField;

    protected FloatLabelLayout lastNameWrapper;

    protected JaltenoSwitch genderToggle;

    protected Spinner countrySpinner;

    protected EditTextJalteno addressLine1Field;

    protected FloatLabelLayout addressLine1Wrapper;

    protected EditTextJalteno addressLine2Field;

    protected FloatLabelLayout addressLine2Wrapper;

    protected EditTextJalteno postalCodeField;

    protected FloatLabelLayout postalCodeWrapper;

    protected EditTextJalteno cityField;

    protected FloatLabelLayout cityWrapper;

    protected LinearLayout nextStepLayout;

    protected CheckBox newsletterCheckbox;

    protected CheckBox studiesCheckbox;

    protected TextView checkboxError;

    protected ImageView firstNameError;

    protected ImageView lastNameError;

    protected ImageView postalCodeError;

    protected ImageView addressLineError;

    protected ImageView cityError;

    /**
     * Passed through unchanged to AccountInformationFragment, the presenter and
     * InformationFragment.
     */
    private Stroller runnerStroller;
    private Stroller currentStroller;
    /**
     * Chooses the branch in submitForm: UNREGISTERED_USER goes on to account creation, and every
     * other value registers directly.
     */
    private StrollerListFragment.UserType userType;
    private ExtendedWarrantyPresenter presenter;

    /**
     * These start empty, so the first onStart writes empty text into each field. Later they hold
     * the last copy made in onStop or submitForm.
     */
    private String savedFirstName = "";
    private String savedLastName = "";
    private String savedPostalCode = "";
    private String savedAddressLine2 = "";
    private String savedCity = "";
    private String savedAddressLine1 = "";

    private ProgressDialog progressDialog;

    public ExtendedWarrantyFragment() {
    }

    /**
     * The keys used here must match the ones read in onCreateView. They include the spelling
     * "currrent_stroller".
     */
    public static BaseFragment newInstance(Stroller currentStroller, StrollerListFragment.UserType userType, Stroller runnerStroller) {
        ExtendedWarrantyFragment fragment = new ExtendedWarrantyFragment();
        Bundle args = new Bundle();
        args.putSerializable("currrent_stroller", currentStroller);
        args.putSerializable("userType", userType);
        args.putSerializable("jaltenoRunner", runnerStroller);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extended_warranty, container, false);
        // Injection must come before initViews, which uses nextStepLayout, genderToggle and the
        // checkboxes.
        ButterKnife.inject(this, view);

        // Without arguments, userType stays null, and submitForm calls userType.equals.
        if (getArguments() != null) {
            currentStroller = (Stroller) getArguments().getSerializable("currrent_stroller");
            userType = (StrollerListFragment.UserType) getArguments().getSerializable("userType");
            runnerStroller = getArguments().getParcelable("jaltenoRunner");
        }
        initViews();
        // getContext here returns the activity, which is attached during onCreateView.
        getBaseActivity().trackScreen(getContext().getString(R.string.screen_extended_warranty));
        return view;
    }

    private void initViews() {
        // The dialog opens before refreshCountries so it covers the load. In this class it closes
        // only through hideLoading, which showError and showStroller also call.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        ScreenHelper.initCheckBox(newsletterCheckbox);
        ScreenHelper.initCheckBox(studiesCheckbox);

        // The presenter gets this fragment as its view. refreshCountries is expected to answer
        // through showCountries or showError.
        presenter = new ExtendedWarrantyPresenterImpl(this);
        presenter.refreshCountries();

        // Every click on the next-step area goes through onClick to the presenter, and validation
        // starts only from there.
        nextStepLayout.setOnClickListener(this);
        genderToggle.setOnToggleListener(this);
        getActionBar().applyDefaultStyle();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the action bar is set again each time the fragment returns to
        // the foreground.
        setActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK, BaseNoTabsActivity.ActionBarRightIconType.NO_ICON, getString(R.string.title_extended_warranty), R.drawable.bg_actionbar_registration, R.drawable.back_button);
        // This runs on every start and refills the form with the copies saved at the last submit
        // or stop.
        firstNameField.setText(savedFirstName);
        lastNameField.setText(savedLastName);
        cityField.setText(savedCity);
        postalCodeField.setText(savedPostalCode);
        addressLine1Field.setText(savedAddressLine1);
        addressLine2Field.setText(savedAddressLine2);
    }

    @Override
    public void onStop() {
        savedFirstName = firstNameField.getText().toString();
        savedLastName = lastNameField.getText().toString();
        savedAddressLine1 = addressLine1Field.getText().toString();
        savedAddressLine2 = addressLine2Field.getText().toString();
        savedCity = cityField.getText().toString();
        savedPostalCode = postalCodeField.getText().toString();
        super.onStop();
    }

    @Override
    public void submitForm() {
        // Reads the fields at call time. Empty fields become empty strings, not null.
        ExtendedWarranty extendedWarranty = new ExtendedWarranty();
        extendedWarranty.setFirstName(firstNameField.getText().toString());
        extendedWarranty.setLastName(lastNameField.getText().toString());
        extendedWarranty.setCity(cityField.getText().toString());
        extendedWarranty.setAddressLine1(addressLine1Field.getText().toString());
        extendedWarranty.setAddressLine2(addressLine2Field.getText().toString());
        extendedWarranty.setPostCode(postalCodeField.getText().toString());
        // Before the countries arrive nothing is selected, so country and country code stay unset.
        if (countrySpinner.getSelectedItem() != null) {
            extendedWarranty.setCountry(countrySpinner.getSelectedItem().toString());
            // The ISO code is looked up by the spinner's display string. The country name and code
            // therefore come from the same selected item.
            extendedWarranty.setCountryCode(DatabaseHelper.getCountryIsoCode(countrySpinner.getSelectedItem().toString()));
        }
        // Gender is read from the toggle here, which is why onButtonSelected needs no body.
        extendedWarranty.setSex(genderToggle.getSelectedValue());
        extendedWarranty.setShouldParticipateStudies(studiesCheckbox.isChecked());
        extendedWarranty.setShouldReceiveNewsletters(newsletterCheckbox.isChecked());
        if (userType.equals(StrollerListFragment.UserType.UNREGISTERED_USER)) {
            getBaseActivity().showFragment(null, AccountInformationFragment.newInstance(extendedWarranty, currentStroller, runnerStroller));
        } else {
            // The dialog shown here closes only when the presenter calls showError, showStroller
            // or hideLoading.
            showLoading();
            presenter.registerWarranty(extendedWarranty, currentStroller, runnerStroller, JaltenoApplication.getConsumer());
        }
        // Taking the copies again after the branch means that returning from
        // AccountInformationFragment restores what was submitted.
        savedFirstName = firstNameField.getText().toString();
        savedLastName = lastNameField.getText().toString();
        savedAddressLine1 = addressLine1Field.getText().toString();
        savedAddressLine2 = addressLine2Field.getText().toString();
        savedCity = cityField.getText().toString();
        savedPostalCode = postalCodeField.getText().toString();
    }

    @Override
    public void showCountries(List<String> countries, final int selection) {
        // When the fragment is detached the countries are dropped. The adapter is built on the
        // calling thread and attached on the UI thread.
        if (getActivity() != null) {
            CountryHelper.sortStrings(countries);
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner_item, countries);
            adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
            // runOnUiThread runs the block at once when already on the UI thread and otherwise
            // queues it. The spinner is only ever touched on that thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    countrySpinner.setAdapter(adapter);
                    countrySpinner.setSelection(selection);
                }
            });
        }
    }

    @Override
    public void validateForm() {
        // only the first invalid field requests focus
        boolean errorScrolled = false;
        int errorCount = 0;

        // Clearing first removes marks left by an earlier run on fields that are now valid.
        clearErrors();
        if (!ValidationHelper.hasWordCharacters(firstNameField.getText().toString())) {
            firstNameError.setVisibility(View.VISIBLE);
            firstNameWrapper.setError(getContext().getString(R.string.form_first_name_error));
            firstNameField.setDefaultBackground();
            // First name is checked first, so it can take focus without testing errorScrolled.
            firstNameWrapper.requestFocus();
            errorScrolled = true;

            errorCount += 1;
        }
        if (!ValidationHelper.hasWordCharacters(lastNameField.getText().toString())) {
            lastNameError.setVisibility(View.VISIBLE);
            lastNameWrapper.setError(getContext().getString(R.string.form_last_name_error));
            lastNameField.setDefaultBackground();
            if (!errorScrolled) {
                errorScrolled = true;
                lastNameWrapper.requestFocus();
            }

            errorCount += 1;
        }
        if (!ValidationHelper.hasWordCharacters(postalCodeField.getText().toString())) {
            postalCodeError.setVisibility(View.VISIBLE);
            postalCodeWrapper.setError(getContext().getString(R.string.form_postal_code_error));
            postalCodeField.setDefaultBackground();
            if (!errorScrolled) {
                errorScrolled = true;
                postalCodeWrapper.requestFocus();
            }

            errorCount += 1;
        }
        if (!ValidationHelper.hasWordCharacters(addressLine1Field.getText().toString())) {
            addressLineError.setVisibility(View.VISIBLE);
            addressLine1Wrapper.setError(getContext().getString(R.string.form_address_line_1_error));
            addressLine1Field.setDefaultBackground();
            if (!errorScrolled) {
                errorScrolled = true;
                addressLine1Wrapper.requestFocus();
            }

            errorCount += 1;
        }
        if (!ValidationHelper.hasWordCharacters(cityField.getText().toString())) {
            cityError.setVisibility(View.VISIBLE);
            cityWrapper.setError(getContext().getString(R.string.form_city_error));
            cityField.setDefaultBackground();
            if (!errorScrolled) {
                errorScrolled = true;
                cityWrapper.requestFocus();
            }

            errorCount += 1;
        }
        // Fails if either box is unticked. Example: newsletter ticked and studies unticked shows
        // checkboxError and adds one error.
        if (!newsletterCheckbox.isChecked() || !studiesCheckbox.isChecked()) {
            checkboxError.setVisibility(View.VISIBLE);
            errorCount += 1;
        }

        // Only a form with no failures at all reaches the presenter.
        if (errorCount == 0) {
            presenter.submitWarranty();
        }
    }

    @Override
    public void onClick(View v) {
        // Forwards every click, not only the next-step area, so the presenter must tell the views
        // apart.
        presenter.onClick(v);
    }

    @Override
    public void showLoading() {
        // The dialog is created in initViews, so before that this does nothing.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    @Override
    public void showError(String errorMessage) {
        hideLoading();
        // The loading dialog is closed before the info dialog opens, so the two never overlap.
        DialogUtils.showInfoDialog(getActivity(), errorMessage);
    }

    @Override
    public void showStroller(Stroller stroller) {
        hideLoading();
        // Chooses which InformationFragment screen to show from the returned stroller. Both paths
        // pass runnerStroller along.
        if (StrollerHelper.isKnownStroller(stroller)) {
            getBaseActivity().showFragment(null, InformationFragment.newInstance(InformationFragment.InformationType.DOWNLOAD_FINISHED, stroller, runnerStroller));
        } else {
            getBaseActivity().showFragment(null, InformationFragment.newInstance(InformationFragment.InformationType.NEW_UNSUPPORTED_STROLLER, stroller, runnerStroller));
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity, which is null while the fragment is detached. validateForm and
        // clearErrors call getString on it.
        return getActivity();
    }

    @Override
    public void onButtonSelected(JaltenoToggleButton.ButtonSelected buttonSelected) {

    }

    @Override
    public String getFragmentName() {
        return "ExtendedWarrantyFragment";
    }

    /**
     * Called by the injector's long-click listener on the form wrapper. The value true marks the
     * long click as consumed.
     */
    protected boolean canFillInForm() {
        return true;
    }

    /**
     * Undoes each error state that validateForm can set: hints, icons, backgrounds and the
     * checkbox message. Address line 2 is never flagged, so it is not touched.
     */
    public void clearErrors() {
        // Each hint is restored from the same string resources, undoing the error that
        // validateForm set on the wrapper.
        firstNameWrapper.setHint(getContext().getString(R.string.form_first_name));
        firstNameError.setVisibility(View.GONE);
        firstNameField.setFocusedBackground();

        lastNameWrapper.setHint(getContext().getString(R.string.form_last_name));
        lastNameError.setVisibility(View.GONE);
        lastNameField.setFocusedBackground();

        cityWrapper.setHint(getContext().getString(R.string.form_city));
        cityError.setVisibility(View.GONE);
        cityField.setFocusedBackground();

        postalCodeWrapper.setHint(getContext().getString(R.string.form_postal_code));
        postalCodeError.setVisibility(View.GONE);
        postalCodeField.setFocusedBackground();

        addressLine1Wrapper.setHint(getContext().getString(R.string.form_address_line_1));
        addressLineError.setVisibility(View.GONE);
        addressLine1Field.setFocusedBackground();

        checkboxError.setVisibility(View.GONE);
    }
}
