/*
 * Picks a raw HTML resource from the stored locale code and the requested settings type, reads it
 * into a string, and hands it to the listener on the calling thread. getHtmlResourceId turns the
 * saved locale preference into one of eight language families, falling back to English, and inside
 * each family maps DISCLAIMER, PRIVACY_POLICY and every other type to three resources. readHtml
 * opens that resource through the application context and collects its lines. Nothing is cached,
 * so every call reads the preference and the resource again.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.helpers.PreferenceHelper;
import com.jalteno.passport.mvp.interactor.HTMLInteractor;
import com.jalteno.passport.mvp.listener.HTMLSettingListener;
import com.jalteno.passport.mvp.presenter.impl.SettingsType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class HTMLInteractorImpl implements HTMLInteractor {

    @Override
    public void loadHtmlSettings(SettingsType settingsType, HTMLSettingListener listener) {
        // Runs synchronously, so the listener is called before this method returns and on the same
        // thread that called it.
        listener.onHtmlLoaded(readHtml(settingsType));
    }

    /**
     * Reads the raw HTML resource that belongs to the current language and the settings type
     *
     * @return The content of the raw resource
     */
    private String readHtml(SettingsType settingsType) {
        // Collects the content line by line; it stays empty if the read fails before any line is
        // read.
        StringBuilder buf = new StringBuilder();
        // Declared outside the try so the finally block can close whatever reader was opened.
        BufferedReader in = null;
        try {
            in = new BufferedReader(
                    new InputStreamReader(JaltenoApplication.getContext().getResources().openRawResource(
                            getHtmlResourceId(settingsType))
                    ));
            String str;
            while ((str = in.readLine()) != null) {
                // readLine strips the line terminator and nothing is added back, so a resource
                // with two lines "<p>a</p>" and "<p>b</p>" comes out as "<p>a</p><p>b</p>".
                buf.append(str);
            }
        } catch (IOException e) {
            // A read failure is only printed; the method then returns whatever was appended before
            // it, which may be an empty string.
            e.printStackTrace();
        } finally {
            // in stays null only when opening the resource threw, so there is nothing to close in
            // that case.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Never null: either the full text, a partial text or an empty string.
        return buf.toString();
    }

    /**
     * returns the resource id belongs to the type and the language
     * @param settingsType - settings type
     * @return the right resource id based on the language and the type
     */
    private int getHtmlResourceId(SettingsType settingsType) {
        // Starting value; every switch branch assigns res again, so it only matters if the switch
        // is ever changed.
        int res = R.raw.en_tou;
        // An unset preference yields the empty string, which matches no case and takes the default
        // branch.
        switch (PreferenceHelper.getString(JaltenoApplication.getContext(), PreferenceHelper.currentLocaleKey, "")) {
            case "en":
                // In every language branch the final else covers any SettingsType other than
                // DISCLAIMER and PRIVACY_POLICY, so adding a new type silently maps it to the usc
                // resource.
                if (settingsType.equals(SettingsType.DISCLAIMER)) {
                    res = R.raw.en_tou;
                } else if (settingsType.equals(SettingsType.PRIVACY_POLICY)) {
                    res = R.raw.en_ppol;
                } else {
                    res = R.raw.en_usc;
                }
                break;
            case "fr":
                if (settingsType.equals(SettingsType.DISCLAIMER)) {
                    res = R.raw.fr_tou;
                } else if (settingsType.equals(SettingsType.PRIVACY_POLICY)) {
                    res = R.raw.fr_ppol;
                } else {
                    res = R.raw.fr_usc;
                }
                break;
            case "de":
                if (settingsType.equals(SettingsType.DISCLAIMER)) {
                    res = R.raw.de_tou;
                } else if (settingsType.equals(SettingsType.PRIVACY_POLICY)) {
                    res = R.raw.de_ppol;
                } else {
                    res = R.raw.de_usc;
                }
                break;
            case "nl":
                if (settingsType.equals(SettingsType.DISCLAIMER)) {
                    res = R.raw.nl_tou;
                } else if (settingsType.equals(SettingsType.PRIVACY_POLICY)) {
                    res = R.raw.nl_ppol;
                } else {
                    res = R.raw.nl_usc;
                }
                break;
            case "zh":
                if (settingsType.equals(SettingsType.DISCLAIMER)) {
                    res = R.raw.zh_tou;
                } else if (settingsType.equals(SettingsType.PRIVACY_POLICY)) {
                    res = R.raw.zh_ppol;
                } else {
                    res = R.raw.zh_usc;
                }
                break;
            case "ko":
                if (settingsType.equals(SettingsType.DISCLAIMER)) {
                    res = R.raw.ko_tou;
                } else if (settingsType.equals(SettingsType.PRIVACY_POLICY)) {
                    res = R.raw.ko_ppol;
                } else {
                    res = R.raw.ko_usc;
                }
                break;
            case "ja":
                if (settingsType.equals(SettingsType.DISCLAIMER)) {
                    res = R.raw.ja_tou;
                } else if (settingsType.equals(SettingsType.PRIVACY_POLICY)) {
                    res = R.raw.ja_ppol;
                } else {
                    res = R.raw.ja_usc;
                }
                break;
            case "es":
                if (settingsType.equals(SettingsType.DISCLAIMER)) {
                    res = R.raw.es_tou;
                } else if (settingsType.equals(SettingsType.PRIVACY_POLICY)) {
                    res = R.raw.es_ppol;
                } else {
                    res = R.raw.es_usc;
                }
                break;
            // Any unlisted locale code, for example "it" or "", gets the English resources, the
            // same as the "en" case.
            default:
                if (settingsType.equals(SettingsType.DISCLAIMER)) {
                    res = R.raw.en_tou;
                } else if (settingsType.equals(SettingsType.PRIVACY_POLICY)) {
                    res = R.raw.en_ppol;
                } else {
                    res = R.raw.en_usc;
                }
                break;
        }
        return res;
    }
}
