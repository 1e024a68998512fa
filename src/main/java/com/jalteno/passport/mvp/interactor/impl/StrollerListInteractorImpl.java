/*
 * Loads the strollers shown on the stroller list screen and hands them to a StrollerListListener,
 * picking the source by user type. Unregistered users get a list read from a bundled raw JSON
 * resource and parsed with the shared Gson instance. Registered users get their product
 * registrations, fetched from the remote service with the stored consumer id and mapped to
 * Stroller objects. Results, empty content and failures reach the caller only through the listener
 * methods.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.api.ApiManager;
import com.jalteno.passport.fragment.StrollerListFragment;
import com.jalteno.passport.helpers.StrollerHelper;
import com.jalteno.passport.logging.Logger;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.StrollerWrapper;
import com.jalteno.passport.model.api.response.ProductRegistration;
import com.jalteno.passport.model.api.response.UserStrollerListResponse;
import com.jalteno.passport.mvp.interactor.StrollerListInteractor;
import com.jalteno.passport.mvp.listener.StrollerListListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StrollerListInteractorImpl implements StrollerListInteractor {

	@Override
	public void loadStrollerList(StrollerListFragment.UserType userType, StrollerListListener listener) throws IOException {
		switch (userType) {
			case UNREGISTERED_USER:
				String strollerListContent = readStrollerListResource();
				if (strollerListContent == null) {
					listener.onError("Unable to get stroller list. Please try again later");
				} else if (strollerListContent.equals("")) {
					listener.onEmpty();
				} else {
					listener.onStrollerListLoaded(parseStrollers(strollerListContent));
				}
				break;
			case REGISTERED_USER:
				requestUserStrollers(listener);
				break;
		}
	}

	private void requestUserStrollers(final StrollerListListener listener) {
		// Requires a consumer to be stored in the application already, since its id is read here
		// to scope the request to that user.
		String consumerId = JaltenoApplication.getConsumer().getConsumerId();
		ApiManager.getJaltenoService().getUserStrollers(consumerId, new Callback<UserStrollerListResponse>() {
			@Override
			public void success(UserStrollerListResponse userStrollerListResponse, Response response) {
				onUserStrollersReceived(userStrollerListResponse, response);
			}

			public void onUserStrollersReceived(UserStrollerListResponse userStrollerListResponse, Response response) {
				List<ProductRegistration> productRegistrationList = userStrollerListResponse.getProductRegistrationList();

				// convert ProductRegistration to Stroller
				List<Stroller> strollers = new ArrayList<>();
				// A missing registration list still ends in onStrollerListLoaded with an empty
				// list, not in onEmpty.
				if (productRegistrationList != null) {
					for (ProductRegistration productRegistration : productRegistrationList) {
						Stroller stroller = new Stroller();
						stroller.setName(productRegistration.getStrollerType());
						// The name keeps the raw stroller type and the title holds its localized
						// form from StrollerHelper; the serial number becomes the tag number.
						stroller.setTitle(StrollerHelper.getLocalizedName(productRegistration.getStrollerType()));
						stroller.setDonkeyType(productRegistration.getDonkeyType());
						stroller.setTagNumber(productRegistration.getSerialNumber());

						strollers.add(stroller);
					}
				}

				listener.onStrollerListLoaded(strollers);
			}

			@Override
			public void failure(RetrofitError error) {
				// The Retrofit error text is only logged; the listener gets a localized generic
				// message instead.
				Logger.logWarning(error.getMessage());
				listener.onError(JaltenoApplication.getContext().getString(R.string.unable_loading_strollers));
			}
		});
	}

	private String readStrollerListResource() throws IOException {
		InputStream inputStream = null;
		Writer writer = new StringWriter();

		// Copies the resource in 1024-char chunks; read returns how many chars it filled, so only
		// buffer[0..n) is written each pass.
		char[] buffer = new char[1024];
		try {
			inputStream = JaltenoApplication.getContext().getResources().openRawResource(R.raw.strollers);
			Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
			int n;
			while ((n = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, n);
			}
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
		}
		return writer.toString();
	}

	private List<Stroller> parseStrollers(String strollerListContent) {
		// Deserializes the whole text as a StrollerWrapper and returns its stroller list;
		// malformed JSON surfaces as a Gson exception.
		return ApiManager.getGson().fromJson(strollerListContent, StrollerWrapper.class).getStrollers();
	}
}
