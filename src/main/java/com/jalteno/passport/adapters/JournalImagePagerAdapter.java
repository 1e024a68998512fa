/*
 * Pages through journal images, one fragment per image built from that image's URL, with the page
 * count read from the list given at construction.
 */
package com.jalteno.passport.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalteno.passport.fragment.JournalImageFragment;
import com.jalteno.passport.model.api.JournalImage;

import java.util.List;

/**
 * Adapter for the journal image viewpager
 */
public class JournalImagePagerAdapter extends FragmentStatePagerAdapter {

    private List<JournalImage> images;

    public JournalImagePagerAdapter(FragmentManager fm, List<JournalImage> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be below the list size; the list is held by reference, not copied.
        return JournalImageFragment.newInstance(images.get(position).getImageUrl());
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
