/*
 * Runs the support screen: the user picks a country to call, opens the FAQ, or fills a contact
 * form that is validated and handed to an e-mail chooser. onCreateView binds the views, builds a
 * progress dialog and a SupportPresenterImpl, and wires the listeners. The first time the page
 * becomes visible, it asks the presenter for countries and categories, which come back through
 * showCountries and showCategories. Choosing a contact type or a category swaps optional inputs in
 * and out of two wrapper layouts, using lazily created InputViewHolders. The flags and holder
 * fields set there decide which inputs sendSupportForm validates and reads.
 */
package com.jalteno.passport.fragment.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.custom.JaltenoAddImageLayout;
import com.jalteno.passport.custom.JaltenoSwitch;
import com.jalteno.passport.custom.JaltenoToggleButton;
import com.jalteno.passport.custom.EditTextJalteno;
import com.jalteno.passport.custom.FloatLabelLayout;
import com.jalteno.passport.helpers.CountryHelper;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.helpers.DialogUtils;
import com.jalteno.passport.helpers.IntentUtils;
import com.jalteno.passport.helpers.ValidationHelper;
import com.jalteno.passport.model.api.Country;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.model.JaltenoSupportData;
import com.jalteno.passport.mvp.presenter.SupportPresenter;
import com.jalteno.passport.mvp.presenter.impl.SupportPresenterImpl;
import com.jalteno.passport.mvp.view.SupportView;
import com.ivankocijan.magicviews.views.MagicEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment with Support info and Contact form
 */

public class SupportFragment extends BaseHomeFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, SupportView {

    /**
     * This field and the view fields below are filled by ButterKnife.inject in onCreateView.
     */
    Spinner countrySpinner;

    TextView callUs;

    TextView readFaq;

    EditTextJalteno firstNameField;

    FloatLabelLayout firstNameWrapper;

    ImageView firstNameError;

    EditTextJalteno lastNameField;

    FloatLabelLayout lastNameWrapper;

    ImageView lastNameError;

    EditTextJalteno emailField;

    FloatLabelLayout emailWrapper;

    ImageView emailError;

    JaltenoSwitch contactTypeToggle;

    Spinner categorySpinner;

    EditTextJalteno messageField;

    FloatLabelLayout messageWrapper;

    ImageView messageError;

    JaltenoAddImageLayout addImageView;

    TextView sendMessageButton;

    LinearLayout phoneNumberWrapper;

    LinearLayout extraFieldWrapper;


    /**
     * Set only by onItemSelected from the country spinner; it stays null until a country has been
     * chosen.
     */
    private Country selectedCountry;
    /**
     * True while the phone input is attached; only then does sendSupportForm validate the phone
     * number.
     */
    private boolean showingPhoneField = false;
    private ProgressDialog progressDialog;
    /**
     * Holds the latest map from showCountries; its values feed the country spinner.
     */
    private HashMap<Country, String> countryNames = new HashMap<>();
    /**
     * These three holders are inflated on first use and then kept, so each input keeps its typed
     * text when it is removed and re-added.
     */
    InputViewHolder phoneHolder;
    InputViewHolder orderHolder;
    InputViewHolder serialHolder;
    /**
     * The input of whichever extra field is attached now, or null when none is; sendSupportForm
     * sends its text as the extra field value.
     */
    MagicEditText extraInput;
    private ExtraFieldType extraFieldType = ExtraFieldType.SERIAL;
    /**
     * Output location of the last camera capture; onActivityResult passes it to addImageView
     * together with the returned intent.
     */
    Uri photoUri;

    private Consumer consumer;
    private SupportPresenter presenter;
    /**
     * Backs the category spinner's adapter, so a spinner position indexes directly into this list.
     */
    private List<String> categories = new ArrayList<>();
    /**
     * Makes setUserVisibleHint load data once per fragment instance.
     */
    private boolean dataLoaded = false;


    /**
     * SERIAL goes with the warranty category, ORDER with the dealer category.
     */
    public enum ExtraFieldType{
        SERIAL, ORDER
    }

    /**
     * The progress dialog is made non-cancelable, so only hideLoading closes it once the presenter
     * calls it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        ButterKnife.inject(this, view);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.progressdialog_message));
        progressDialog.setCancelable(false);

        countrySpinner.setOnItemSelectedListener(this);
        setupListeners();

        consumer = JaltenoApplication.getConsumer();
        presenter = new SupportPresenterImpl(this);
        getHomeActivity().trackScreen(getContext().getString(R.string.menu_support));
        return view;
    }

    /**
     * Loads data lazily, on the first time the page is shown rather than at creation. It uses the
     * presenter and the form fields that onCreateView creates.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !dataLoaded) {
            presenter.refreshCountries();
            presenter.loadCategories();
            populateUserData();
            dataLoaded = true;
        }
    }

    /**
     * Pre-fills the name and e-mail from the signed-in consumer; when there is none, the fields
     * are left unchanged.
     */
    private void populateUserData() {
        if (consumer != null) {
            firstNameField.setText(consumer.getFirstName());
            lastNameField.setText(consumer.getLastName());
            emailField.setText(consumer.getEmail());
        }
    }

    /**
     * Wraps one inflated layout_support_input view, which has a floating-label wrapper, an input
     * field and an error icon; the phone, serial and order inputs each use one.
     */
    static class InputViewHolder {
        View rootView;

        FloatLabelLayout inputWrapper;

        EditTextJalteno inputField;

        ImageView inputError;

        InputViewHolder(View rootView){
            this.rootView = rootView;
            ButterKnife.inject(this, rootView);
        }

        public View getRootView() {
            return rootView;
        }
    }

    /**
     * Wires the contact-type toggle, the category spinner, the image button and the send button.
     * All of them change which optional views are attached, or trigger presenter work.
     */
    private void setupListeners() {
        contactTypeToggle.setOnToggleListener(new JaltenoToggleButton.JaltenoToggleListener() {
            @Override
            public void onButtonSelected(JaltenoToggleButton.ButtonSelected buttonSelected) {
                // RIGHT shows the phone input, while any other selection hides it. The toggle's
                // bottom margin is normal_space while the phone row follows it and
                // rather_small_space otherwise.
                if (buttonSelected.equals(JaltenoToggleButton.ButtonSelected.RIGHT)) {
                    phoneNumberWrapper.setVisibility(View.VISIBLE);
                    if (phoneHolder == null){
                        View phoneView = LayoutInflater.from(getContext()).inflate(R.layout.layout_support_input, phoneNumberWrapper, false);
                        phoneHolder = new InputViewHolder(phoneView);
                        phoneHolder.inputWrapper.setHint(getString(R.string.phone_number));
                    }
                    int padding = (int) getResources().getDimension(R.dimen.rather_small_space);
                    int paddingBottom = (int) getResources().getDimension(R.dimen.normal_space);
                    LinearLayout.LayoutParams spinnerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    spinnerLayoutParams.setMargins(padding, 0, padding, paddingBottom);
                    contactTypeToggle.setLayoutParams(spinnerLayoutParams);
                    // A view can have only one parent, so the wrapper is emptied before
                    // phoneHolder's root is added again; adding the same root twice would throw.
                    phoneNumberWrapper.removeAllViews();
                    phoneNumberWrapper.addView(phoneHolder.getRootView());
                    showingPhoneField = true;
                } else {
                    int padding = (int) getResources().getDimension(R.dimen.rather_small_space);
                    LinearLayout.LayoutParams spinnerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    spinnerLayoutParams.setMargins(padding, 0, padding, padding);
                    contactTypeToggle.setLayoutParams(spinnerLayoutParams);
                    phoneNumberWrapper.removeAllViews();
                    showingPhoneField = false;
                    phoneNumberWrapper.setVisibility(View.GONE);
                }
            }
        });

        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // categories backs this spinner's adapter, so position maps straight to the chosen
                // label.
                String item = categories.get(position);
                // Every selection is passed to presenter.selectCategory, including categories that
                // have no extra field.
                presenter.selectCategory(item);
                // The warranty and product-question labels get a serial-number input, and the
                // dealer and shipping labels get an order-number input. Any other label leaves
                // extraFieldWrapper as it is.
                if (item.equals(JaltenoApplication.getContext().getString(R.string.contact_warranty)) ||
                        item.equals(JaltenoApplication.getContext().getString(R.string.product_question))) {
                    if (serialHolder == null){
                        // inflate is given the wrapper as parent with attachToRoot false, so
                        // layout params come from the wrapper but adding the view is left to
                        // addExtraField.
                        View serialView = LayoutInflater.from(getContext()).inflate(R.layout.layout_support_input, extraFieldWrapper, false);
                        serialHolder = new InputViewHolder(serialView);
                        serialHolder.inputWrapper.setHint(getString(R.string.serial_number));
                    }

                    Consumer consumer = JaltenoApplication.getConsumer();
                    if (consumer != null) {
                        // Prefers the stroller's tag number over its serial number, trims it, and
                        // overwrites the input each time one of these categories is chosen. When
                        // both numbers are empty, the input keeps its text.
                        if (!TextUtils.isEmpty(consumer.getCurrentStroller().getTagNumber())) {
                            serialHolder.inputField.setText(consumer.getCurrentStroller().getTagNumber().trim());
                        } else if (!TextUtils.isEmpty(consumer.getCurrentStroller().getSerialNumber())) {
                            serialHolder.inputField.setText(consumer.getCurrentStroller().getSerialNumber().trim());
                        }
                    }
                    addExtraField(serialHolder.getRootView(), serialHolder.inputField, ExtraFieldType.SERIAL);
                } else if (item.equals(JaltenoApplication.getContext().getString(R.string.contact_dealer)) ||
                        item.equals(JaltenoApplication.getContext().getString(R.string.shipping))){
                    if (orderHolder == null){
                        View orderView = LayoutInflater.from(getContext()).inflate(R.layout.layout_support_input, extraFieldWrapper, false);
                        orderHolder = new InputViewHolder(orderView);
                        orderHolder.inputWrapper.setHint(getString(R.string.order_number));
                    }
                    addExtraField(orderHolder.getRootView(), orderHolder.inputField, ExtraFieldType.ORDER);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        addImageView.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button either opens the source dialog or removes the image already
                // loaded.
                if (!addImageView.imageLoaded) {
                    showImageSourceDialog();
                } else {
                    addImageView.clearImage();
                }
            }
        });

        sendMessageButton.setOnClickListener(this);

    }

    /**
     * Starts the camera with its output directed to support_image.jpg in external storage. The
     * result comes back under request code 1.
     */
    public void openCamera(){
        File photo = new File(Environment.getExternalStorageDirectory(),  "support_image.jpg");
        photoUri = Uri.fromFile(photo);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(cameraIntent, 1);
    }

    /**
     * Request code 1 is the camera and 2 is the gallery; both pass the returned intent and
     * photoUri to addImageView. Non-OK results and any other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    addImageView.setImageFromIntent(data, photoUri);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    addImageView.setImageFromIntent(data, photoUri);
                }
                break;
        }
    }

    /**
     * Starts the gallery picker; the chosen image comes back under request code 2.
     */
    public void pickImageFromGallery(){
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto , 2);
    }

    /**
     * The positive button opens the camera and the negative button opens the gallery; each one
     * dismisses the dialog after starting its activity.
     */
    private void showImageSourceDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.image_source_dialog_title))
                .setMessage(getString(R.string.image_source_dialog_message))
                .setPositiveButton(getString(R.string.image_source_dialog_camera), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openCamera();
                        dialog.dismiss();
                    }
                }).setNegativeButton(getString(R.string.image_source_dialog_library), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pickImageFromGallery();
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

    /**
     * Copies the map into the field first, then builds the adapter on the UI thread, so it can be
     * called from any thread. Nothing is shown if the fragment is no longer attached to an
     * activity. countryPosition is applied as an index into the sorted names, and the selection
     * that follows sets selectedCountry through onItemSelected.
     */
    @Override
    public void showCountries(HashMap<Country, String> countryNames, final int countryPosition) {
        this.countryNames.clear();
        this.countryNames.putAll(countryNames);
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> sortedNames = new ArrayList<>(SupportFragment.this.countryNames.values());
                    CountryHelper.sortStrings(sortedNames);
                    ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(getActivity(), R.layout.layout_spinner, sortedNames);
                    countryAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown);
                    countrySpinner.setAdapter(countryAdapter);
                    countrySpinner.setSelection(countryPosition);
                }
            });
        }
    }

    /**
     * Unlike showCountries, this touches the spinner on the calling thread. The adapter is built
     * over this.categories, the same list the category listener reads, so the two stay in step.
     */
    @Override
    public void showCategories(final List<String> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(getActivity(), R.layout.layout_spinner, this.categories);
        categoryAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown);
        categorySpinner.setAdapter(categoryAdapter);

    }




    /**
     * Only one extra field is attached at a time: the old one is cleared first, then this view and
     * its input become current. Removing the old view from the wrapper also frees it to be
     * re-added later.
     */
    public void addExtraField(View extraField, MagicEditText extraInputField, ExtraFieldType type){
        clearExtraField();
        extraFieldType = type;
        extraInput = extraInputField;
        extraFieldWrapper.addView(extraField);
    }

    @Override
    public void clearExtraField(){
        extraInput = null;
        extraFieldWrapper.removeAllViews();
    }

    @Override
    public void showLoading() {
        // The isShowing check keeps a second showLoading from calling show again while the dialog
        // is already open.
        if(progressDialog != null && !progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(progressDialog != null){
            progressDialog.cancel();
        }
    }

    @Override
    public void showError(String error) {
        DialogUtils.showErrorDialog(getActivity(), error);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public String getFragmentName() {
        return "SupportFragment";
    }

    /**
     * Opens the dialer with the selected country's phone number as a tel URI, without placing the
     * call. It needs selectedCountry to have been set by the country spinner.
     */
    protected void callUs(){
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", selectedCountry.getCountryPhone(), null)));
    }

    protected  void openFaq(){
        presenter.openFaq();
    }

    /**
     * Only the send button registers this fragment as its click listener, and the click goes to
     * the presenter unchanged.
     */
    @Override
    public void onClick(View v) {
        presenter.onClick(v);
    }

    public Country getSelectedCountry() {
        return selectedCountry;
    }

    /**
     * Turns the spinner's display name back into a Country by looking it up by name in the
     * database.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedCountryName = (String) countrySpinner.getItemAtPosition(position);
        selectedCountry = DatabaseHelper.getCountryByName(selectedCountryName);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    // Validates the contact form and sends the support e-mail when every field is valid
    @Override
    public void sendSupportForm() {
        boolean setFocus = false;
        int errors = 0;
        // Resets the error marks from the previous attempt, so only the current failures are
        // shown.
        clearErrors();

        if (!ValidationHelper.hasWordCharacters(firstNameField.getText().toString())) {
            setFocus = true;
            errors++;
            firstNameError.setVisibility(View.VISIBLE);
            firstNameWrapper.setError(getContext().getString(R.string.invalid_first_name));
            firstNameWrapper.requestFocus();
            firstNameField.showErrorState();
        }

        if (!ValidationHelper.hasWordCharacters(lastNameField.getText().toString())) {
            errors++;
            lastNameError.setVisibility(View.VISIBLE);
            lastNameWrapper.setError(getContext().getString(R.string.invalid_last_name));
            lastNameField.showErrorState();
            if (!setFocus) {
                lastNameWrapper.requestFocus();
                setFocus = true;
            }
        }

        if (!ValidationHelper.isValidEmail(emailField.getText().toString())) {
            errors++;
            emailError.setVisibility(View.VISIBLE);
            emailWrapper.setError(getContext().getString(R.string.please_enter_valid_email));
            emailField.showErrorState();
            if (!setFocus) {
                emailWrapper.requestFocus();
                setFocus = true;
            }
        }

        if (showingPhoneField) {
            // Reading phoneHolder here relies on showingPhoneField being true only after the
            // toggle has created it.
            if (!ValidationHelper.isDigitsDashesSlashes(phoneHolder.inputField.getText().toString())) {
                phoneHolder.inputError.setVisibility(View.VISIBLE);
                phoneHolder.inputWrapper.setError(getContext().getString(R.string.please_enter_valid_phone));
                phoneHolder.inputField.showErrorState();
                errors++;
                if (!setFocus) {
                    phoneHolder.inputWrapper.requestFocus();
                    setFocus = true;
                }
            }
        }

        if (messageField.getText().toString().isEmpty() || !ValidationHelper.hasWordCharactersMultiline(messageField.getText().toString())) {
            errors++;
            messageError.setVisibility(View.VISIBLE);
            messageWrapper.setError(getContext().getString(R.string.please_enter_message));
            messageField.showErrorState();
            if (!setFocus) {
                messageWrapper.requestFocus();
                setFocus = true;
            }
        }
        // The phone and extra values become empty strings when their holder or input does not
        // exist. Country e-mail and name are set only when a country was resolved.
        if (errors == 0){
            Country country = getSelectedCountry();
            JaltenoSupportData data = new JaltenoSupportData();
            data.setEmail(emailField.getText().toString());
            data.setFirstName(firstNameField.getText().toString());
            data.setLastName(lastNameField.getText().toString());
            data.setPhone(phoneHolder != null ? phoneHolder.inputField.getText().toString() : "");
            data.setExtraFieldValue(extraInput != null ? extraInput.getText().toString() : "");
            data.setCategory(categorySpinner.getSelectedItem().toString());
            data.setImagePath(addImageView.getImagePath());
            data.setMessage(messageField.getText().toString());
            if (country != null){
                data.setCountryEmail(country.getEmail());
                data.setCountryName(country.getName());
            }
            sendEmail(data);
        }
    }

    /**
     * Wraps the support e-mail intent in a chooser titled with the send_Using string, so the user
     * picks the mail app.
     */
    public void sendEmail(JaltenoSupportData data){
        String dialogTitle = getResources().getString(R.string.send_Using);
        Intent intent = Intent.createChooser(IntentUtils.createSupportEmailIntent(data), dialogTitle);
        startActivity(intent);
    }

    @Override
    public void showFaq(){
        startActivity(IntentUtils.createViewIntent(JaltenoApplication.getContext().getString(R.string.jalteno_terms_conditions)));
    }

    /**
     * Restores each wrapper's hint, hides its error icon and clears the field's error state. The
     * phone row is reset only once its holder has been created.
     */
    public void clearErrors(){
        firstNameWrapper.resetHint(getContext().getString(R.string.contact_form_first_name));
        firstNameError.setVisibility(View.GONE);
        firstNameField.clearErrorState();
        lastNameWrapper.resetHint(getContext().getString(R.string.contact_form_last_name));
        lastNameError.setVisibility(View.GONE);
        lastNameField.clearErrorState();
        emailWrapper.resetHint(getContext().getString(R.string.contact_form_email));
        emailError.setVisibility(View.GONE);
        emailField.clearErrorState();
        messageWrapper.resetHint(getContext().getString(R.string.contact_form_message));
        messageError.setVisibility(View.GONE);
        messageField.clearErrorState();

        if (phoneHolder != null){
            phoneHolder.inputWrapper.resetHint(getContext().getString(R.string.phone_number));
            phoneHolder.inputError.setVisibility(View.GONE);
            phoneHolder.inputField.clearErrorState();
        }
    }


}
