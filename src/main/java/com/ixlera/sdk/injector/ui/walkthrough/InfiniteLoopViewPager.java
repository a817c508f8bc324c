/*
 * A ViewPager that can loop endlessly through an InfinitePagerAdapter, which puts a dummy page at
 * each end. The pager keeps outside listeners in its own list instead of passing them to the base
 * class. A single internal listener, registered when such an adapter is set, translates positions
 * before calling them. When looping, settling on a dummy page jumps without animation to the
 * matching real page, and positions are shifted down by one so listeners see real page numbers.
 * setIsLoopEnabled and any listeners must be set before setAdapter, because setAdapter reads the
 * flag and reports the starting page at once.
 */
package com.ixlera.sdk.injector.ui.walkthrough;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixlera.sdk.injector.ui.walkthrough.pager.InfinitePagerAdapter;

import java.util.ArrayList;

public class InfiniteLoopViewPager extends ViewPager {

    /**
     * Only this list receives callbacks; the base class never sees these listeners directly.
     */
    private ArrayList<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private boolean loopEnabled;

    public InfiniteLoopViewPager(Context context) {
        super(context);
    }

    public InfiniteLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupInfiniteLooping(InfinitePagerAdapter adapter) {
        // The base-class method is called on purpose, because the override below would only add
        // this listener to the private list.
        super.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (loopEnabled) {
                    // Example: with last page position 4 and last real page 3, settling on 0 jumps
                    // to 3, and settling on 4 jumps to 1.
                    if (position == 0 && positionOffset == 0) {
                        setCurrentItem(adapter.getLastNotDummyPagePosition(), false);
                    } else if (position == adapter.getLastPagePosition() && positionOffset == 0) {
                        setCurrentItem(1, false);
                    } else {
                        // Position 0 is the leading dummy page, so scrolling from it is reported
                        // relative to the real page before the last real one. Any other position
                        // is shifted down by one.
                        dispatchScrolled(position == 0 ? adapter.getLastNotDummyPagePosition() - 1 : position - 1, positionOffset, positionOffsetPixels);
                    }
                } else {
                    dispatchScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The current adapter is read again here, not the captured one, so a cleared
                // adapter stops selection reports.
                InfinitePagerAdapter infinitePagerAdapter = (InfinitePagerAdapter) getAdapter();
                if (infinitePagerAdapter == null) {
                    return;
                }
                // Selecting a dummy page while looping is not reported, because the jump that
                // follows selects the real page. For example, a selected position of 2 is reported
                // as 1.
                if (!loopEnabled || (position != 0 && position != infinitePagerAdapter.getLastPagePosition())) {
                    dispatchPageSelected(loopEnabled ? position - 1 : position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dispatchScrollStateChanged(state);
            }
        });
    }

    private void dispatchScrollStateChanged(int state) {
        for (ViewPager.OnPageChangeListener pageChangeListener : pageChangeListeners) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    private void dispatchScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (ViewPager.OnPageChangeListener pageChangeListener : pageChangeListeners) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    private void dispatchPageSelected(int position) {
        for (ViewPager.OnPageChangeListener pageChangeListener : pageChangeListeners) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void addOnPageChangeListener(@NonNull ViewPager.OnPageChangeListener listener) {
        // Listeners only get scroll and selection callbacks if an InfinitePagerAdapter is set;
        // otherwise they only get the initial page-0 selection from setAdapter.
        pageChangeListeners.add(listener);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // A listener is added on every call, so setting an adapter more than once adds duplicate
        // internal listeners. It is added before the starting page is set, so that selecting it
        // is reported.
        if (adapter instanceof InfinitePagerAdapter) {
            setupInfiniteLooping((InfinitePagerAdapter) adapter);
        }
        // When looping, moving to position 1 selects the first real page, which listeners see as
        // 0. Without looping, page 0 is reported directly.
        if (loopEnabled) {
            setCurrentItem(1);
        } else {
            dispatchPageSelected(0);
        }
    }

    public void setIsLoopEnabled(boolean loopEnabled) {
        // Only read by setAdapter and the internal listener, so changing it after setAdapter does
        // not move to the starting page.
        this.loopEnabled = loopEnabled;
    }

}
