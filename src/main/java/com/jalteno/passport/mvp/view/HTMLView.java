package com.jalteno.passport.mvp.view;

/**
 * View that loads the given HTML content.
 */
public interface HTMLView extends BaseView {
    void loadHtml(String html);
}
