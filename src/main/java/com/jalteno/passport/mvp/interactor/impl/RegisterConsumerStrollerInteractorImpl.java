/*
 * Sends registration data to the remote service through Retrofit callbacks. registerWarranty
 * updates the consumer's address from the extended warranty data, or finishes at once when there
 * is no warranty. registerConsumerStroller registers one stroller, or first registers the runner
 * and only after that succeeds registers the stroller, so the listener gets at most one
 * onStrollerRegistered and one onError per call chain. Both paths reuse the stroller's purchase
 * details and the warranty's newsletter and survey choices.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.api.ApiManager;
import com.jalteno.passport.helpers.DateHelper;
import com.jalteno.passport.model.ExtendedWarranty;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.body.RegisterStrollerRequestBody;
import com.jalteno.passport.model.api.body.UserAddressRequestBody;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.model.api.response.RegisterStrollerResponse;
import com.jalteno.passport.mvp.interactor.RegisterConsumerStrollerInteractor;
import com.jalteno.passport.mvp.listener.BaseListener;
import com.jalteno.passport.mvp.listener.RegisterStrollerListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegisterConsumerStrollerInteractorImpl implements RegisterConsumerStrollerInteractor {


    @Override
    public void registerWarranty(final Consumer consumer, final ExtendedWarranty warranty, final BaseListener listener) {
        // Without a warranty there is no address to send, so the listener is told the step is
        // complete right away.
        if (warranty != null) {
            UserAddressRequestBody body = new UserAddressRequestBody();
            body.setType("Address");
            body.setCity(warranty.getCity());
            body.setCountryCode(warranty.getCountryCode());
            body.setPostalCode(warranty.getPostCode());
            body.setStreet(warranty.getAddressLine1());
            // An absent or empty second address line is sent as "--" rather than left blank.
            if (warranty.getAddressLine2() != null && !warranty.getAddressLine2().equals("")) {
                body.setStreet2(warranty.getAddressLine2());
            } else {
                body.setStreet2("--");
            }
            // These fields have no source in the warranty and are sent as empty strings.
            body.setStreet3("");
            body.setPhoneHome("");
            body.setFirstName(consumer.getFirstName());
            body.setLastName(consumer.getLastName());
            body.setTitle("");
            // Flags are sent as the strings "true" and "false", not booleans, matching the request
            // body setters.
            body.setPrefferedBillingAddress("true");
            body.setPreferredShippingAddress("false");
            body.setState("");
            body.setCountry(warranty.getCountry());
            // The consumer's stored authentication token authorizes the update, so a consumer who
            // has signed in is required.
            ApiManager.getJaltenoService().updateUserAddress(consumer.getAuthenticationToken(), body, new Callback<Response>() {
                @Override
                public void success(Response result, Response response) {
                    onAddressUpdated(result, response);
                }

                @Override
                public void failure(RetrofitError error) {
                    // Any failure, network or HTTP, is reported with the same fixed message.
                    listener.onError("Error");
                }

                public void onAddressUpdated(Response result, Response response) {
                    listener.onEmpty();
                }
            });
        } else {
            listener.onEmpty();
        }
    }

    @Override
    public void registerConsumerStroller(ExtendedWarranty warranty, Consumer consumer, Stroller stroller, final Stroller runnerStroller, RegisterStrollerListener listener) {
        // A null runner means a single registration; otherwise two requests are chained.
        if (runnerStroller == null) {
            registerSingleStroller(warranty, consumer, stroller, listener);
        } else {
            registerRunnerThenStroller(warranty, consumer, stroller, runnerStroller, listener);
        }
    }

    /**
     * Registers the stroller, accepting only a valid tag and serial number, and passes the stroller to the
     * listener on success.
     *
     * @param consumer - consumer entity
     * @param stroller - stroller
     * @param listener - notified when api call is finish
     */
    private void registerSingleStroller(final ExtendedWarranty warranty, final Consumer consumer, final Stroller stroller, final RegisterStrollerListener listener) {
        RegisterStrollerRequestBody body = new RegisterStrollerRequestBody();
        body.setEmail(consumer.getLogin());
        body.setConsumerID(consumer.getConsumerId());
        // With a warranty the newsletter and survey values come from it; without one, all three
        // flags are "false".
        if (warranty != null) {
            body.setExtendedWarranty("true");
            body.setNewsletter(warranty.getShouldReceiveNewsletters());
            body.setSurvey(warranty.getShouldParticipateStudies());
        } else {
            body.setExtendedWarranty("false");
            body.setNewsletter("false");
            body.setSurvey("false");
        }

        // The purchase date is converted to an ISO string by DateHelper before sending.
        body.setPurchaseDate(DateHelper.formatIsoDate(stroller.getPurchaseDate()));
        // The request's serial number field is filled with the stroller's tag number.
        body.setSerialNumber(stroller.getTagNumber());
        body.setPurchaseLocation(stroller.getPurchaseLocation());
        body.setProductState(stroller.getProductState());
        body.setDonkeyType(stroller.getDonkeyType());
        // "true" here, while the runner registration sends "false"; only this request is limited
        // to valid tag and serial numbers.
        body.setRegisterOnlyValidTagSn("true");
        ApiManager.getJaltenoService().registerStroller(body, new Callback<RegisterStrollerResponse>() {
            @Override
            public void success(RegisterStrollerResponse registerStrollerResponse, Response response) {
                onStrollerRegisteredOnly(registerStrollerResponse, response);
            }

            @Override
            public void failure(RetrofitError error) {
                error.printStackTrace();
                // Failure is reported with the localized unknown-error text; no retry is
                // attempted.
                listener.onError(JaltenoApplication.getContext().getString(R.string.unknown_error));


            }

            public void onStrollerRegisteredOnly(RegisterStrollerResponse registerStrollerResponse, Response response) {
                // The response body is not read; the listener receives the stroller object passed
                // in.
                listener.onStrollerRegistered(stroller);
            }
        });
    }

    /**
     * Registers the runner's other part with the stroller's purchase details, without restricting it
     * to a valid tag and serial number, and on success registers the stroller through
     * {@link #registerSingleStroller}.
     */
    private void registerRunnerThenStroller(final ExtendedWarranty warranty, final Consumer consumer, final Stroller stroller, final Stroller runner, final RegisterStrollerListener listener) {
        RegisterStrollerRequestBody body = new RegisterStrollerRequestBody();
        body.setEmail(consumer.getLogin());
        body.setConsumerID(consumer.getConsumerId());
        if (warranty != null) {
            body.setExtendedWarranty("true");
            body.setNewsletter(warranty.getShouldReceiveNewsletters());
            body.setSurvey(warranty.getShouldParticipateStudies());
        } else {
            body.setExtendedWarranty("false");
            body.setNewsletter("false");
            body.setSurvey("false");
        }

        body.setPurchaseDate(DateHelper.formatIsoDate(stroller.getPurchaseDate()));
        // Only the serial number comes from the runner; date, location, state and type are taken
        // from the stroller.
        body.setSerialNumber(runner.getTagNumber());
        body.setPurchaseLocation(stroller.getPurchaseLocation());
        body.setProductState(stroller.getProductState());
        body.setDonkeyType(stroller.getDonkeyType());
        body.setRegisterOnlyValidTagSn("false");
        ApiManager.getJaltenoService().registerStroller(body, new Callback<RegisterStrollerResponse>() {
            @Override
            public void success(RegisterStrollerResponse registerStrollerResponse, Response response) {
                onStrollerRegistered(registerStrollerResponse, response);
            }

            @Override
            public void failure(RetrofitError error) {
                error.printStackTrace();
                // If the runner fails, the stroller request is never sent and the listener only
                // sees this error.
                listener.onError(JaltenoApplication.getContext().getString(R.string.unknown_error));
            }

            public void onStrollerRegistered(RegisterStrollerResponse registerStrollerResponse, Response response) {
                // Runs the single-stroller registration next, so its callback alone decides what
                // the listener receives.
                registerSingleStroller(warranty, consumer, stroller, listener);
            }
        });
    }
}
