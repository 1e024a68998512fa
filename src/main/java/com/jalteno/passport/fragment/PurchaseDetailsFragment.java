/*
 * Collects how a detected stroller was bought and hands the result on through a
 * PurchaseDetailsPresenter. The form covers the purchase date, the new or used state, the place of
 * purchase and, for strollers whose name equals the default key, a model chosen in a spinner. The
 * fragment serves as the presenter's view: clicks and toggle changes are forwarded to the
 * presenter, and view methods such as showPurchaseDate, validateForm and continueRegistration are
 * there for its answers. Arguments fill currentStroller and runnerStroller, validateForm and
 * submitDetails write the form values onto currentStroller, and the registration path ends on the
 * account form or an information screen.
 */
package com.jalteno.passport.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.custom.JaltenoAddImageLayout;
import com.jalteno.passport.custom.JaltenoSwitch;
import com.jalteno.passport.custom.JaltenoToggleButton;
import com.jalteno.passport.helpers.DialogUtils;
import com.jalteno.passport.helpers.IntentUtils;
import com.jalteno.passport.helpers.StrollerHelper;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.presenter.PurchaseDetailsPresenter;
import com.jalteno.passport.mvp.presenter.impl.PurchaseDetailsPresenterImpl;
import com.jalteno.passport.mvp.view.PurchaseDetailsView;
import com.ivankocijan.magicviews.views.MagicTextView;

import java.util.Calendar;
import java.util.List;

public class PurchaseDetailsFragment extends BaseFragment implements View.OnClickListener,
        JaltenoToggleButton.JaltenoToggleListener, PurchaseDetailsView {
    /**
     * Package-visible so the generated view injector can assign them; they are null before
     * onCreateView and again after onDestroyView resets them.
     */
    ImageView strollerImageBackground;
    ImageView detectedStrollerImage;
    TextView detectedStrollerName;
    TextView detectedStrollerTagNumber;
    TextView runnerStrollerSerialNumber;
    LinearLayout purchaseDateWrapper;
    MagicTextView purchaseDate;
    LinearLayout nextStep;
    TextView purchaseLocationLabel;
    JaltenoSwitch purchaseLocationToggle;
    JaltenoSwitch strollerStatusToggle;
    JaltenoAddImageLayout imageLayout;
    TextView purchaseDateHint;
    Spinner donkeyModelSpinner;
    LinearLayout donkeyModelSpinnerWrapper;
    TextView donkeyModelTitle;
    /**
     * The stroller being registered; every form value is written onto this object before it goes
     * to the presenter or the next screen.
     */
    private Stroller currentStroller;
    /**
     * Optional second stroller; when null, no serial number is shown and null is passed on to the
     * following screens.
     */
    private Stroller runnerStroller;
    private ProgressDialog progressDialog;
    private PurchaseDetailsPresenter presenter;
    /**
     * Null until showPurchaseDate delivers a date; submitDetails reads it.
     */
    private Calendar purchaseCalendar;
    private StrollerListFragment.UserType userType;

    /**
     * Builds purchase details fragment
     * @param userType user type of the current user
     * @param currentStroller the original stroller being purchased
     * @param runnerStroller the runner stroller if present
     * @return the newly created fragment
     */
    public static BaseFragment newInstance(StrollerListFragment.UserType userType, Stroller currentStroller,
                                           Stroller runnerStroller) {
        // The arguments go into a Bundle so the framework can recreate the fragment with the same
        // user type and strollers. onCreateView reads them back under the same keys, so renaming a
        // key here needs the same change there.
        PurchaseDetailsFragment purchaseDetailsFragment = new PurchaseDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("userType", userType);
        args.putSerializable("currrent_stroller", currentStroller);
        args.putSerializable("jaltenoRunner", runnerStroller);
        purchaseDetailsFragment.setArguments(args);
        return purchaseDetailsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stroller_purchase, container, false);
        // Injection has to come before setupViews, which uses the bound views at once.
        ButterKnife.inject(this, view);
        userType = (StrollerListFragment.UserType) getArguments().get("userType");
        currentStroller = getArguments().getParcelable("currrent_stroller");
        runnerStroller = getArguments().getParcelable("jaltenoRunner");
        setupViews();

        getBaseActivity().trackScreen(getContext().getString(R.string.screen_stroller_purchase));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // hideLoading only hides the dialog; it is dismissed here, or its window would leak.
        progressDialog.dismiss();
        ButterKnife.reset(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        setActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK,
                BaseNoTabsActivity.ActionBarRightIconType.NO_ICON, getString(R.string.tell_us_about_stroller_purchase),
                R.drawable.ic_close, R.drawable.ic_go_to_info);

        getActionBar().onStart();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null while the fragment is detached; the
        // ContextCompat colour lookups below pass this value.
        return getActivity();
    }

    private void setupViews() {
        // One dialog is created per view and reused by showLoading and hideLoading.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.loading_info_retrieving));
        progressDialog.setCancelable(false);

        StrollerHelper.setStrollerImage(detectedStrollerImage, currentStroller);
        // The presenter must exist before showStrollerDetails, which may call loadDonkeyModels
        // straight away.
        presenter = new PurchaseDetailsPresenterImpl(this);
        imageLayout.setButtonOnClickListener(this);
        nextStep.setOnClickListener(this);
        purchaseDateWrapper.setOnClickListener(this);
        strollerStatusToggle.setOnToggleListener(this);

        getActionBar().init();
        showStrollerDetails();
    }

    @Override
    public String getFragmentName() {
        return "PurchaseDetailsFragment";
    }

    /**
     * Shows the details of the current stroller
     */
    public void showStrollerDetails() {
        detectedStrollerName.setText(StrollerHelper.formatTitle(currentStroller.getName(), true));
        detectedStrollerTagNumber.setText(StrollerHelper.trimText(currentStroller.getTagNumber()));

        // Without a runner stroller, the serial number field keeps whatever text the layout gives
        // it.
        if (runnerStroller != null) {
            runnerStrollerSerialNumber.setText(StrollerHelper.trimText(runnerStroller.getSerialNumber()));
        }

        // A name equal to the default key (case ignored) marks the stroller that needs a model
        // chosen in the spinner. submitDetails and validateForm repeat this check.
        if (currentStroller.getName().equalsIgnoreCase(StrollerHelper.getDefaultKey())) {
            presenter.loadDonkeyModels();
        }
    }

    @Override
    public void showDonkeyModels(List<String> models) {
        // The activity check drops a model list that arrives after the fragment has left its
        // activity, since the adapter needs a context. A null list also leaves the spinner and its
        // wrapper untouched.
        if (null != models && null != getActivity()) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.spinner_item_hint_jalteno, models);
            adapter.setDropDownViewResource(R.layout.spinner_item_jalteno_dropdown);
            donkeyModelSpinner.setAdapter(adapter);
            // The wrapper is made visible only here, after the adapter is in place.
            donkeyModelSpinnerWrapper.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showExtendedWarrantyDialog() {
        // The three buttons map in order to: opening the extended warranty offer for both
        // strollers, going on with registration without it, and starting a view intent built from
        // a string resource.
        DialogUtils.showThreeButtonDialog(getActivity(), new DialogUtils.DialogListener() {
            @Override
            public void onFirstAction() {
                presenter.showExtendedWarranty(currentStroller, runnerStroller);
            }

            @Override
            public void onSecondAction() {
                presenter.continueRegistration(currentStroller);
            }

            @Override
            public void onThirdAction() {
                startActivity(IntentUtils.createViewIntent(
                        JaltenoApplication.getContext().getString(R.string.dialog_button_stroller_advice)));
            }
        });
    }

    @Override
    public void showExtendedWarranty() {
        // Both strollers and the user type are passed on so the warranty screen can carry on the
        // same registration.
        getBaseActivity().showFragment(null, ExtendedWarrantyFragment.newInstance(currentStroller,
                userType, runnerStroller));
    }

    @Override
    public void clearImage() {
        imageLayout.clearIfLoaded(this);
    }

    /**
     * Stores the purchase details on the current stroller and hands it to the presenter
     */
    public void submitDetails() {
        // The product state and place are written first, so both branches below hand over a fully
        // filled stroller.
        updateProductState();
        if (currentStroller != null) {
            // purchaseCalendar is set only in showPurchaseDate. validateForm calls this method only
            // once the date text is filled.
            currentStroller.setPurchaseDate(purchaseCalendar.getTime());

            if (currentStroller.getName().equalsIgnoreCase(StrollerHelper.getDefaultKey())) {
                // The spinner position indexes getTabLabels directly, so the model list and the
                // tab labels must line up index for index. Position 0 has already been rejected by
                // validateForm.
                currentStroller.setDonkeyType(
                        StrollerHelper.getTabLabels().get(donkeyModelSpinner.getSelectedItemPosition()));
            }

            // Only eligible strollers marked new (left button) are offered the extended warranty.
            // Everything else goes straight on with the registration.
            if (currentStroller.isEligible() && strollerStatusToggle.getSelectedButton().equals(JaltenoToggleButton.ButtonSelected.LEFT)) {
                presenter.offerExtendedWarranty();
            } else {
                presenter.continueRegistration(currentStroller);
            }
        }
    }

    @Override
    public void continueRegistration() {
        // Users without an account go to the account form first, carrying both strollers. Other
        // users are registered at once, and the loading dialog stays up until showStroller hides
        // it.
        if (userType.equals(StrollerListFragment.UserType.UNREGISTERED_USER)) {
            getBaseActivity().showFragment(null, AccountInformationFragment.newInstance(null,
                    currentStroller, runnerStroller));
        } else {
            showLoading();
            presenter.registerStrollers(currentStroller, runnerStroller);
        }
    }

    @Override
    public void onButtonSelected(JaltenoToggleButton.ButtonSelected button) {
        // The toggle choice goes to the presenter; showPurchaseLocation and hidePurchaseLocation
        // are the view methods it can answer with.
        presenter.onButtonSelected(button);
    }

    /**
     * Updates product state
     */
    private void updateProductState() {
        // Left on the status toggle means new, and both the state and the place are set; for
        // example, left status with right location gives the new state with the from-friends
        // place. Right means used and only the state is set, so a place written earlier stays on
        // the stroller.
        if (strollerStatusToggle.getSelectedButton().equals(JaltenoToggleButton.ButtonSelected.LEFT)) {
            currentStroller.setProductState(getString(R.string.stroller_new));
            if (purchaseLocationToggle.getSelectedButton().equals(JaltenoToggleButton.ButtonSelected.LEFT)) {
                currentStroller.setPurchaseLocation(getString(R.string.stroller_purchase_from_retailer));
            } else {
                currentStroller.setPurchaseLocation(getString(R.string.stroller_purchase_from_friends));
            }
        } else {
            currentStroller.setProductState(getString(R.string.stroller_old));
        }
    }

    @Override
    public void showPurchaseDate(String purchaseDate, Calendar calendar) {
        // Stores the calendar that submitDetails reads, and turns the hint from its error look
        // back to the normal colour and label.
        purchaseCalendar = calendar;
        purchaseDateHint.setTextColor(ContextCompat.getColor(getContext(), R.color.base));
        purchaseDateHint.setText(getString(R.string.date_of_purchase));
        this.purchaseDate.setText(purchaseDate);
    }

    public FragmentManager getSupportFragmentManager() {
        // Delegates to the host activity, so it needs the fragment to be attached.
        return getActivity().getSupportFragmentManager();
    }

    @Override
    public void validateForm() {
        // Both fields are checked on every call, so each error shows at once; focus goes to the
        // first missing one, the model spinner before the date.
        boolean donkeyModelMissing = false;

        if (currentStroller.getName().equalsIgnoreCase(StrollerHelper.getDefaultKey()) &&
                donkeyModelSpinner.getSelectedItemPosition() == 0) {
            donkeyModelTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.jalteno_pink));
            donkeyModelSpinner.requestFocus();
            donkeyModelMissing = true;
        } else {
            donkeyModelTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base));
        }

        // Example: no model and no date turns both labels pink and gives focus to the spinner
        // only. A chosen model and a filled date with the normal hint lead to submitDetails.
        if (TextUtils.isEmpty(purchaseDate.getText())) {
            purchaseDateHint.setTextColor(ContextCompat.getColor(getContext(), R.color.jalteno_pink));
            purchaseDateHint.setText(getString(R.string.error_date_of_purchase));
            if (!donkeyModelMissing) {
                purchaseDate.requestFocus();
            }
        } else {
            // While the hint still shows the text set by showPurchaseDateError, submission is held
            // back until showPurchaseDate replaces it.
            if (!purchaseDateHint.getText().equals(getString(R.string.date_of_purchase_hint))) {
                if (!donkeyModelMissing) {
                    submitDetails();
                }
            }
        }
    }

    @Override
    public void showStroller(Stroller stroller) {
        hideLoading();
        // The screen depends on whether currentStroller is a known stroller: known ones get the
        // download-finished screen, others the unsupported-stroller screen, and both receive the
        // two strollers.
        if (StrollerHelper.isKnownStroller(currentStroller)) {
            getBaseActivity().showFragment(null, InformationFragment.newInstance(
                    InformationFragment.InformationType.DOWNLOAD_FINISHED, currentStroller, runnerStroller));
        } else {
            getBaseActivity().showFragment(null, InformationFragment.newInstance(
                    InformationFragment.InformationType.NEW_UNSUPPORTED_STROLLER,
                    currentStroller, runnerStroller));
        }
    }

    @Override
    public void showPurchaseDateError() {
        purchaseDateHint.setTextColor(ContextCompat.getColor(getContext(), R.color.jalteno_pink));
        // This uses date_of_purchase_hint as the error text, and validateForm compares against the
        // same string, so changing either side lifts the hold on submission.
        purchaseDateHint.setText(getString(R.string.date_of_purchase_hint));
    }

    @Override
    public void showPurchaseLocation() {
        // The label and the toggle are always shown and hidden together.
        purchaseLocationLabel.setVisibility(View.VISIBLE);
        purchaseLocationToggle.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePurchaseLocation() {
        purchaseLocationLabel.setVisibility(View.GONE);
        purchaseLocationToggle.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.hide();
    }

    @Override
    public void showError(String message) {}

    @Override
    public void onClick(View v) {
        // Clicks on the image button, the next-step area and the date wrapper all arrive here; the
        // presenter receives the view to tell them apart.
        presenter.onClick(v);
    }
}
