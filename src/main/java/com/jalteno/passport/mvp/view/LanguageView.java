package com.jalteno.passport.mvp.view;

/**
 * View for choosing the app language, which then goes on to the introduction.
 */
public interface LanguageView extends BaseView {
    void showIntroduction();
}
