/*
 * Hosts a two-sided toggle and leaves HowToPresenterImpl to decide what each side shows; this
 * fragment only forwards events and hands out the two child fragments on request. The presenter
 * and the switch listener are set up in onCreateView. The left side is announced in onViewCreated,
 * and every later toggle goes through onButtonSelected. Each child fragment is built the first
 * time it is asked for and then reused for the fragment's lifetime.
 */
package com.jalteno.passport.fragment.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.JaltenoSwitch;
import com.jalteno.passport.custom.JaltenoToggleButton;
import com.jalteno.passport.fragment.HotSpotFragment;
import com.jalteno.passport.fragment.HowToListFragment;
import com.jalteno.passport.mvp.presenter.HowToPresenter;
import com.jalteno.passport.mvp.presenter.impl.HowToPresenterImpl;
import com.jalteno.passport.mvp.view.HowToView;

/**
 * The how-to tab: a switch between the how-to list (left) and the hot spots (right), shown in the
 * layout's container.
 */
public class HowToFragment extends BaseHomeFragment implements HowToView, JaltenoToggleButton.JaltenoToggleListener {

    /**
     * Created in onCreateView, so it exists before onViewCreated or any toggle callback uses it.
     */
    private HowToPresenter presenter;
    private JaltenoSwitch jaltenoSwitch;
    private HowToListFragment howToListFragment;
    private HotSpotFragment hotSpotFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_how_to, container, false);
        presenter = new HowToPresenterImpl(this);
        jaltenoSwitch = (JaltenoSwitch) view.findViewById(R.id.how_to_switch);
        // The listener is registered only after the presenter exists, because onButtonSelected
        // calls into it straight away.
        jaltenoSwitch.setOnToggleListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The left side goes straight to the presenter. The switch is not toggled and
        // onSwitchChanged is not called for this first selection.
        presenter.onButtonSelected(JaltenoToggleButton.ButtonSelected.LEFT);
    }

    @Override
    public void onButtonSelected(JaltenoToggleButton.ButtonSelected selected) {
        // Order kept: the presenter gets the selection first, then onSwitchChanged with the same
        // switch, unlike the first selection in onViewCreated, which skips the second call.
        presenter.onButtonSelected(selected);
        presenter.onSwitchChanged(jaltenoSwitch);
    }

    @Override
    public HotSpotFragment getHotSpotFragment() {
        // Built on first request and cached in the field, so repeated calls return one instance.
        if (hotSpotFragment == null) {
            hotSpotFragment = new HotSpotFragment();
        }
        return hotSpotFragment;
    }

    @Override
    public HowToListFragment getHowToListFragment() {
        // newInstance runs once with the argument shown; later calls return the cached fragment.
        if (howToListFragment == null) {
            howToListFragment = HowToListFragment.newInstance("");
        }
        return howToListFragment;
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
        return "HowToFragment";
    }
}
