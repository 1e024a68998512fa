/*
 * Sends extended-warranty details to the remote service as a consumer update and reports the
 * outcome through a RegisterConsumerListener. Without warranty details the given consumer is
 * reported unchanged and no request is made. On success the returned fields are copied onto the
 * local consumer, which is then saved, while the listener receives the server's object.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.api.ApiManager;
import com.jalteno.passport.model.ExtendedWarranty;
import com.jalteno.passport.model.api.body.UpdateConsumerRequestBody;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.interactor.UpdateConsumerInteractor;
import com.jalteno.passport.mvp.listener.RegisterConsumerListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateConsumerInteractorImpl implements UpdateConsumerInteractor {
	@Override
	public void updateConsumer(final Consumer consumer, ExtendedWarranty extendedWarranty, final RegisterConsumerListener listener) {
		if (extendedWarranty == null) {
			// nothing to update, report the consumer as it is
			listener.onConsumerRegistered(consumer);
		} else {
			UpdateConsumerRequestBody requestBody = new UpdateConsumerRequestBody();
			requestBody.setLogin(consumer.getLogin());

			// Only the exact, case-sensitive value "Male" selects the male title and "M"; every
			// other value falls to the female branch.
			if (extendedWarranty.getSex().equals("Male")) {
				requestBody.setTitle(JaltenoApplication.getContext().getString(R.string.title_male));
				requestBody.setGender("M");
			} else {
				requestBody.setTitle(JaltenoApplication.getContext().getString(R.string.title_female));
				requestBody.setGender("F");
			}

			requestBody.setFirstName(extendedWarranty.getFirstName());
			requestBody.setLastName(extendedWarranty.getLastName());
			requestBody.setNewsletter(extendedWarranty.getShouldReceiveNewsletters());
			requestBody.setResearch(extendedWarranty.getShouldParticipateStudies());

			// Authenticates with the local consumer's basic credentials; the login in the body
			// comes from the same consumer.
			ApiManager.getJaltenoService().updateConsumer(consumer.getBasicAuthentication(), requestBody, new Callback<Consumer>() {
				@Override
				public void success(Consumer consumerResponse, Response response) {
					onConsumerUpdated(consumerResponse, response);
				}

				public void onConsumerUpdated(Consumer consumerResponse, Response response) {
					// Only these six fields are copied onto the local consumer before saving; its
					// other fields keep their values.
					consumer.setBirthday(consumerResponse.getBirthday());
					consumer.setFirstName(consumerResponse.getFirstName());
					consumer.setLastName(consumerResponse.getLastName());
					consumer.setGender(consumerResponse.getGender());
					consumer.setNewsletter(consumerResponse.getNewsletter());
					consumer.setResearch(consumerResponse.getResearch());

					consumer.save();

					listener.onConsumerRegistered(consumerResponse);
				}

				@Override
				public void failure(RetrofitError error) {
					// The Retrofit error is dropped and a fixed message is reported instead.
					listener.onError("Update user failed");
				}
			});
		}
	}
}
