/*
 * Declares the REST endpoints of the app's backend for Retrofit 1. Each method returns void and
 * takes a Callback, so the call runs asynchronously and its result or error arrives through the
 * callback. Authentication varies by endpoint: some take an Authorization header, some an
 * authentication-token header, and some none.
 */
package com.jalteno.passport.api;

import com.jalteno.passport.model.Dealer;
import com.jalteno.passport.model.api.CountryResponse;
import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.model.api.body.NewConsumerRequestBody;
import com.jalteno.passport.model.api.body.RegisterStrollerRequestBody;
import com.jalteno.passport.model.api.body.UpdateConsumerRequestBody;
import com.jalteno.passport.model.api.body.UserAddressRequestBody;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.model.api.response.DetectedStrollerResponse;
import com.jalteno.passport.model.api.response.RegisterStrollerResponse;
import com.jalteno.passport.model.api.response.UserStrollerListResponse;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface JaltenoService {

    @POST("/api/consumers")
    void newConsumer(@Body NewConsumerRequestBody body, Callback<Consumer> callback);

    /**
     * The caller builds the whole Authorization header value; the service sends it unchanged.
     */
    @GET("/api/consumers/authenticate")
    void authenticateConsumer(@Header("Authorization") String authorization, Callback<Consumer> callback);

    /**
     * Uses the token header, not Authorization, unlike authenticateConsumer and updateConsumer.
     */
    @GET("/api/consumers/me")
    void getConsumer(@Header("authentication-token") String token, Callback<Consumer> callback);

    @PUT("/api/consumers/me")
    void updateConsumer(@Header("Authorization") String authorization, @Body UpdateConsumerRequestBody body, Callback<Consumer> callback);

    /**
     * The callback gets the raw Response because no body type is parsed.
     */
    @POST("/api/consumers/me/addresses")
    void updateUserAddress(@Header("authentication-token") String token, @Body UserAddressRequestBody body, Callback<Response> callback);

    @POST("/api/registrations")
    void registerStroller(@Body RegisterStrollerRequestBody body, Callback<RegisterStrollerResponse> callback);

    /**
     * Looks strollers up by consumer id as a query parameter, with no auth header.
     */
    @GET("/api/registrations")
    void getUserStrollers(@Query("consumerID") String consumerId, Callback<UserStrollerListResponse> callback);

    /**
     * The tag number is substituted into the path segment.
     */
    @GET("/api/tags/{tag}")
    void getStrollerName(@Path("tag") String tagNumber, Callback<DetectedStrollerResponse> callback);

    @GET("/api/dealers")
    void getDealers(Callback<List<Dealer>> callback);

    /**
     * The JSON object's keys become the map keys, each mapped to a CountryResponse.
     */
    @GET("/api/countries")
    void getCountries(Callback<HashMap<String, CountryResponse>> callback);

    @GET("/api/journal/categories")
    void getJournalCategories(@Query("lang") String language, @Query("country") String countryCode, Callback<JournalCategoryResponse> callback);

    /**
     * All three query values are optional in Retrofit 1: a null argument drops that parameter from
     * the URL.
     */
    @GET("/api/journal/posts")
    void getJournalPosts(@Query("app") String appIcon, @Query("lang") String language, @Query("country") String countryCode, Callback<List<JournalPost>> callback);
}
