package com.jalteno.passport.fragment.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.FragmentWrapperActivity;

/**
 * The last tab: opens the settings and the about screens.
 */
public class MoreFragment extends BaseHomeFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        addButton(layout, getString(R.string.settings)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FragmentWrapperActivity.createSettingsIntent(getActivity()));
            }
        });
        addButton(layout, getString(R.string.title_about)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FragmentWrapperActivity.createAboutAppIntent(getActivity()));
            }
        });
        return layout;
    }

    private Button addButton(LinearLayout layout, String text) {
        Button button = new Button(getActivity());
        button.setText(text);
        layout.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }

    @Override
    public String getFragmentName() {
        return "MoreFragment";
    }
}
