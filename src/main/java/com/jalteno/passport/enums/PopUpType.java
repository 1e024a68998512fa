/*
 * Declares two pop-up kinds as plain constants, with no other members.
 */
package com.jalteno.passport.enums;

public enum PopUpType {
    REGULAR_POPUP,
    RUNNER_POPUP
}
