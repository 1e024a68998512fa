package com.jalteno.passport.mvp.view;

import com.jalteno.passport.model.api.Country;

import java.util.HashMap;
import java.util.List;

/**
 * Support view: countries with a selected index, categories, the extra field, the form's sending
 * and the FAQ.
 */
public interface SupportView extends BaseView {
    void showCountries(HashMap<Country, String> countries, int selected);

    void showCategories(List<String> categories);

    void clearExtraField();

    void sendSupportForm();

    void showFaq();
}
