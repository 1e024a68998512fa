/*
 * A dialog fragment that builds a web view over an OK button and asks the HTML presenter for the
 * privacy policy. The presenter answers through the HTMLView callbacks, and only loadHtml does
 * anything; the loading and error callbacks are empty. The button closes the dialog.
 */
package com.jalteno.passport.custom;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalteno.passport.R;
import com.jalteno.passport.mvp.presenter.impl.HTMLPresenterImpl;
import com.jalteno.passport.mvp.presenter.impl.SettingsType;
import com.jalteno.passport.mvp.view.HTMLView;

/**
 * Shows the privacy policy page over the account form, with a button that closes it.
 */
public class PrivacyPopUpDialog extends DialogFragment implements HTMLView {

    private WebView webView;

    public static PrivacyPopUpDialog newInstance() {
        return new PrivacyPopUpDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        webView = new WebView(getActivity());
        // Height 0 with weight 1 lets the web view take all space the button leaves.
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button close = new Button(getActivity());
        close.setText(getString(R.string.db_ok_button));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(close, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Runs after webView is assigned, since the presenter's loadHtml callback writes into it.
        // A new presenter is made each time the view is created.
        new HTMLPresenterImpl(this).loadHtml(SettingsType.PRIVACY_POLICY);
        return layout;
    }

    @Override
    public void loadHtml(String htmlContent) {
        // A null base URL means relative links in the HTML have no base to resolve against.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
    }

    /**
     * Loading and error callbacks are deliberately empty: no spinner or message is shown.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void hideLoading() {
    }
}
