/*
 * Declares creation of a consumer account from email and password, reported through a
 * RegisterConsumerListener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.mvp.listener.RegisterConsumerListener;

public interface CreateConsumerInteractor {

    void createConsumer(String email, String password, RegisterConsumerListener listener);
}
