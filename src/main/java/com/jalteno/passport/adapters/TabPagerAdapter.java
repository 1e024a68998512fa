/*
 * Supplies the five main tabs. tabIds fixes both the tab order and each tab's title string, and
 * getItem maps a position to its title id and then to the matching fragment. FragmentPagerAdapter
 * keeps fragments it has created, so getItem builds each tab when the pager first needs it.
 */
package com.jalteno.passport.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalteno.passport.R;
import com.jalteno.passport.fragment.menu.DealersFragment;
import com.jalteno.passport.fragment.menu.HomeFragment;
import com.jalteno.passport.fragment.menu.HowToFragment;
import com.jalteno.passport.fragment.menu.MoreFragment;
import com.jalteno.passport.fragment.menu.SupportFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for the tab viewpager
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    // Tab title resources: home, how to, support, dealers, more
    public static final List<Integer> tabIds = Collections.unmodifiableList(Arrays.asList(R.string.menu_home, R.string.menu_how_to, R.string.menu_support, R.string.menu_dealers, R.string.menu_more));

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment returnFragment;
        // Switching on the title id rather than the position means reordering tabIds reorders the
        // tabs without editing the cases; the Integer is unboxed for the switch.
        switch (tabIds.get(position)){
            case R.string.menu_home:
                returnFragment =  new HomeFragment();
                break;
            case R.string.menu_how_to:
                returnFragment =  new HowToFragment();
                break;
            case R.string.menu_support:
                returnFragment = new SupportFragment();
                break;
            case R.string.menu_more:
                returnFragment = new MoreFragment();
                break;
            case R.string.menu_dealers:
                returnFragment = new DealersFragment();
                break;
            // An id without a case falls back to the home tab.
            default:
                returnFragment = new HomeFragment();
                break;
        }
        return returnFragment;

    }

    @Override
    public int getCount() {
        // The page count follows the list, five entries.
        return tabIds.size();
    }

}
