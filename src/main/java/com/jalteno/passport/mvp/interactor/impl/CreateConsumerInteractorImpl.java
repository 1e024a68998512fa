/*
 * Registers a new consumer account by posting the email as both login and login confirmation,
 * together with the password. On success the returned consumer gets a Basic credential built from
 * its login and the entered password. It is then saved locally and passed to the listener, and
 * AuthenticateConsumerInteractorImpl later sends that credential. HTTP 409 maps to the
 * email-conflict message; every other failure, including one with no response at all, maps to the
 * generic registration error.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.api.ApiManager;
import com.jalteno.passport.helpers.ApiHelper;
import com.jalteno.passport.model.api.body.NewConsumerRequestBody;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.interactor.CreateConsumerInteractor;
import com.jalteno.passport.mvp.listener.RegisterConsumerListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import java.net.HttpURLConnection;

public class CreateConsumerInteractorImpl implements CreateConsumerInteractor {

    @Override
    public void createConsumer(final String email, final String password, final RegisterConsumerListener listener) {
        NewConsumerRequestBody requestBody = new NewConsumerRequestBody();

        requestBody.setLogin(email);
        // The confirmation comes from the same email, so the two fields never differ.
        requestBody.setLoginConfirmation(email);
        requestBody.setPassword(password);

        ApiManager.getJaltenoService().newConsumer(requestBody, new Callback<Consumer>() {
            public void success(Consumer consumer, Response response) {
                handleCreated(consumer, response);
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure without a response has no status, so the response is checked before
                // reading one.
                if (error != null && error.getResponse() != null) {
                    switch (error.getResponse().getStatus()) {
                        case HttpURLConnection.HTTP_CONFLICT:
                            listener.onError(JaltenoApplication.getContext().getString(R.string.emailConflictRegisterError));
                            break;
                        default:
                            listener.onError(JaltenoApplication.getContext().getString(R.string.failedToRegisterError));
                    }
                } else {
                    listener.onError(JaltenoApplication.getContext().getString(R.string.failedToRegisterError));
                }
            }

            public void handleCreated(Consumer consumer, Response response) {
                // Combines the login the server returned with the password captured from the
                // enclosing call.
                consumer.setBasicAuthentication("Basic " + ApiHelper.basicAuthHeader(consumer.getLogin(), password));
                // Saved before the listener runs, so a listener that reads the stored consumer
                // finds it.
                consumer.save();

                listener.onConsumerRegistered(consumer);
            }
        });
    }

}
