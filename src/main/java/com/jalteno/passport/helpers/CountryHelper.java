/*
 * Turns the API country map into saved Country rows and sorts string lists in place.
 */
package com.jalteno.passport.helpers;

import com.jalteno.passport.model.api.Country;
import com.jalteno.passport.model.api.CountryResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class CountryHelper {

    public static List<Country> saveCountries(Map<String, CountryResponse> countriesMap){
        List<Country> countries = new ArrayList<>();

        // Each map key becomes its country's ISO code. Countries without a name get the code but
        // are neither saved nor returned, and a null map value throws. The list follows the map's
        // iteration order.
        for (String mapKey : countriesMap.keySet()) {
            Country country = countriesMap.get(mapKey).getCountry();
            country.setIsoCode(mapKey);
            if (country.getName() != null) {
                country.save();
                countries.add(country);
            }
        }

        return countries;
    }

    public static void sortStrings(List<String> list){
        // Natural String order, case-sensitive by UTF-16 code unit, so "Zambia" sorts before
        // "austria". A null element throws NullPointerException.
        Collections.sort(list, new Comparator<String >() {
            @Override
            public int compare(final String object1, final String object2) {
                return compareStrings(object1, object2);
            }

            public int compareStrings(final String first, final String second) {
                return (first.compareTo(second));
            }
        });
    }
}
