package com.jalteno.passport.fragment.menu;

import android.support.v4.app.Fragment;

import com.jalteno.passport.activities.home.HomeWithTabsActivity;
import com.jalteno.passport.interfaces.FragmentInterface;

public abstract class BaseHomeFragment extends Fragment implements FragmentInterface<HomeWithTabsActivity>{

  /**
   * Cast to the tab host activity. Returns null when the fragment is detached, and throws
   * ClassCastException if another activity hosts it.
   */
  public HomeWithTabsActivity getHomeActivity() {
    return (HomeWithTabsActivity)getActivity();
  }

}
