/*
 * Binds the sign-in screen's views to a SigninFragment's fields and connects its three buttons to
 * fragment methods, for ButterKnife to call. inject looks up each view by resource id through the
 * Finder, casts it to the field's type and stores it in the target. reset nulls the six view
 * fields again, but the click listeners stay attached to the views themselves. The description
 * strings passed to findRequiredView do not affect the binding; they only label the lookup when a
 * view cannot be found.
 */
package com.jalteno.passport.fragment;

import com.jalteno.passport.R;

public class SigninFragment$$ViewInjector {

    /**
     * Clears only the view fields, so the fragment drops its references after its view goes away;
     * the listeners that inject set are left on the views.
     */
    public static void reset(com.jalteno.passport.fragment.SigninFragment target) {
        target.mailWrapper = null;
        target.mailField = null;
        target.mailError = null;
        target.passwordWrapper = null;
        target.passwordField = null;
        target.passwordError = null;
    }

    /**
     * Every lookup is required, so a layout lacking one of these ids stops injection at that
     * lookup, and fields assigned before it stay set.
     */
    public static void inject(butterknife.ButterKnife.Finder finder, final com.jalteno.passport.fragment.SigninFragment target, Object source) {
        android.view.View view;
        view = finder.findRequiredView(source, R.id.signin_mail_wrapper, "field 'mSigninMailWrapper'");
        // The cast throws ClassCastException if the layout holds a different view type under this
        // id; the same holds for each cast below.
        target.mailWrapper = (com.jalteno.passport.custom.FloatLabelLayout) view;
        view = finder.findRequiredView(source, R.id.signin_mail_et, "field 'mSigninMailEt'");
        target.mailField = (com.jalteno.passport.custom.EditTextJalteno) view;
        view = finder.findRequiredView(source, R.id.signin_mail_error, "field 'mSigninMailNameError'");
        target.mailError = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.signin_password_wrapper, "field 'mSigninPasswordWrapper'");
        target.passwordWrapper = (com.jalteno.passport.custom.FloatLabelLayout) view;
        view = finder.findRequiredView(source, R.id.signin_password_et, "field 'mSigninPasswordEt'");
        target.passwordField = (com.jalteno.passport.custom.EditTextJalteno) view;
        view = finder.findRequiredView(source, R.id.signin_password_error, "field 'mSigninPasswordError'");
        target.passwordError = (android.widget.ImageView) view;
        // The listener captures target, which is why the parameter is final; each tap calls signIn
        // on that fragment.
        view = finder.findRequiredView(source, R.id.signin_button, "method 'signInUser'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View clickedView
                    ) {
                        target.signIn();
                    }
                });
        // Taps here open the forgot-password page through the fragment rather than signing in.
        view = finder.findRequiredView(source, R.id.signin_forgot_password, "method 'forgotPassword'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View clickedView
                    ) {
                        target.forgotPassword();
                    }
                });
        // The third button leads to registration through target.newAccount.
        view = finder.findRequiredView(source, R.id.signin_new_account, "method 'newAccount'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View clickedView
                    ) {
                        target.newAccount();
                    }
                });
    }
}
