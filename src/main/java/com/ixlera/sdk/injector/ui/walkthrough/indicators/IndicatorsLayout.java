/*
 * Draws one square black dot per real walkthrough page, centred in a row. The selected page's dot
 * is kept at full opacity and the others are dimmed to 0.4. init must run after the pager has its
 * WalkthroughPagerAdapter, since it casts the adapter to count its pages.
 */
package com.ixlera.sdk.injector.ui.walkthrough.indicators;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ixlera.sdk.core.utils.ViewUtils;
import com.ixlera.sdk.injector.ui.walkthrough.InfiniteLoopViewPager;
import com.ixlera.sdk.injector.ui.walkthrough.pager.WalkthroughPagerAdapter;

/**
 * A row of dots, one for each walkthrough page; the current page's dot is opaque.
 */
public class IndicatorsLayout extends LinearLayout {

    public IndicatorsLayout(Context context) {
        super(context);
    }

    public IndicatorsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(InfiniteLoopViewPager viewPager) {
        setGravity(Gravity.CENTER);
        int size = (int) ViewUtils.dp2px(8, getContext());
        // Uses the real page count rather than getCount, so the dummy looping pages get no dot.
        int count = ((WalkthroughPagerAdapter) viewPager.getAdapter()).getPageCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundColor(Color.BLACK);
            LayoutParams params = new LayoutParams(size, size);
            // With size of 8dp in pixels, each dot gets 4dp margins at its sides and 8dp above and
            // below.
            params.setMargins(size / 2, size, size / 2, size);
            addView(dot, params);
        }
        select(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /**
     * Sets each dot's alpha. A position with no matching dot, such as one past the last, leaves
     * every dot at 0.4.
     */
    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }
}
