/*
 * Supplies country and contact-category data to support screens through listener callbacks.
 * Countries are fetched from the remote service, stored via CountryHelper, then re-read from the
 * database; on a network failure the database copy is used as it stands. On both paths, and on
 * refresh, saveCountries runs on a new thread. It saves each country, builds a name map in list
 * order and finds the index of the application's country.
 */
package com.jalteno.passport.mvp.interactor.impl;

import android.content.Context;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.api.ApiManager;
import com.jalteno.passport.helpers.CountryHelper;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.model.api.Country;
import com.jalteno.passport.model.api.CountryResponse;
import com.jalteno.passport.mvp.interactor.SupportInteractor;
import com.jalteno.passport.mvp.listener.CategoriesListener;
import com.jalteno.passport.mvp.listener.CountriesListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SupportInteractorImpl implements SupportInteractor {
	@Override
	public void loadCountries(final CountriesListener listener) {
		ApiManager.getJaltenoService().getCountries(new Callback<HashMap<String, CountryResponse>>() {
			@Override
			public void success(HashMap<String, CountryResponse> countriesResponseHashMap, Response response) {
				onCountriesReceived(countriesResponseHashMap, response);
			}

			public void onCountriesReceived(HashMap<String, CountryResponse> countriesResponseHashMap, Response response) {
				CountryHelper.saveCountries(countriesResponseHashMap);

				saveCountries(DatabaseHelper.getCountries(), listener);
			}

			@Override
			public void failure(RetrofitError error) {
				// A network failure falls back to the countries already stored, so the listener
				// still gets a result, possibly an empty map with index 0.
				saveCountries(DatabaseHelper.getCountries(), listener);
			}
		});
	}

	private void saveCountries(final List<Country> countries, final CountriesListener listener) {
		// The listener is called on this new thread, not on the caller's thread, so any UI work it
		// does must be posted back to the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// LinkedHashMap keeps insertion order, so map position i matches list index i and
				// defaultCountryIndex refers to the map's order.
				LinkedHashMap<Country, String> result = new LinkedHashMap<>();
				String defaultCountryIso = JaltenoApplication.getCountryIso();
				int defaultCountryIndex = 0;
				for (int i = 0; i < countries.size(); i++) {
					Country country = countries.get(i);
					result.put(country, country.getName());
					country.save();
					// The match ignores case; with no match the index stays 0, and with several
					// the last wins. For example, codes DE, NL, BE and an application ISO of "nl"
					// give index 1.
					if (country.getIsoCode().equalsIgnoreCase(defaultCountryIso)) {
						defaultCountryIndex = i;
					}
				}

				listener.onCountriesLoaded(result, defaultCountryIndex);
			}
		}).start();
	}

	@Override
	public void loadCategories(Context context, CategoriesListener listener) {
		List<String> categories = new ArrayList<>();
		// The order of these adds fixes the order in which categories reach the listener.
		categories.add(context.getString(R.string.contact_jalteno));
		categories.add(context.getString(R.string.contact_dealer));
		categories.add(context.getString(R.string.contact_warranty));
		categories.add(context.getString(R.string.contact_journal));
		categories.add(context.getString(R.string.contact_buy));
		categories.add(context.getString(R.string.contact_press));

		listener.onCategoriesLoaded(categories);
	}

	@Override
	public void refreshCountries(CountriesListener listener) {
		List<Country> countries = DatabaseHelper.getCountries();
		// Unlike loadCountries, an empty or missing store is reported through onError instead of
		// an empty map.
		if (countries == null || countries.size() == 0) {
			listener.onError("No countries");
		} else {
			saveCountries(countries, listener);
		}
	}
}
