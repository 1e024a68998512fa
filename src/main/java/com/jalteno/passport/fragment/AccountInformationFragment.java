/*
 * Shows the sign-up form for email, password and privacy-policy consent, acting as the view side
 * of AccountInformationPresenterImpl. onCreate reads the warranty and two strollers from the
 * arguments. onCreateView inflates and injects the views, builds the progress dialog and
 * presenter, and underlines the policy link. Clicks on the submit layout go to the presenter.
 * submitForm clears earlier errors, stores the typed text and passes the three input views to the
 * presenter, which answers through the error, loading, showError and showStroller callbacks. Typed
 * email and password are carried from onStop to the next onStart in two string fields.
 */
package com.jalteno.passport.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.custom.EditTextJalteno;
import com.jalteno.passport.custom.FloatLabelLayout;
import com.jalteno.passport.custom.PrivacyPopUpDialog;
import com.jalteno.passport.helpers.DialogUtils;
import com.jalteno.passport.helpers.ScreenHelper;
import com.jalteno.passport.helpers.StrollerHelper;
import com.jalteno.passport.model.ExtendedWarranty;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.presenter.AccountInformationPresenter;
import com.jalteno.passport.mvp.presenter.impl.AccountInformationPresenterImpl;
import com.jalteno.passport.mvp.view.AccountInformationView;

/**
 * The fragment with fields for entering data for User
 * account information such as email, password.
 */
public class AccountInformationFragment extends BaseFragment implements View.OnClickListener, AccountInformationView
{
    /**
     * These are package-private so AccountInformationFragment$$ViewInjector can assign them. They
     * are null until onCreateView injects them and again after reset.
     */
    EditTextJalteno accountEmailField;
    FloatLabelLayout accountEmailWrapper;
    ImageView accountEmailErrorIcon;
    EditTextJalteno passwordField;
    ImageView passwordErrorIcon;
    FloatLabelLayout passwordWrapper;
    LinearLayout submitLayout;
    TextView checkBoxError;
    CheckBox privacyCheckBox;
    TextView privacyPolicyLink;

    /**
     * Created in setupViews, so it is null before onCreateView.
     */
    private AccountInformationPresenter presenter;
    /**
     * Both stay null if the fragment was built without arguments. runnerStroller is passed on to
     * InformationFragment in showStroller.
     */
    private Stroller currentStroller, runnerStroller;
    /**
     * Handed to the presenter's constructor in setupViews.
     */
    private ExtendedWarranty extendedWarranty;
    private ProgressDialog progressDialog;
    // Form values kept so they can be restored in onStart
    private String savedEmail = "";
    private String savedPassword = "";

    @Override
    public String getFragmentName()
    {
        return "AccountInformationFragment";
    }

    /**
     * The three keys must match those read in onCreate exactly, including the "currrent_stroller"
     * spelling. All three values are stored with putSerializable.
     */
    public static AccountInformationFragment newInstance(ExtendedWarranty extendedWarranty, Stroller stroller, Stroller runnerStroller)
    {
        Bundle args = new Bundle();
        args.putSerializable("extended_warranty", extendedWarranty);
        args.putSerializable("currrent_stroller", stroller);
        args.putSerializable("jaltenoRunner", runnerStroller);

        AccountInformationFragment fragment = new AccountInformationFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments, the warranty and both strollers remain null.
        if (getArguments() != null)
        {
            extendedWarranty = (ExtendedWarranty) getArguments().getSerializable("extended_warranty");
            currentStroller = (Stroller) getArguments().getSerializable("currrent_stroller");
            runnerStroller = (Stroller) getArguments().getParcelable("jaltenoRunner");
        }
    }

    @Override
    public void onStart()
    {
        // onStart runs after onCreateView, so the injected fields are already set here. Until the
        // first submit or stop, both saved values are empty strings and the form shows empty.
        super.onStart();

        accountEmailField.setText(savedEmail);
        passwordField.setText(savedPassword);
    }

    @Override
    public void onStop()
    {
        // Keeps what was typed, so the next onStart refills the form with it.
        savedEmail = accountEmailField.getText().toString();
        savedPassword = passwordField.getText().toString();
        super.onStop();
    }

    /**
     * The UnderlineSpan covers the whole string, from index 0 to its length, with flags 0.
     * privacyPolicyLink must already be injected.
     */
    private void setupPrivacyLink()
    {
        String textLink = getString(R.string.account_privacy_policy_link);
        SpannableString spannableContent = new SpannableString(textLink);
        spannableContent.setSpan(new UnderlineSpan(), 0, textLink.length(), 0);
        privacyPolicyLink.setText(spannableContent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_account_information, container, false);
        // This call has to come before setupViews and setupPrivacyLink, since both use the bound
        // fields.
        ButterKnife.inject(this, rootView);

        setupViews();

        getBaseActivity().trackScreen(getContext().getString(R.string.screen_sign_up));

        setupPrivacyLink();

        return rootView;
    }

    private void setupViews()
    {
        // A new non-cancelable spinner is built on each view creation, so the user cannot dismiss
        // it while the presenter works.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);

        ScreenHelper.setupCheckBox(privacyCheckBox);

        // onCreate has already run, so extendedWarranty holds the value from the arguments, or
        // null.
        presenter = new AccountInformationPresenterImpl(this, extendedWarranty);
        submitLayout.setOnClickListener(this);

        setActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK,
                BaseNoTabsActivity.ActionBarRightIconType.NO_ICON,
                getString(R.string.title_create_account),
                R.drawable.bg_actionbar_registration,
                R.drawable.back_button);

        // getActionBar returns null when no activity is attached. Here the fragment is attached,
        // since onCreateView is running.
        getActionBar().showDivider();
    }

    /**
     * Sets three things (error icon, wrapper error text, default background), and resetForm
     * reverses exactly these.
     */
    @Override
    public void showEmailError()
    {
        accountEmailErrorIcon.setVisibility(View.VISIBLE);
        accountEmailWrapper.setError(getContext().getString(R.string.account_email_error));
        accountEmailField.setDefaultBackground();
    }

    @Override
    public void showPasswordMissingError()
    {
        passwordErrorIcon.setVisibility(View.VISIBLE);
        passwordWrapper.setError(getContext().getString(R.string.form_password_error));
        passwordField.setDefaultBackground();
    }

    /**
     * Uses the same message and styling as showPasswordMissingError, so the user sees the two
     * cases identically.
     */
    @Override
    public void showPasswordTooShortError()
    {
        passwordErrorIcon.setVisibility(View.VISIBLE);
        passwordWrapper.setError(getContext().getString(R.string.form_password_error));
        passwordField.setDefaultBackground();
    }

    @Override
    public void showPrivacyNotAcceptedError()
    {
         // Only shows the text. resetForm hides it with GONE.
         checkBoxError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStroller(Stroller stroller)
    {
        // A known stroller leads to DOWNLOAD_FINISHED and any other stroller to
        // NEW_UNSUPPORTED_STROLLER. Both pass along the runner stroller from the arguments.
        if (StrollerHelper.isKnownStroller(stroller))
        {
            getBaseActivity().showFragment(null, InformationFragment.newInstance(
                            InformationFragment.InformationType.DOWNLOAD_FINISHED,
                    stroller, runnerStroller));
        }
        else
        {
            getBaseActivity().showFragment(null, InformationFragment.newInstance(
                            InformationFragment.InformationType.NEW_UNSUPPORTED_STROLLER,
                    stroller, runnerStroller));
        }
    }

    @Override
    public void onClick(View view)
    {
        // Within this fragment only submitLayout registers this listener, so the presenter
        // receives that view.
        presenter.onClick(view);
    }

    @Override
    public void submitForm()
    {
        // Clearing first removes errors from an earlier attempt before the presenter can report
        // new ones.
        resetForm();

        // Captures the submitted text. onStop later overwrites it with whatever the fields hold
        // then.
        savedEmail = accountEmailField.getText().toString();
        savedPassword = passwordField.getText().toString();

        // The presenter receives the views themselves, not their text, so it reads the values and
        // checkbox state itself.
        presenter.submitForm(accountEmailField, passwordField, privacyCheckBox);
    }

    @Override
    public Stroller getStroller()
    {
        return currentStroller;
    }

    @Override
    public Stroller getRunnerStroller()
    {
        return runnerStroller;
    }

    @Override
    public void showLoading()
    {
        // Before setupViews has run the dialog is null, and this call does nothing.
        if (progressDialog != null)
        {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading()
    {
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String errorMessage)
    {
        DialogUtils.showInfoDialog(getActivity(), errorMessage);
    }

    @Override
    public Context getContext()
    {
        // Returns the activity, so it is null while detached. The error methods and resetForm use
        // it for string lookups.
        return getActivity();
    }

    // Long click on the root view is not consumed
    protected boolean onFillInFormLongClick()
    {
        return false;
    }

    public void resetForm()
    {
        // Undoes every show*Error method. clearError gets the plain field label, and the
        // backgrounds return to their focused look.
        checkBoxError.setVisibility(View.GONE);

        accountEmailWrapper.clearError(getContext().getString(R.string.form_email));
        accountEmailErrorIcon.setVisibility(View.GONE);
        accountEmailField.setFocusedBackground();

        passwordWrapper.clearError(getContext().getString(R.string.form_password));
        passwordErrorIcon.setVisibility(View.GONE);
        passwordField.setFocusedBackground();
    }

    protected void showPrivacyPolicy()
    {
        // Triggered by the link listener set in the injector. The dialog is shown through the
        // activity's FragmentManager under the tag "pop_up_dialog".
        PrivacyPopUpDialog popUpDialog = PrivacyPopUpDialog.newInstance();

        popUpDialog.show(getActivity().getFragmentManager(), "pop_up_dialog");
    }
}
