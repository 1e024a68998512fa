/*
 * Unit checks for ApiHelper's basic-auth header and auth-token lookup and for ValidationHelper's
 * e-mail and character-pattern checks, each a pure function called with fixed inputs.
 */
package com.jalteno.passport.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit.client.Header;

/**
 * A plain Application is configured, so these checks run without the app's own application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiAndValidationHelperTest {

    @Test
    public void basicAuthEncodesUserAndPasswordWithoutWrapping() {
        assertEquals("YTpi", ApiHelper.basicAuthHeader("a", "b"));
        // Past 76 characters Base64's default would break the line.
        assertEquals("bWFyeUBleGFtcGxlLm9yZzpzZWNyZXQtcGFzc3dvcmQtdGhhdC1pcy1sb25nLWVub3VnaC10by1wYXNzLTc2LWNoYXJhY3RlcnM=",
                ApiHelper.basicAuthHeader("mary@example.org", "secret-password-that-is-long-enough-to-pass-76-characters"));
    }

    @Test
    public void authTokenIsTheExactlyNamedHeaderOrEmpty() {
        assertEquals("t1", ApiHelper.getAuthToken(Arrays.asList(
                new Header("Content-Type", "x"), null, new Header("authentication-token", "t1"))));
        // A name differing only in case is not matched, and the result is an empty string, not
        // null.
        assertEquals("", ApiHelper.getAuthToken(Arrays.asList(new Header("Authentication-Token", "t2"))));
    }

    @Test
    public void emailNeedsTheFullPattern() {
        assertTrue(ValidationHelper.isValidEmail("mary@example.org"));
        assertFalse(ValidationHelper.isValidEmail("mary@"));
        assertFalse(ValidationHelper.isValidEmail(""));
        // Null and empty input both count as invalid rather than throwing.
        assertFalse(ValidationHelper.isValidEmail(null));
    }

    @Test
    public void wordCharactersAcrossLinesAndSerialCharacters() {
        assertFalse(ValidationHelper.hasWordCharacters(" - "));
        // The single-line check fails when word characters appear only after a newline, while the
        // multiline variant accepts them.
        assertFalse(ValidationHelper.hasWordCharacters("\nabc"));
        assertTrue(ValidationHelper.hasWordCharactersMultiline("\nabc"));
        assertTrue(ValidationHelper.isDigitsDashesSlashes("12-34/5"));
        assertFalse(ValidationHelper.isDigitsDashesSlashes("12a"));
    }
}
