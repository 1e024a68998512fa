/*
 * Weather lookup by coordinates. The method is synchronous and returns the parsed body directly,
 * so it must run off the main thread.
 */
package com.jalteno.passport.api;

import com.jalteno.passport.model.api.WeatherResponse;

import retrofit.http.GET;
import retrofit.http.Query;

public interface WeatherService {

    @GET("/data/2.5/weather")
    WeatherResponse getWeather(@Query("appid") String key, @Query("lat") double lat, @Query("lon") double lon, @Query("units") String units);
}
