package com.jalteno.passport.mvp.view;

/**
 * View for choosing the app language from a list.
 */
public interface LanguageView extends BaseView {
    void showLanguageList();
}
