/*
 * Lazily builds, once per process, the shared Gson instance and the two Retrofit 1 service
 * proxies. Each service gets its own base URL from a string resource, and both use the same Gson
 * converter.
 */
package com.jalteno.passport.api;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class ApiManager {

    private static Gson gson;
    private static JaltenoService jaltenoService;
    private static WeatherService weatherService;

    /**
     * Synchronized so that concurrent first calls build only one instance; later calls return the
     * cached object.
     */
    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }

    public static synchronized JaltenoService getJaltenoService() {
        if (jaltenoService == null) {
            jaltenoService = buildAdapter(R.string.api_base_url).create(JaltenoService.class);
        }
        return jaltenoService;
    }

    public static synchronized WeatherService getWeatherService() {
        if (weatherService == null) {
            weatherService = buildAdapter(R.string.weather_base_url).create(WeatherService.class);
        }
        return weatherService;
    }

    /**
     * Takes a string resource id, not a URL. The endpoint is read through the application context,
     * so it is fixed for the life of the cached service.
     */
    private static RestAdapter buildAdapter(int baseUrl) {
        return new RestAdapter.Builder()
                .setEndpoint(JaltenoApplication.getContext().getString(baseUrl))
                .setConverter(new GsonConverter(getGson()))
                .build();
    }
}
