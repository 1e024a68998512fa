/*
 * Declares two registrations for a consumer. One registers a stroller and a runner stroller with
 * an extended warranty and reports to a RegisterStrollerListener. The other registers only the
 * warranty and reports to a BaseListener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.model.ExtendedWarranty;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.listener.BaseListener;
import com.jalteno.passport.mvp.listener.RegisterStrollerListener;

public interface RegisterConsumerStrollerInteractor {

    void registerConsumerStroller(ExtendedWarranty extendedWarranty, Consumer consumer,
                                  Stroller stroller, Stroller runnerStroller, RegisterStrollerListener listener);

    void registerWarranty(Consumer consumer, ExtendedWarranty extendedWarranty, BaseListener listener);
}
