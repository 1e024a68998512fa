/*
 * Common base for these screens: forwards action-bar setup and download-mode toggling to the
 * hosting BaseNoTabsActivity, and hides the soft keyboard whenever a fragment pauses. Every helper
 * reaches the host through getBaseActivity, which assumes the activity is a BaseNoTabsActivity.
 */
package com.jalteno.passport.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.custom.JaltenoActionBar;
import com.jalteno.passport.helpers.ScreenHelper;
import com.jalteno.passport.interfaces.FragmentInterface;

public abstract class BaseFragment extends Fragment implements FragmentInterface<BaseNoTabsActivity>
{
    public void setActionBar(BaseNoTabsActivity.ActionBarLeftIconType leftIconType,
                                BaseNoTabsActivity.ActionBarRightIconType rightIconType,
                                String title, int background, int icon)
    {
        getBaseActivity().setupActionBar(leftIconType, rightIconType, title,
                background, icon);
    }

    public void disableDownloadMode()
    {
        getActionBar().setDownloadMode(false);
    }

    public void enableDownloadMode()
    {
        getActionBar().setDownloadMode(true);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Runs on every pause, so the keyboard never stays open when the screen changes.
        ScreenHelper.hideKeyboard(getActivity());
    }

    public BaseNoTabsActivity getBaseActivity()
    {
        // The unchecked cast throws if the host is any other activity, and it returns null while
        // detached.
        return (BaseNoTabsActivity) getActivity();
    }

    public JaltenoActionBar getActionBar()
    {
        // Yields null while detached. disableDownloadMode and enableDownloadMode use the result
        // directly, so they need an attached fragment.
        return getBaseActivity() != null ? getBaseActivity().getJaltenoActionBar() : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }
}
