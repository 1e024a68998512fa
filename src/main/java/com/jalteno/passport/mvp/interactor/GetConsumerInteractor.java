/*
 * Declares a fetch of a consumer's details, delivered to a RegisterConsumerListener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.listener.RegisterConsumerListener;

public interface GetConsumerInteractor {

    void getConsumer(Consumer consumer, RegisterConsumerListener listener);
}
