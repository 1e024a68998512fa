/*
 * Presenter for the support form. It fills the view's country and category lists from the
 * interactor and passes taps on to the view. refreshCountries asks for fresh countries and, on
 * error, falls back to loadCachedCountries. Both paths show the countries with the selected index
 * and hide the loading indicator. Empty results are ignored on every path, and category errors are
 * dropped, so the view keeps what it showed before. Choosing a category only clears the view's
 * extra field.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.view.View;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.model.api.Country;
import com.jalteno.passport.mvp.interactor.SupportInteractor;
import com.jalteno.passport.mvp.interactor.impl.SupportInteractorImpl;
import com.jalteno.passport.mvp.listener.CategoriesListener;
import com.jalteno.passport.mvp.listener.CountriesListener;
import com.jalteno.passport.mvp.presenter.SupportPresenter;
import com.jalteno.passport.mvp.view.SupportView;

import java.util.LinkedHashMap;
import java.util.List;

public class SupportPresenterImpl implements SupportPresenter {
    private SupportView view;
    private SupportInteractor interactor;

    public SupportPresenterImpl(SupportView view) {
        this.view = view;
        this.interactor = new SupportInteractorImpl();
    }

    public void loadCachedCountries() {
        // This is also the fallback after a failed refresh. On error it only hides loading, so any
        // countries already shown stay on screen. On an empty result it does nothing.
        interactor.loadCountries(new CountriesListener() {
            @Override
            public void onCountriesLoaded(LinkedHashMap<Country, String> countries, int selectedIndex) {
                view.showCountries(countries, selectedIndex);
                view.hideLoading();
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onError(String errorMessage) {
                view.hideLoading();
            }
        });
    }
    @Override
    public void refreshCountries() {
        interactor.refreshCountries(new CountriesListener() {
            @Override
            public void onCountriesLoaded(LinkedHashMap<Country, String> countries, int selectedIndex) {
                view.showCountries(countries, selectedIndex);
                view.hideLoading();
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onError(String errorMessage) {
                // A failed refresh is not shown to the user. It falls back to the cached
                // countries, and their own error path hides the loading indicator.
                loadCachedCountries();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The parameter shadows the field, so the presenter's view has to be reached through
        // this.view.
        switch (view.getId()) {
            case R.id.btn_country:
                this.view.sendSupportForm();
                break;
        }
    }

    @Override
    public void openFaq() {
        view.showFaq();
    }

    @Override
    public void loadCategories() {
        // Uses the application context rather than one obtained from the view.
        interactor.loadCategories(JaltenoApplication.getContext(), new CategoriesListener() {
            @Override
            public void onCategoriesLoaded(List<String> categories) {
                view.showCategories(categories);
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onError(String errorMessage) {
            }
        });
    }

    @Override
    public void selectCategory(String category) {
        view.clearExtraField();
    }
}
