/*
 * Serves a ViewPager the given fragments in list order, with no page titles.
 */
package com.valvitor.yingquxue.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page per fragment of the list, in order.
 */
public class TiFragmentADapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;

    public TiFragmentADapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        // Only the page on screen is moved to RESUMED; the others stay STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The caller's list is held, not copied, so changes the caller makes to it change what
        // this adapter returns.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
