/*
 * Shows a rotating view with clickable hot spots and a two-way switch that changes which view it
 * shows. Both listeners are attached once the layout is injected. A hot-spot click opens the
 * matching how-to details in FragmentWrapperActivity.
 */
package com.jalteno.passport.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.FragmentWrapperActivity;
import com.jalteno.passport.custom.JaltenoSwitch;
import com.jalteno.passport.custom.JaltenoToggleButton;
import com.jalteno.passport.custom.StrollerView;
import com.jalteno.passport.fragment.menu.BaseHomeFragment;

public class HotSpotFragment extends BaseHomeFragment implements JaltenoToggleButton.JaltenoToggleListener, StrollerView.HotSpotClickListener {

    StrollerView rotatingView;

    JaltenoSwitch jaltenoSwitch;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_spot, container, false);
        ButterKnife.inject(this, view);

        // Listeners are set after injection because both fields are null until then.
        jaltenoSwitch.setOnToggleListener(this);
        rotatingView.setOnHotSpotClickListener(this);
        getHomeActivity().trackScreen(getActivity().getString(R.string.screen_how_to_hotspots));
        return view;
    }

    @Override
    public String getFragmentName() {
        return "HotSpotFragment";
    }

    @Override
    public void onButtonSelected(JaltenoToggleButton.ButtonSelected buttonSelected) {
        // The left choice shows the seat view, and every other choice shows the bassinet view.
        if (buttonSelected.equals(JaltenoToggleButton.ButtonSelected.LEFT)) {
            rotatingView.showSeatView();
        } else {
            rotatingView.showBassinetView();
        }
    }

    /**
     * Started with startActivity rather than for a result, so this fragment gets nothing back when
     * the details screen finishes.
     */
    @Override
    public void onHotSpotClick(int howToId) {
        // Request code 0 matches neither branch in onDetailsDone, so no result is set.
        startActivity(FragmentWrapperActivity.createHowToDetailsIntent(getActivity(), howToId, 0));
    }
}
