/*
 * Validates an account form and, when it passes, runs a chain of interactor calls. The chain
 * creates a consumer, authenticates it, fetches it, updates it with the ExtendedWarranty,
 * registers the warranty, and finally registers the view's stroller and runner stroller. Each step
 * starts from the success callback of the previous listener, so the order is fixed and a later
 * step never runs after an earlier one fails. The consumer is shared through JaltenoApplication:
 * its stored instance is updated and saved between steps and passed to the following calls. Any
 * failure hides the loading indicator and shows the error message.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.model.ExtendedWarranty;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.interactor.AuthenticateConsumerInteractor;
import com.jalteno.passport.mvp.interactor.CreateConsumerInteractor;
import com.jalteno.passport.mvp.interactor.FormValidateInteractor;
import com.jalteno.passport.mvp.interactor.GetConsumerInteractor;
import com.jalteno.passport.mvp.interactor.RegisterConsumerStrollerInteractor;
import com.jalteno.passport.mvp.interactor.UpdateConsumerInteractor;
import com.jalteno.passport.mvp.interactor.impl.AuthenticateConsumerInteractorImpl;
import com.jalteno.passport.mvp.interactor.impl.CreateConsumerInteractorImpl;
import com.jalteno.passport.mvp.interactor.impl.FormValidateInteractorImpl;
import com.jalteno.passport.mvp.interactor.impl.GetConsumerInteractorImpl;
import com.jalteno.passport.mvp.interactor.impl.RegisterConsumerStrollerInteractorImpl;
import com.jalteno.passport.mvp.interactor.impl.UpdateConsumerInteractorImpl;
import com.jalteno.passport.mvp.listener.BaseListener;
import com.jalteno.passport.mvp.listener.RegisterConsumerListener;
import com.jalteno.passport.mvp.listener.RegisterStrollerListener;
import com.jalteno.passport.mvp.presenter.AccountInformationPresenter;
import com.jalteno.passport.mvp.view.AccountInformationView;
import com.ivankocijan.magicviews.views.MagicEditText;

public class AccountInformationPresenterImpl implements AccountInformationPresenter {

    private AuthenticateConsumerInteractor authenticateConsumerInteractor;
    private FormValidateInteractor formValidator;
    private AccountInformationView view;
    private ExtendedWarranty extendedWarranty;
    private CreateConsumerInteractor createConsumerInteractor;
    private GetConsumerInteractor getConsumerInteractor;
    private UpdateConsumerInteractor updateConsumerInteractor;
    private RegisterConsumerStrollerInteractor registerConsumerStrollerInteractor;

    /**
     * The ExtendedWarranty given here is used by the update, warranty registration and stroller
     * registration steps.
     */
    public AccountInformationPresenterImpl(AccountInformationView view, ExtendedWarranty extendedWarranty) {
        this.view = view;
        this.formValidator = new FormValidateInteractorImpl();
        this.updateConsumerInteractor = new UpdateConsumerInteractorImpl();
        this.createConsumerInteractor = new CreateConsumerInteractorImpl();
        this.authenticateConsumerInteractor = new AuthenticateConsumerInteractorImpl();
        this.getConsumerInteractor = new GetConsumerInteractorImpl();
        this.registerConsumerStrollerInteractor = new RegisterConsumerStrollerInteractorImpl();
        this.extendedWarranty = extendedWarranty;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clicks on the submit layout are passed to the view's submitForm, and any other id is
            // ignored.
            case R.id.account_info_sumbit_layout:
                view.submitForm();
                break;
        }
    }

    @Override
    public void submitForm(MagicEditText etUserName, MagicEditText etPassword, CheckBox checkButton) {
        // Every check runs even after one fails, so the view can show all field errors at once;
        // hasError only decides whether the request is sent.
        boolean hasError = false;
        if (!formValidator.isEmailValid(etUserName.getText().toString())) {
            view.showEmailError();
            hasError = true;
        }
        // An empty password gets the missing-password error and skips the length check, so the two
        // password errors are never shown together.
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            view.showPasswordMissingError();
            hasError = true;
        } else if (!formValidator.isLengthValid(etPassword, 6)) {
            view.showPasswordTooShortError();
            hasError = true;
        }
        if (!checkButton.isChecked()) {
            view.showPrivacyNotAcceptedError();
            hasError = true;
        }
        // For example, a bad email plus an unticked checkbox shows two errors and sends no
        // request.
        if (!hasError) {
            view.showLoading();
            // createConsumerListener receives the result of this request and starts the rest of
            // the chain.
            createConsumerInteractor.createConsumer(etUserName.getText().toString(), etPassword.getText().toString(), createConsumerListener);
        }
    }

    private void showRegisteredStroller(Stroller stroller) {
        view.hideLoading();
        view.showStroller(stroller);
    }

    /**
     * Each listener field below handles one step of the chain. The fields are initialized before
     * the constructor body runs, and each one refers to the next listener only when its callback
     * fires, so their declaration order does not matter.
     */
    private RegisterConsumerListener createConsumerListener = new RegisterConsumerListener() {
        @Override
        public void onEmpty() {

        }

        @Override
        public void onConsumerRegistered(Consumer consumer) {
            consumer.save();
            authenticateConsumerInteractor.authenticateConsumer(consumer, authenticateListener);
        }

        @Override
        public void onError(String msg) {
            // Every onError in this class takes the same two steps, which ends the chain at
            // whichever request failed.
            view.hideLoading();
            view.showError(msg);
        }
    };

    private RegisterConsumerListener authenticateListener = new RegisterConsumerListener() {
        @Override
        public void onEmpty() {

        }

        @Override
        public void onConsumerRegistered(Consumer consumer) {
            // Only the id and the authentication token from the response are copied onto the
            // stored consumer, which keeps its other values, and the result is saved before the
            // next request uses it.
            Consumer storedConsumer = JaltenoApplication.getConsumer();
            storedConsumer.setConsumerId(consumer.getConsumerId());
            storedConsumer.setAuthenticationToken(consumer.getAuthenticationToken());
            storedConsumer.save();

            getConsumerInteractor.getConsumer(JaltenoApplication.getConsumer(), getConsumerListener);
        }

        @Override
        public void onError(String msg) {
            view.hideLoading();
            view.showError(msg);
        }
    };

    private RegisterConsumerListener getConsumerListener = new RegisterConsumerListener() {
        @Override
        public void onEmpty() {

        }

        @Override
        public void onConsumerRegistered(Consumer consumer) {
            // This step copies only the consumer id, not the token, before the update with the
            // ExtendedWarranty is sent.
            Consumer storedConsumer = JaltenoApplication.getConsumer();
            storedConsumer.setConsumerId(consumer.getConsumerId());
            storedConsumer.save();
            updateConsumerInteractor.updateConsumer(JaltenoApplication.getConsumer(), extendedWarranty, updateConsumerListener);
        }

        @Override
        public void onError(String msg) {
            view.hideLoading();
            view.showError(msg);
        }
    };

    private RegisterConsumerListener updateConsumerListener = new RegisterConsumerListener() {
        @Override
        public void onEmpty() {

        }

        @Override
        public void onConsumerRegistered(Consumer consumer) {
            // The consumer returned by the update is not used; the warranty registration receives
            // the stored consumer.
            registerConsumerStrollerInteractor.registerWarranty(JaltenoApplication.getConsumer(), extendedWarranty, registerConsumerStrollerListener);
        }

        @Override
        public void onError(String msg) {
            view.hideLoading();
            view.showError(msg);
        }
    };

    /**
     * This is a BaseListener, so success from registerWarranty arrives through onEmpty, which
     * starts the stroller registration.
     */
    private BaseListener registerConsumerStrollerListener = new BaseListener() {
        @Override
        public void onEmpty() {
            // Both strollers are read from the view at this moment, so they must still be
            // available from it when the warranty step finishes.
            registerConsumerStrollerInteractor.registerConsumerStroller(extendedWarranty, JaltenoApplication.getConsumer(), view.getStroller(), view.getRunnerStroller(), strollerRegistrationListener);
        }

        @Override
        public void onError(String msg) {
            view.hideLoading();
            view.showError(msg);
        }
    };

    private RegisterStrollerListener strollerRegistrationListener = new RegisterStrollerListener() {

        @Override
        public void onEmpty() {

        }

        @Override
        public void onStrollerRegistered(Stroller stroller) {
            // Final step: the loading indicator is hidden and the registered stroller is shown.
            showRegisteredStroller(stroller);
        }

        @Override
        public void onError(String msg) {
            view.hideLoading();
            view.showError(msg);
        }
    };
}
