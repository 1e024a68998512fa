/*
 * Supplies six introduction pages, each an IntroductionDetailsFragment built from its position and
 * the introduction type fixed at construction.
 */
package com.jalteno.passport.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalteno.passport.fragment.IntroductionDetailsFragment;
import com.jalteno.passport.fragment.IntroductionFragment;

/**
 * Adapter for the introduction pages
 */
public class IntroductionDetailsPagerAdapter extends FragmentStatePagerAdapter {

    private IntroductionFragment.IntroductionType introductionType;

    public IntroductionDetailsPagerAdapter(FragmentManager fm, IntroductionFragment.IntroductionType type) {
        super(fm);
        this.introductionType = type;
    }

    /**
     * The state adapter may discard off-screen pages and call this again, so a new fragment is
     * made on each call.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment returnFragment;
        // Both cases make the same call, so page 0 is built like every other page.
        switch (position) {
            case 0:
                returnFragment = IntroductionDetailsFragment.newInstance(position, introductionType);
                break;
            default:
                returnFragment = IntroductionDetailsFragment.newInstance(position, introductionType);
                break;
        }
        return returnFragment;
    }

    @Override
    public int getCount() {
        // Positions 0 to 5 are requested.
        return 6;
    }
}
