/*
 * Receives an ordered country-to-name map and the default country's index.
 */
package com.jalteno.passport.mvp.listener;

import com.jalteno.passport.model.api.Country;

import java.util.LinkedHashMap;

public interface CountriesListener extends BaseListener {
	void onCountriesLoaded(LinkedHashMap<Country, String> countries, int defaultCountryIndex);
}
