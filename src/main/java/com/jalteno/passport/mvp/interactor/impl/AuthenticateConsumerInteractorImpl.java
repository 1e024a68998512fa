/*
 * Authenticates a consumer with its stored Basic credential and returns the server's copy of the
 * consumer, carrying an auth token read from the response headers. If that copy has no consumer id
 * yet, the call repeats after one second using the application's current consumer, and keeps
 * repeating until an id appears. Only then is the listener told. Any failure reports the generic
 * registration error string.
 */
package com.jalteno.passport.mvp.interactor.impl;

import android.os.Handler;
import android.text.TextUtils;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.api.ApiManager;
import com.jalteno.passport.helpers.ApiHelper;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.interactor.AuthenticateConsumerInteractor;
import com.jalteno.passport.mvp.listener.RegisterConsumerListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AuthenticateConsumerInteractorImpl implements AuthenticateConsumerInteractor {

    @Override
    public void authenticateConsumer(final Consumer consumer, final RegisterConsumerListener listener) {
        // getBasicAuthentication is the value built in CreateConsumerInteractorImpl, and the token
        // set below is the one GetConsumerInteractorImpl later sends.
        ApiManager.getJaltenoService().authenticateConsumer(consumer.getBasicAuthentication(), new Callback<Consumer>() {
            @Override
            public void success(Consumer authenticatedConsumer, Response response) {
                handleAuthentication(authenticatedConsumer, response);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError(JaltenoApplication.getContext().getString(R.string.failedToRegisterError));
            }

            public void handleAuthentication(Consumer authenticatedConsumer, Response response) {
                String authToken = ApiHelper.getAuthToken(response.getHeaders());
                authenticatedConsumer.setAuthenticationToken(authToken);

                // TextUtils.isEmpty treats both null and "" as having no id yet.
                if (TextUtils.isEmpty(authenticatedConsumer.getConsumerId())) {
                    // no consumer id yet, authenticate again after a second
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Re-reads the application's consumer instead of reusing the argument,
                            // so its credential is the one sent on each retry; the listener stays
                            // the same throughout.
                            authenticateConsumer(JaltenoApplication.getConsumer(), listener);
                        }
                    }, 1000L);
                } else {
                    listener.onConsumerRegistered(authenticatedConsumer);
                }
            }
        });
    }
}
