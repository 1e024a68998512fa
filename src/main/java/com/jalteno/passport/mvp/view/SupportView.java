package com.jalteno.passport.mvp.view;

import com.jalteno.passport.model.api.Country;

import java.util.HashMap;
import java.util.List;

/**
 * Support view: countries with a selected index, categories, messages and content.
 */
public interface SupportView extends BaseView {
    void showCountries(HashMap<Country, String> countries, int selected);

    void showCategories(List<String> categories);

    void showEmptyMessage();

    void openCountryPicker();

    void hideContent();
}
