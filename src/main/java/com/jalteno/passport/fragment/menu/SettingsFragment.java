package com.jalteno.passport.fragment.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
    private TextView consumerView;
    private TextView strollerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        consumerView = new TextView(getActivity());
        layout.addView(consumerView);
        strollerView = new TextView(getActivity());
        layout.addView(strollerView);
        Button logout = new Button(getActivity());
        logout.setText(R.string.logout);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.logout();
            }
        });
        layout.addView(logout);

        presenter = new SettingsPresenterImpl(this);
        presenter.load();
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK, BaseNoTabsActivity.ActionBarRightIconType.NO_ICON,
                getString(R.string.settings), 2130837649, 2130837595);
    }

    /**
     * Either may be null: no consumer when not signed in, no stroller before a download.
     */
    @Override
    public void showSettings(Consumer consumer, Stroller stroller) {
        if (consumer != null) {
            consumerView.setText(consumer.getFirstName() + " " + consumer.getLastName() + "\n" + consumer.getEmail());
        }
        if (stroller != null) {
            strollerView.setText(StrollerHelper.getDisplayName(stroller));
        }
    }

    /**
     * The data is gone, so the app starts again from the splash screen as on a first run.
     */
    @Override
    public void showLogoutDialog() {
        Toast.makeText(getActivity(), R.string.logged_out, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(getActivity(), SplashActivity.class);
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
