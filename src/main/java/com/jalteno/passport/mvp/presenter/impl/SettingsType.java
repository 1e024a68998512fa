/*
 * Names the three settings document pages: disclaimer, privacy policy and terms of use.
 */
package com.jalteno.passport.mvp.presenter.impl;

public enum SettingsType {
    DISCLAIMER,
    PRIVACY_POLICY,
    TERMS_OF_USE
}
