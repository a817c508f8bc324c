package com.ixlera.sdk.injector.ui.walkthrough.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixlera.sdk.injector.net.model.inject.page.PageItem;

import java.util.List;

/**
 * The walkthrough's pages, each shown by its page's fragment; when looping, a dummy page at each end.
 */
public class WalkthroughPagerAdapter extends InfinitePagerAdapter {

    private final List<PageItem> items;

    private final boolean loopEnabled;

    public WalkthroughPagerAdapter(FragmentManager fragmentManager, List<PageItem> items, boolean loopEnabled) {
        super(fragmentManager);
        this.items = items;
        this.loopEnabled = loopEnabled;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (loopEnabled) {
            // The leading dummy page shows the last page, the trailing one the first.
            position = position == 0 ? items.size() - 1 : position == items.size() + 1 ? 0 : position - 1;
        }
        return items.get(position).getItem().getFragment();
    }

    @Override
    public int getCount() {
        return loopEnabled ? items.size() + 2 : items.size();
    }

    /** The number of real pages. */
    public int getPageCount() {
        return items.size();
    }

    /** The index (from the page's data) of the real page at the given 0-based position. */
    public int getPageIndex(int position) {
        return items.get(position).getItem().getIndex();
    }
}
