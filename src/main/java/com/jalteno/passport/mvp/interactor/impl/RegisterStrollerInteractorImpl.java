/*
 * Looks up a scanned tag number on the remote service and, when the service says the tag is valid,
 * builds a Stroller from the returned name, tag and serial number, marks it as current and passes
 * it to the listener; otherwise the listener gets an error.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.api.ApiManager;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.response.DetectedStrollerResponse;
import com.jalteno.passport.mvp.interactor.RegisterStrollerInteractor;
import com.jalteno.passport.mvp.listener.StrollerInfoListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegisterStrollerInteractorImpl implements RegisterStrollerInteractor {

    @Override
    public void loadStrollerInfo(String tagNumber, final StrollerInfoListener strollerInfoListener) {
        ApiManager.getJaltenoService().getStrollerName(tagNumber, new Callback<DetectedStrollerResponse>() {
            @Override
            public void success(DetectedStrollerResponse detectedStrollerResponse, Response response) {
                onStrollerDetected(detectedStrollerResponse, response);
            }

            @Override
            public void failure(RetrofitError error) {
                // Network and HTTP failures both report the localized unknown-error text, unlike
                // an invalid tag below.
                strollerInfoListener.onError(JaltenoApplication.getContext().getString(R.string.unknown_error));
            }

            public void onStrollerDetected(DetectedStrollerResponse detectedStrollerResponse, Response response) {
                // Assumes the response and its result are present; the validity flag alone decides
                // between success and error.
                if (detectedStrollerResponse.getResponse().getResult().isValidTagNumber()) {
                    Stroller stroller = new Stroller();
                    stroller.setName(detectedStrollerResponse.getResponse().getResult().getStrollerName());
                    stroller.setTagNumber(detectedStrollerResponse.getResponse().getResult().getTag());
                    stroller.setSerialNumber(detectedStrollerResponse.getResponse().getResult().getSerialNumber());
                    // The new stroller is flagged as the current one, though it is not saved here.
                    stroller.setCurrentStroller(true);
                    strollerInfoListener.onStrollerInfoLoaded(stroller);
                } else {
                    // This message is a fixed English string rather than a localized resource.
                    strollerInfoListener.onError("Tag number not valid");
                }
            }
        });
    }
}
