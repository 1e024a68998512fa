package com.jalteno.passport.mvp.presenter;

import android.view.View;

/**
 * Support screen actions: loading countries and categories, opening the FAQ, handling clicks, and
 * selecting a category.
 */
public interface SupportPresenter {

    void refreshCountries();

    void loadCategories();

    void openFaq();

    void onClick(View v);

    void selectCategory(String category);
}
