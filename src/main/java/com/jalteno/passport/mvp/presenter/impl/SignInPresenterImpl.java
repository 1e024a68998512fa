/*
 * Validates sign-in input locally and calls SignInInteractor only when both fields pass, moving to
 * the stroller list on success.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.text.TextUtils;

import com.jalteno.passport.helpers.ValidationHelper;
import com.jalteno.passport.mvp.interactor.SignInInteractor;
import com.jalteno.passport.mvp.interactor.impl.SignInInteractorImpl;
import com.jalteno.passport.mvp.listener.BaseListener;
import com.jalteno.passport.mvp.presenter.SignInPresenter;
import com.jalteno.passport.mvp.view.SignInView;

public class SignInPresenterImpl implements SignInPresenter {

    private SignInView view;
    private SignInInteractor interactor;


    public SignInPresenterImpl(SignInView view) {
        this.view = view;
        interactor = new SignInInteractorImpl();
    }


    @Override
    public void signIn(String username, String password) {
        // Both checks always run, so an invalid email and a short password are reported together
        // before any request is made.
        boolean hasErrors = false;
        // isValidEmail is evaluated before the emptiness check, so it also receives null or empty
        // input.
        if (!ValidationHelper.isValidEmail(username) || TextUtils.isEmpty(username)) {
            view.showEmailError();
            hasErrors = true;
        }
        // Only length is checked. For example, "abc12" (5 characters) fails and "abc123" passes.
        if (TextUtils.isEmpty(password) || (password.length() < 6)) {
            view.showPasswordError();
            hasErrors = true;
        }

        if (!hasErrors) {
            view.showLoading();
            interactor.signIn(username, password, new BaseListener() {
                @Override
                public void onEmpty() {
                    view.hideLoading();
                    view.showStrollerList();
                }

                @Override
                public void onError(String message) {
                    view.hideLoading();
                    // clearErrors runs before showError, so field errors left from earlier
                    // attempts are removed when the server message appears.
                    view.clearErrors();
                    view.showError(message);
                }
            });
        }
    }
}
