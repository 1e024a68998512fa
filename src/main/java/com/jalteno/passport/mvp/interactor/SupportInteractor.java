/*
 * Declares loading of support categories, which needs a Context, and of countries, with a separate
 * refresh call for the country list.
 */
package com.jalteno.passport.mvp.interactor;

import android.content.Context;

import com.jalteno.passport.mvp.listener.CategoriesListener;
import com.jalteno.passport.mvp.listener.CountriesListener;

public interface SupportInteractor {

    void loadCategories(Context context, CategoriesListener listener);

    void loadCountries(CountriesListener listener);

    void refreshCountries(CountriesListener listener);
}
