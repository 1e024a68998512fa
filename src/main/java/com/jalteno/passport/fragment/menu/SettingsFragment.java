/*
 * Shows account and stroller details and handles log out for the settings screen. onCreateView
 * binds the views through ButterKnife, then creates SettingsPresenterImpl and calls load. The log
 * out button hands over to the presenter's logout. Binding comes before load because showSettings,
 * the SettingsView method that fills the two text views, needs them in place.
 */
package com.jalteno.passport.fragment.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.SplashActivity;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.fragment.BaseFragment;
import com.jalteno.passport.helpers.StrollerHelper;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.presenter.SettingsPresenter;
import com.jalteno.passport.mvp.presenter.impl.SettingsPresenterImpl;
import com.jalteno.passport.mvp.view.SettingsView;

/**
 * Shows the signed-in consumer and the current stroller; logging out wipes the stored data and
 * starts the app again.
 */
public class SettingsFragment extends BaseFragment implements SettingsView {

    private SettingsPresenter presenter;
    /**
     * Not private: SettingsFragment$$ViewInjector in the same package assigns them, and it also
     * calls the package-private logout.
     */
    protected TextView consumerView;
    protected TextView strollerView;
    protected Button logoutButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.inject(this, view);

        presenter = new SettingsPresenterImpl(this);
        presenter.load();
        return view;
    }

    void logout() {
        presenter.logout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK, BaseNoTabsActivity.ActionBarRightIconType.NO_ICON,
                getString(R.string.settings), R.drawable.bg_actionbar_about, R.drawable.back_button_grey);
    }

    /**
     * Either may be null: no consumer when not signed in, no stroller before a download.
     */
    @Override
    public void showSettings(Consumer consumer, Stroller stroller) {
        if (consumer != null) {
            // Only what the account has: those made at sign-up have no name until the warranty
            // form fills it in.
            String name = ((consumer.getFirstName() == null ? "" : consumer.getFirstName()) + " "
                    + (consumer.getLastName() == null ? "" : consumer.getLastName())).trim();
            String email = consumer.getEmail() == null ? "" : consumer.getEmail();
            // The outer trim drops the newline when one side is empty: no name with an email x
            // shows just x, and no name and no email leave the view blank.
            consumerView.setText((name + "\n" + email).trim());
        }
        // A null consumer or stroller leaves that view's current text untouched rather than
        // clearing it.
        if (stroller != null) {
            strollerView.setText(StrollerHelper.getDisplayName(stroller));
        }
    }

    /**
     * The data is gone, so the app starts again from the splash screen as on a first run.
     */
    @Override
    public void restartAfterLogout() {
        Toast.makeText(getActivity(), R.string.logged_out, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(getActivity(), SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity of the current task, so back
        // cannot lead to screens from before logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String s) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public String getFragmentName() {
        return "SettingsFragment";
    }
}
