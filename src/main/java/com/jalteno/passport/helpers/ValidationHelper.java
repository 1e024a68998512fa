/*
 * Static checks for form text, each false for null or empty input except
 * hasWordCharactersMultiline, which needs non-null text.
 */
package com.jalteno.passport.helpers;

import android.text.TextUtils;
import android.util.Patterns;

public class ValidationHelper {

    public static boolean isValidEmail(String email) {
        if (!TextUtils.isEmpty(email) && email.matches(".*\\w.*") && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return true;
        }
        return false;
    }

    public static boolean hasWordCharacters(String text) {
        if (!TextUtils.isEmpty(text)) {
            return text.matches(".*\\w.*");
        }
        return false;
    }

    public static boolean hasWordCharactersMultiline(String text_with_newlines) {
        // Line breaks become spaces because . in matches does not cross them, so a word character
        // on a later line would be missed.
        String text = text_with_newlines.replaceAll("(\\r|\\n)"," ");
        if (!TextUtils.isEmpty(text)) {
            return text.matches(".*\\w.*");
        }
        return false;
    }

    public static boolean isDigitsDashesSlashes(String text) {
        if (!TextUtils.isEmpty(text)) {
            // e.g. 12-34/5 passes, while 12 34 fails on the space.
            return text.matches("^[0-9\\-\\/]*$");
        }
        return false;
    }
    
}
