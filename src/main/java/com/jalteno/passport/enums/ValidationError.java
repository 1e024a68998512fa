/*
 * Ten plain constants, one for each input that can be reported as failing validation.
 */
package com.jalteno.passport.enums;

public enum ValidationError {
    TAG_NUMBER,
    FIRST_NAME,
    LAST_NAME,
    POSTAL_CODE,
    STREET_NAME,
    CITY,
    PHONE_NUMBER,
    EMAIL,
    PASSWORD,
    SERIAL_NUMBER
}
