/*
 * Builds the Base64 credential for HTTP Basic authentication and reads the authentication token
 * from a Retrofit header list.
 */
package com.jalteno.passport.helpers;

import android.util.Base64;

import java.util.List;

import retrofit.client.Header;

public class ApiHelper {

    public static String basicAuthHeader(String username, String password) {
        // Base64 of "username:password", without line wrapping
        String username_password = String.format("%s:%s", username, password);
        // getBytes uses the platform default charset. Only the Base64 text is returned, without
        // the "Basic " prefix.
        byte[] data2Encode = username_password.getBytes();
        byte[] encodedAuth = Base64.encode(data2Encode, Base64.NO_WRAP);
        return new String(encodedAuth);
    }

    public static String getAuthToken(List<Header> headers) {
        for (Header header : headers) {
            // Exact, case-sensitive name match; the first matching header wins. An empty string
            // means none matched, and a null list throws NullPointerException.
            if (header != null && header.getName() != null && header.getName().equals("authentication-token")) {
                return header.getValue();
            }
        }
        return "";
    }
}
