/*
 * Turns a stroller's name, compared in lower case, into the app icon key, a Picasso image load, a
 * package download URL, display or localized names and a styled title. Each method switches over
 * the same known model names, with the three runner variants sharing one result, and falls back to
 * a default for any other name. The tab labels are read from string resources once, when the class
 * is first loaded, so the application context must be available by then.
 */
package com.jalteno.passport.helpers;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.ImageView;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.model.Stroller;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class StrollerHelper {

    /**
     * Built once, in the locale active at class load, and later returned as this same mutable
     * list.
     */
    private static ArrayList<String> tabLabels = new ArrayList<>(Arrays.asList(
            JaltenoApplication.getContext().getString(R.string.tab_name_overview) + ":",
            JaltenoApplication.getContext().getString(R.string.tab_name_howto),
            JaltenoApplication.getContext().getString(R.string.tab_name_discover),
            JaltenoApplication.getContext().getString(R.string.tab_name_features)));


    /**
     * No current stroller or an unrecognised name gives the default icon key.
     */
    public static String getAppIconName() {
        String key = "";
        if (DatabaseHelper.getCurrentStroller() == null)
            key = "app-donkey";
        else {
            // The current stroller is looked up again here; its name must be non-null.
            switch (DatabaseHelper.getCurrentStroller().getName().toLowerCase()) {
                case "cameleon 3":
                    key = "app-cameleon";
                    break;
                case "bee3":
                    key = "app-bee";
                    break;
                case "donkey":
                    key = "app-donkey";
                    break;
                case "buffalo":
                    key = "app-buffalo";
                    break;
                case "runner":
                case "chassis runner":
                case "seat frame runner":
                    key = "app-runner";
                    break;
                default:
                    key = "app-donkey";
                    break;
            }
        }

        return key;
    }

    /**
     * A null stroller or an unknown name loads the Jalteno logo.
     */
    public static void setStrollerImage(ImageView imageView, Stroller stroller) {
        String name = "";
        if (stroller != null) {
            name = stroller.getName();
        }

        // The name is lower-cased in the default locale, so any capitalisation of a known name
        // matches.
        switch (name.toLowerCase()) {
            case "cameleon 3":
                Picasso.with(imageView.getContext()).load(R.drawable.cameleon).into(imageView);
                break;
            case "bee3":
                Picasso.with(imageView.getContext()).load(R.drawable.bee).into(imageView);
                break;
            case "donkey":
                Picasso.with(imageView.getContext()).load(R.drawable.donkey_back).into(imageView);
                break;
            case "buffalo":
                Picasso.with(imageView.getContext()).load(R.drawable.buffalo).into(imageView);
                break;
            case "runner":
            case "chassis runner":
            case "seat frame runner":
                Picasso.with(imageView.getContext()).load(R.drawable.runner).into(imageView);
                break;
            default:
                Picasso.with(imageView.getContext()).load(R.drawable.logo_jalteno).into(imageView);
                break;
        }

    }

    /**
     * Same matching as setStrollerImage, but it picks the blue image of each model and
     * strollers_default for a null stroller or unknown name.
     */
    public static void loadStrollerImage(ImageView imageView, Stroller stroller) {
        String name = "";
        if (stroller != null) {
            name = stroller.getName().toLowerCase();
        }

        int imageRes;

        switch (name) {
            case "cameleon 3":
                imageRes = R.drawable.cameleon_blue;
                break;
            case "bee3":
                imageRes = R.drawable.bee_blue;
                break;
            case "donkey":
                imageRes = R.drawable.donkey_blue;
                break;
            case "buffalo":
                imageRes = R.drawable.buffalo_blue;
                break;
            case "runner":
            case "chassis runner":
            case "seat frame runner":
                imageRes = R.drawable.runner_blue;
                break;
            default:
                imageRes = R.drawable.strollers_default;
                break;
        }
        Picasso.with(imageView.getContext()).load(imageRes).into(imageView);
    }

    /**
     * True only for the names that the other switches here map to a model; null gives false.
     */
    public static boolean isKnownStroller(Stroller stroller) {
        boolean valid = false;
        if (stroller != null) {
            String name = stroller.getName().toLowerCase();
            switch (name) {
                case "cameleon 3":
                case "bee3":
                case "donkey":
                case "buffalo":
                case "runner":
                case "chassis runner":
                case "seat frame runner":
                    valid = true;
                    break;
            }

        }
        return valid;
    }

    /**
     * Combines packages_base_url, a per-model path and the saved locale code, which defaults to
     * en; an unknown name gives an empty string, and stroller must not be null.
     */
    public static String getPackageUrl(Stroller stroller) {
        String language = PreferenceHelper.getString(JaltenoApplication.getContext(), PreferenceHelper.currentLocaleKey, "");

        String packageSource = "";
        if (TextUtils.isEmpty(language))
            language = "en";

        switch (stroller.getName().toLowerCase()) {
            case "cameleon 3":
                packageSource = JaltenoApplication.getContext().getString(R.string.packages_base_url) + "/stroller_packages_1_1/stroller_package_cameleon3_%s/stroller.zip";
                break;
            case "bee3":
                packageSource = JaltenoApplication.getContext().getString(R.string.packages_base_url) + "/stroller_packages_1_1/stroller_package_bee3_%s/stroller.zip?dl=1";
                break;
            case "donkey":
                packageSource = JaltenoApplication.getContext().getString(R.string.packages_base_url) + "/stroller_packages_1_1/stroller_package_donkey_%s/stroller.zip?dl=1";
                break;
            case "buffalo":
                packageSource = JaltenoApplication.getContext().getString(R.string.packages_base_url) + "/stroller_packages_1_1/stroller_package_buffalo_%s/stroller.zip?dl=1";
                break;
            case "runner":
            case "chassis runner":
            case "seat frame runner":
                packageSource = JaltenoApplication.getContext().getString(R.string.packages_base_url) + "/stroller_packages_1_1/stroller_package_runner_%s/stroller.zip";
                break;
            default:
                packageSource = "";
        }

        if (!TextUtils.isEmpty(packageSource)) {
            // Fills the single %s in the path, so a saved locale code of de makes the folder name
            // end in _de.
            packageSource = String.format(Locale.US, packageSource, language);
            return packageSource;
        } else
            return "";
    }

    /**
     * Runner variants get the default stroller name, other unknown names come back upper-cased,
     * e.g. foo gives FOO, and null gives an empty string.
     */
    public static String getDisplayName(Stroller stroller) {
        String name = "";
        if (stroller != null) {
            name = stroller.getName().toLowerCase();
        }

        switch (name) {
            case "cameleon 3":
                name = JaltenoApplication.getContext().getString(R.string.na_name_cameleon);
                break;
            case "bee3":
                name = JaltenoApplication.getContext().getString(R.string.na_name_bee);
                break;
            case "donkey":
                name = JaltenoApplication.getContext().getString(R.string.na_name_donkey);
                break;
            case "buffalo":
                name = JaltenoApplication.getContext().getString(R.string.na_name_buffalo);
                break;
            case "runner":
            case "chassis runner":
            case "seat frame runner":
                name = getDefaultStrollerName();
                break;
            default:
                name = name.toUpperCase();
        }
        return name;
    }

    /**
     * Unlike getDisplayName, runner variants get na_name_runner and an unmatched name is returned
     * lower-cased; name must not be null.
     */
    public static String getLocalizedName(String name) {
        name = name.toLowerCase();
        switch (name) {
            case "cameleon 3":
                name = JaltenoApplication.getContext().getString(R.string.na_name_cameleon);
                break;
            case "bee3":
                name = JaltenoApplication.getContext().getString(R.string.na_name_bee);
                break;
            case "donkey":
                name = JaltenoApplication.getContext().getString(R.string.na_name_donkey);
                break;
            case "buffalo":
                name = JaltenoApplication.getContext().getString(R.string.na_name_buffalo);
                break;
            case "runner":
            case "chassis runner":
            case "seat frame runner":
                name = JaltenoApplication.getContext().getString(R.string.na_name_runner);
                break;
        }
        return name;
    }

    public static String getDefaultKey() {
        return "donkey";
    }

    /**
     * Read from string resources on each call, so it follows the current locale.
     */
    public static String getDefaultStrollerName() {
        return JaltenoApplication.getContext().getString(R.string.default_stroller_name);
    }

    /**
     * localized puts the title_jalteno string and a space in front of the name; the runner branch
     * ignores that prefix and picks the runner or default name instead.
     */
    public static SpannableStringBuilder formatTitle(String strollerName, boolean localized) {
        SpannableStringBuilder spannableString;

        // Matches only the exact upper-case runner names, so a runner name in any other case falls
        // through to the general branch.
        if (strollerName.equals("chassis runner".toUpperCase()) || strollerName.equals("seat frame runner".toUpperCase())) {
            if (localized) {
                strollerName = JaltenoApplication.getContext().getString(R.string.na_name_runner);
                spannableString = new SpannableStringBuilder(strollerName);
            } else {
                strollerName = getDefaultStrollerName();
                spannableString = new SpannableStringBuilder(strollerName);
            }

        } else {
            String prefix = "";
            // Trimmed and lower-cased before any index is taken, so positions below refer to this
            // form.
            strollerName = strollerName.trim().toLowerCase();
            int startIndex = 0;

            // title_jalteno is read in the current locale both for the prefix and for the
            // startsWith check below.
            if (localized)
                prefix = JaltenoApplication.getContext().getString(R.string.title_jalteno) + " ";


            // The fixed 8 skips the first eight characters of a name that begins with
            // title_jalteno.
            if (strollerName.startsWith(JaltenoApplication.getContext().getString(R.string.title_jalteno).toLowerCase()))
                startIndex = 8;

            // Example: a trimmed name whose '3' follows a space loses that space, the digit moves
            // back one index, the first letter is capitalised, and the digit gets superscript at
            // 0.75 size.
            if (strollerName.contains(JaltenoApplication.getContext().getString(R.string.cameleon))) {
                int position = strollerName.indexOf("3");
                if (strollerName.charAt(position - 1) == ' ') {
                    strollerName = strollerName.substring(0, position - 1) + strollerName.substring(position);
                    position--;
                }

                SpannableStringBuilder cameleon = new SpannableStringBuilder(strollerName.substring(0, 1).toUpperCase() + strollerName.substring(1));
                // Spans are placed on the name alone before the prefix is prepended, so position
                // needs no shift for the prefix.
                cameleon.setSpan(new SuperscriptSpan(), position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                cameleon.setSpan(new RelativeSizeSpan(0.75f), position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString = new SpannableStringBuilder(prefix).append(cameleon);

            } else {
                if (strollerName.charAt(strollerName.length() - 1) == ' ')
                    strollerName = strollerName.substring(0, strollerName.length() - 1) + strollerName.substring(strollerName.length());
                // Characters before startIndex are dropped, the one at startIndex is capitalised
                // and the prefix is added; e.g. abc with startIndex 0 and no prefix gives Abc.
                strollerName = prefix + Character.toUpperCase(strollerName.charAt(startIndex)) + strollerName.substring(++startIndex);
                spannableString = new SpannableStringBuilder(strollerName);
            }
        }
        return spannableString;
    }

    /**
     * Removes leading and trailing whitespace; text must not be null.
     */
    public static String trimText(String text) {
        return text.trim();
    }

    /**
     * Null-safe: a null serial gives an empty text.
     */
    public static String formatSerial(String serial) {
        return serial == null ? "" : serial.trim().toUpperCase(Locale.US);
    }

    /**
     * Callers receive the shared list itself, so any change they make is seen by every later
     * caller.
     */
    public static ArrayList<String> getTabLabels() {
        return tabLabels;
    }
}
