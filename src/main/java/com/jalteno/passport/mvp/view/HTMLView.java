package com.jalteno.passport.mvp.view;

/**
 * View that loads HTML content from the given url.
 */
public interface HTMLView extends BaseView {
    void loadHtml(String url);
}
