/*
 * Signs a consumer in with HTTP Basic credentials through the remote service. On success it
 * replaces any stored consumer with the returned one, storing both the token from the response
 * headers and the Basic header for later requests; on failure it maps a 401 to the login-failed
 * message and everything else to the unknown-error message.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.api.ApiManager;
import com.jalteno.passport.helpers.ApiHelper;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.interactor.SignInInteractor;
import com.jalteno.passport.mvp.listener.BaseListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import java.net.HttpURLConnection;

/**
 * Interactor implementation for signing in
 */
public class SignInInteractorImpl implements SignInInteractor {


    @Override
    public void signIn(final String email, final String password, final BaseListener listener) {
        // The header is "Basic " followed by whatever ApiHelper.basicAuthHeader builds from email
        // and password.
        ApiManager.getJaltenoService().authenticateConsumer("Basic " + ApiHelper.basicAuthHeader(email, password),
                new Callback<Consumer>() {
                    @Override
                    public void success(Consumer consumer, Response response) {
                        onSignedIn(consumer, response);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // No HTTP response, for example a network failure, cannot be a bad
                        // password and gets the generic error.
                        if (error != null && error.getResponse() != null) {
                            switch (error.getResponse().getStatus()) {
                                // Only 401 means wrong credentials; any other status such as 500
                                // falls to the generic message.
                                case HttpURLConnection.HTTP_UNAUTHORIZED:
                                    listener.onError(JaltenoApplication.getContext().getString(R.string.login_failed));
                                    break;
                                default:
                                    listener.onError(JaltenoApplication.getContext().getString(R.string.unknown_error));
                            }
                        } else {
                            listener.onError(JaltenoApplication.getContext().getString(R.string.unknown_error));
                        }
                    }

                    public void onSignedIn(Consumer consumer, Response response) {
                        // Cleared before saving, so at most this one consumer remains stored after
                        // sign-in.
                        DatabaseHelper.clearConsumers();
                        // The authentication token comes from the response headers, not the body,
                        // and is what later calls such as the address update send.
                        consumer.setAuthenticationToken(ApiHelper.getAuthToken(response.getHeaders()));
                        // The same Basic header used for this request is kept, built again from
                        // the captured email and password.
                        consumer.setBasicAuthentication("Basic " + ApiHelper.basicAuthHeader(email, password));
                        consumer.save();
                        // Called only after the consumer has been saved, so the listener can read
                        // it from storage.
                        listener.onEmpty();
                    }
                });
    }
}
