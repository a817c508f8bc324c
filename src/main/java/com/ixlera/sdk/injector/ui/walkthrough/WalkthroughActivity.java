/*
 * Shows a walkthrough campaign as a series of swipeable pages, taken from a WalkthroughResponse in
 * the launching intent. onCreate checks the pages, turns on back-to-close if any page has an
 * enabled close button, drops pages with no content and sorts the rest by index. It then builds
 * the pager, indicators and a selection listener before broadcasting that the walkthrough was
 * presented. Page selections update the current page index. That index goes with every view,
 * finished, clicked and closed event, so these events report where the user was.
 */
package com.ixlera.sdk.injector.ui.walkthrough;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.ixlera.sdk.R;
import com.ixlera.sdk.injector.callback.InjectorSource;
import com.ixlera.sdk.injector.callback.WalkthroughBroadcastReceiver;
import com.ixlera.sdk.injector.net.model.inject.model.CloseButton;
import com.ixlera.sdk.injector.net.model.inject.page.BasePage;
import com.ixlera.sdk.injector.net.model.inject.page.PageItem;
import com.ixlera.sdk.injector.net.model.inject.walkthrough.WalkthroughResponse;
import com.ixlera.sdk.injector.ui.BaseInjectorActivity;
import com.ixlera.sdk.injector.ui.walkthrough.indicators.IndicatorsLayout;
import com.ixlera.sdk.injector.ui.walkthrough.pager.WalkthroughPagerAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WalkthroughActivity extends BaseInjectorActivity {

    /**
     * -1 until the first page is selected, so a click or close before then reports -1.
     */
    private int currentPageIndex = -1;
    /**
     * True if at least one page has an enabled close button; it gates the back press.
     */
    private boolean closeEnabled;
    private WalkthroughResponse response;

    public static Intent createIntent(Context context, WalkthroughResponse content) {
        Intent intent = new Intent(context, WalkthroughActivity.class);
        intent.putExtra("content", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public InjectorSource getSource() {
        return InjectorSource.WALKTHROUGH;
    }

    private void trackPageView(boolean isLastPage, int page) {
        this.currentPageIndex = page;
        // Every selection records a view, and selecting the last page also records finished, again
        // on each visit.
        sendCampaignEventWithParams(response.getCampaign(), "mobileCampaign.view", page);
        if (isLastPage) {
            sendCampaignEventWithParams(response.getCampaign(), "mobileCampaign.finished", page);
        }
    }

    @Override
    public void close() {
        // closeWalkthrough only reports the close, so close must still finish the activity.
        closeWalkthrough();
        finish();
    }

    private void closeWalkthrough() {
        sendCampaignEventWithParams(response.getCampaign(), "mobileCampaign.closed", currentPageIndex);
        Intent intent = WalkthroughBroadcastReceiver.createWalkthroughClosedIntent();
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        // With no enabled close button on any page, back is ignored.
        if (closeEnabled) {
            closeWalkthrough();
            super.onBackPressed();
        }
    }

    @Override
    public void openUrl(String url) {
        // The click is tagged with the last selected page index before the base class opens the
        // target.
        sendCampaignEventWithParams(response.getCampaign(), "mobileCampaign.clicked", currentPageIndex);
        super.openUrl(url);
    }

    @Override
    public void openDeepLink(String url) {
        sendCampaignEventWithParams(response.getCampaign(), "mobileCampaign.clicked", currentPageIndex);
        super.openDeepLink(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ixlera_activity_walkthrough);

        // A missing response or an empty page list ends the activity before anything is shown or
        // broadcast.
        response = getIntent().getParcelableExtra("content");
        if (response == null) {
            finish();
            return;
        }
        List<PageItem> items = response.getPages();
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }
        // Close support is checked across all pages, not just the first one shown.
        for (PageItem item : items) {
            BasePage basePage = item.getItem();
            if (basePage != null) {
                CloseButton walkthroughCloseButton = basePage.getCloseButton();
                if (walkthroughCloseButton != null && walkthroughCloseButton.isEnabled()) {
                    closeEnabled = true;
                }
            }
        }

        boolean loopEnabled = response.isLoopEnabled();

        // Items with a null page, which the close-button loop above tolerates, have nothing to show
        // and are left out. Pages are shown in ascending order of their index field.
        items.removeIf(item -> item.getItem() == null);
        // If every page was empty, the walkthrough finishes here instead of showing an empty
        // pager.
        if (items.isEmpty()) {
            finish();
            return;
        }
        Collections.sort(items, new Comparator<PageItem>() {
            @Override
            public int compare(PageItem pageItem, PageItem t1) {
                // Integer.compare avoids the overflow that subtracting two indices could cause.
                // Collections.sort is stable, so pages with equal indices keep their original
                // order.
                return Integer.compare(pageItem.getItem().getIndex(), t1.getItem().getIndex());
            }
        });
        final WalkthroughPagerAdapter adapter = new WalkthroughPagerAdapter(getSupportFragmentManager(), items, loopEnabled);
        InfiniteLoopViewPager viewPager = findViewById(R.id.pager);
        // The flag is set before setAdapter, which reads it to choose the starting page.
        viewPager.setIsLoopEnabled(loopEnabled);

        // The listener is added before setAdapter, so the first page's selection is reported and
        // tracked.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The pager has already shifted the position to count only real pages. For
                // example, with 3 pages, position 2 is treated as the last page.
                boolean isLastPage = adapter.getPageCount() - 1 == position;
                // The tracked page number is the value the adapter gives for this position, not
                // the position itself.
                int index = adapter.getPageIndex(position);
                trackPageView(isLastPage, index);
            }
        });
        viewPager.setAdapter(adapter);
        // The limit uses the adapter's full count, so every page is kept in memory and not rebuilt
        // while swiping.
        viewPager.setOffscreenPageLimit(adapter.getCount());

        IndicatorsLayout indicatorsLayout = findViewById(R.id.indicators);
        if (response.areIndicatorsVisible()) {
            // The indicators attach to the pager only after the adapter is set.
            indicatorsLayout.init(viewPager);
        } else {
            indicatorsLayout.setVisibility(View.GONE);
        }
        // The presented broadcast is sent only when the walkthrough actually shows pages.
        Intent intent = WalkthroughBroadcastReceiver.createWalkthroughPresentedIntent();
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
