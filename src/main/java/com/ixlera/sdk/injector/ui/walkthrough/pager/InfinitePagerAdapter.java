package com.ixlera.sdk.injector.ui.walkthrough.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Adapter of an InfiniteLoopViewPager: when looping, its first and last positions are dummy pages
 * (copies of the last and of the first real page).
 */
public abstract class InfinitePagerAdapter extends FragmentPagerAdapter {

    public InfinitePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** The adapter position of the last page (the trailing dummy page when looping). */
    public int getLastPagePosition() {
        return getCount() - 1;
    }

    /** The adapter position of the last real page when looping. */
    public int getLastNotDummyPagePosition() {
        return getCount() - 2;
    }
}
