/*
 * Declares reactions to a JaltenoSwitch change and a toggle button selection, plus attaching a
 * FragmentInterface whose type parameter is bounded to an Activity subtype.
 */
package com.jalteno.passport.mvp.presenter;

import android.app.Activity;

import com.jalteno.passport.custom.JaltenoSwitch;
import com.jalteno.passport.custom.JaltenoToggleButton;
import com.jalteno.passport.interfaces.FragmentInterface;

public interface HowToPresenter {
    void onSwitchChanged(JaltenoSwitch jaltenoSwitch);
    void onButtonSelected(JaltenoToggleButton.ButtonSelected buttonSelected);

    void attachFragment(FragmentInterface<? extends Activity> fragment);
}
