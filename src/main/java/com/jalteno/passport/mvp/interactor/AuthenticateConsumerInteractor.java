/*
 * Declares the call that authenticates a consumer. The result goes to a RegisterConsumerListener
 * and is not returned.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.listener.RegisterConsumerListener;

public interface AuthenticateConsumerInteractor {

    void authenticateConsumer(Consumer consumer, RegisterConsumerListener listener);
}
