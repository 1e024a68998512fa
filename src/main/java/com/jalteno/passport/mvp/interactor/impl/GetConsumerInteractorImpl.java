/*
 * Fetches the consumer's details from the server using the authentication token that
 * AuthenticateConsumerInteractorImpl stored on the consumer. The server's result goes straight to
 * onConsumerRegistered. Any failure reports the fixed text "getConsumer error" and passes on no
 * detail from the error.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.jalteno.passport.api.ApiManager;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.interactor.GetConsumerInteractor;
import com.jalteno.passport.mvp.listener.RegisterConsumerListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetConsumerInteractorImpl implements GetConsumerInteractor {

    @Override
    public void getConsumer(final Consumer consumer, final RegisterConsumerListener listener) {
        // Only the token is sent; no other field of consumer is used.
        ApiManager.getJaltenoService().getConsumer(consumer.getAuthenticationToken(), new Callback<Consumer>() {
            @Override
            public void success(Consumer result, Response response) {
                handleConsumer(result, response);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError("getConsumer error");
            }

            public void handleConsumer(Consumer result, Response response) {
                listener.onConsumerRegistered(result);
            }
        });
    }
}
