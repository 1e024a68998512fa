package com.jalteno.passport.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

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
    public static final List<Integer> tabIds = Collections.unmodifiableList(Arrays.asList(2131230915, 2131230916, 2131230919, 2131230914, 2131230917));

    /**
     * FragmentPagerAdapter keeps created fragments in the manager and reuses them, so getItem runs
     * once per position while they are held.
     */
    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment returnFragment;
        // Tab order follows tabIds. Every id there needs a case here, or it falls to the default
        // and shows a home page. A position outside the list throws.
        switch (tabIds.get(position)){
            case 2131230915:
                returnFragment =  new HomeFragment();
                break;
            case 2131230916:
                returnFragment =  new HowToFragment();
                break;
            case 2131230919:
                returnFragment = new SupportFragment();
                break;
            case 2131230917:
                returnFragment = new MoreFragment();
                break;
            case 2131230914:
                returnFragment = new DealersFragment();
                break;
            default:
                returnFragment = new HomeFragment();
                break;
        }
        return returnFragment;

    }

    @Override
    public int getCount() {
        // The count comes from the list, so adding an id adds a tab.
        return tabIds.size();
    }

}
