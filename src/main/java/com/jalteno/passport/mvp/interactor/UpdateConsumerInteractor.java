/*
 * Declares an update of a consumer together with an extended warranty, reported through a
 * RegisterConsumerListener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.model.ExtendedWarranty;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.listener.RegisterConsumerListener;

public interface UpdateConsumerInteractor {

    void updateConsumer(Consumer consumer, ExtendedWarranty extendedWarranty, RegisterConsumerListener listener);
}
