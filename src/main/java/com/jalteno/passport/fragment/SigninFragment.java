/*
 * Shows the e-mail and password sign-in form and hands the entered values to a SignInPresenter. As
 * its SignInView, it reflects the presenter's results: a spinner while loading, error markers on
 * each field, an info dialog, or a switch to the registered user's stroller list. Views are bound
 * in onCreateView before the presenter is built, so every view callback can reach them. Typed text
 * is copied into savedEmail and savedPassword on pause and written back on start, which keeps it
 * while this fragment instance lives.
 */
package com.jalteno.passport.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.custom.EditTextJalteno;
import com.jalteno.passport.custom.FloatLabelLayout;
import com.jalteno.passport.helpers.DialogUtils;
import com.jalteno.passport.helpers.IntentUtils;
import com.jalteno.passport.helpers.ScreenHelper;
import com.jalteno.passport.mvp.presenter.SignInPresenter;
import com.jalteno.passport.mvp.presenter.impl.SignInPresenterImpl;
import com.jalteno.passport.mvp.view.SignInView;

public class SigninFragment extends BaseFragment implements SignInView {
    FloatLabelLayout mailWrapper;
    EditTextJalteno mailField;
    ImageView mailError;
    FloatLabelLayout passwordWrapper;
    EditTextJalteno passwordField;
    ImageView passwordError;

    private SignInPresenter presenter;
    private ProgressDialog progressDialog;
    /**
     * Both stay empty until the first onPause, so onStart on a fresh instance writes empty text
     * into both fields.
     */
    private String savedEmail = "";
    private String savedPassword = "";
    /**
     * Set by showEmailError so that a later password error does not take focus from the mail
     * field. Cleared by clearErrors.
     */
    private boolean emailErrorShown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signin, container, false);
        ButterKnife.inject(this, view);
        // Built once per view creation and reused by showLoading and hideLoading for every sign-in
        // attempt.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.please_wait));

        // Created after ButterKnife.inject, so no presenter callback can reach a field that is
        // still null.
        presenter = new SignInPresenterImpl(this);
        getActionBar().setup();
        getBaseActivity().trackScreen(this.getContext().getString(R.string.screen_sign_in));

        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        setActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK, BaseNoTabsActivity.ActionBarRightIconType.NO_ICON, getString(R.string.title_sign_in), R.drawable.bg_actionbar_registration, R.drawable.back_button);
        getActionBar().start();

        // Restores what onPause captured; on a first start both values are empty, which leaves the
        // fields blank.
        mailField.setText(savedEmail);
        passwordField.setText(savedPassword);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Captured here and not in onSaveInstanceState, which only calls super, so the text
        // survives pauses but not the loss of this fragment instance.
        savedEmail = mailField.getText().toString();
        savedPassword = passwordField.getText().toString();
        getActionBar().pause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getFragmentName() {
        return "SignInFragment";
    }

    /**
     * Hides the keyboard and resets every error marker before asking the presenter, so markers
     * from an earlier attempt never stay beside this attempt's ones.
     */
    protected void signIn() {
        ScreenHelper.hideKeyboard(getActivity());
        clearErrors();
        presenter.signIn(mailField.getText().toString(), passwordField.getText().toString());
    }

    protected void forgotPassword() {
        // The address comes from a string resource, and the page opens in whatever activity
        // handles the view intent.
        Intent viewIntent = IntentUtils.createViewIntent(JaltenoApplication.getContext().getString(R.string.forgot_password_url));
        startActivity(viewIntent);
    }

    /**
     * Opens stroller registration for an unregistered user; the cast means the host activity must
     * be a BaseNoTabsActivity.
     */
    protected void newAccount() {
        ((BaseNoTabsActivity) getActivity()).showFragment(null, RegisterStrollerFragment.newInstance(StrollerListFragment.UserType.UNREGISTERED_USER));
    }

    //SignInView
    @Override
    public void showStrollerList() {
        // Hides the keyboard before the stroller list is shown with REGISTERED_USER, the path a
        // successful sign-in takes.
        ScreenHelper.hideKeyboard(getActivity());
        ((BaseNoTabsActivity) getActivity()).showFragment(null, StrollerListFragment.newInstance(StrollerListFragment.UserType.REGISTERED_USER));
    }

    @Override
    public void showLoading() {
        // The check covers the case where progressDialog is still null because onCreateView has
        // not run yet.
        if (progressDialog != null)
            progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showEmailError() {
        mailError.setVisibility(View.VISIBLE);
        // The wrapper shows the error text in place of its label until clearErrors puts the label
        // back with setLabel.
        mailWrapper.setError(getContext().getString(R.string.signin_email_error));
        mailField.setDefaultBackground();
        mailField.requestFocus();
        emailErrorShown = true;
    }

    @Override
    public void showPasswordError() {
        passwordError.setVisibility(View.VISIBLE);
        passwordWrapper.setError(getContext().getString(R.string.form_password_error));
        passwordField.setDefaultBackground();
        if (!emailErrorShown)
            passwordField.requestFocus();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so this is null while the fragment is detached, and the
        // getString calls made through it depend on that.
        return getActivity();
    }

    @Override
    public void showError(String message) {
        DialogUtils.showInfoDialog(getActivity(), message);
    }

    @Override
    public void clearErrors() {
        // Undoes each step of showEmailError and showPasswordError and resets the flag, so a new
        // attempt lets the password field take focus again.
        mailError.setVisibility(View.GONE);
        mailWrapper.setLabel(getContext().getString(R.string.form_email));
        mailField.setFocusedBackground();
        passwordError.setVisibility(View.GONE);
        passwordWrapper.setLabel(getContext().getString(R.string.form_password));
        passwordField.setFocusedBackground();
        emailErrorShown = false;
    }
}
