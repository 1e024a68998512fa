package com.jalteno.passport.mvp.presenter;

import android.view.View;

/**
 * Support screen actions: loading, opening the website or chat, handling clicks, and sending a
 * message.
 */
public interface SupportPresenter {

    void load();

    void openWebsite();

    void openChat();

    void onClick(View v);

    void sendMessage(String message);
}
