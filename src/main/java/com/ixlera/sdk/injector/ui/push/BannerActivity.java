/*
 * Shows a banner campaign from a TemplateBanner passed in the launching intent and reports its
 * lifecycle. onCreate checks that the banner, its page item, its page and the page's fragment are
 * all present, finishing early otherwise, then places the fragment in the container and broadcasts
 * that the banner was presented. onStart records a view event and starts an optional auto-dismiss
 * timer; onStop cancels the timer and keeps only the time still left. Closing by button, back
 * press or timeout clears the shown-campaign flag, records a closed event and broadcasts that the
 * banner closed.
 */
package com.ixlera.sdk.injector.ui.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixlera.sdk.R;
import com.ixlera.sdk.injector.callback.BannerBroadcastReceiver;
import com.ixlera.sdk.injector.callback.InjectorSource;
import com.ixlera.sdk.injector.inapp.IInAppOperationsManager;
import com.ixlera.sdk.injector.inapp.InAppOperationsManager;
import com.ixlera.sdk.injector.net.model.inject.model.CloseButton;
import com.ixlera.sdk.injector.net.model.inject.page.BasePage;
import com.ixlera.sdk.injector.net.model.inject.page.PageItem;
import com.ixlera.sdk.injector.net.model.push.banner.TemplateBanner;
import com.ixlera.sdk.injector.net.model.push.model.banner.AutoDisappear;
import com.ixlera.sdk.injector.ui.BaseInjectorActivity;

public class BannerActivity extends BaseInjectorActivity {

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so the
     * timeout runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Auto-dismiss does the same work as close(): report the close, then finish.
     */
    private Runnable autoDisappearRunnable = new Runnable() {
        @Override
        public void run() {
            BannerActivity.dismiss(BannerActivity.this);
            finish();
        }
    };
    /**
     * Stays false when the page has no close button, which makes the back press do nothing.
     */
    private boolean closeButtonEnabled;
    private TemplateBanner banner;
    /**
     * Set on every start so that onStop can work out how long this visible stretch lasted.
     */
    private long shownAtMillis = 0;
    /**
     * Time left before auto-dismiss; zero means no timer is used.
     */
    private long autoDisappearMillis;
    private final IInAppOperationsManager inAppOperationsManager = InAppOperationsManager.getInstance();

    public static void dismiss(BannerActivity activity) {
        // closeBanner only reports the close, so the caller must still finish the activity.
        activity.closeBanner();
    }

    public static Intent createIntent(@NonNull Context context, @NonNull TemplateBanner templateBanner) {
        Intent intent = new Intent(context, BannerActivity.class);
        // NEW_TASK lets a context that is not an activity start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", templateBanner);
        return intent;
    }

    @Override
    public InjectorSource getSource() {
        return InjectorSource.BANNER;
    }

    @Override
    public void close() {
        closeBanner();
        finish();
    }

    private void closeBanner() {
        inAppOperationsManager.setCampaignIsShown(false);
        // The banner is never null here, because onCreate finishes the activity before any close
        // path can run.
        sendCampaignEvent(banner.getCampaign(), "mobileCampaign.closed");
        Intent intent = BannerBroadcastReceiver.createBannerClosedIntent();
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        // With the close button disabled, back is swallowed and the banner stays on screen.
        if (closeButtonEnabled) {
            closeBanner();
            super.onBackPressed();
        }
    }

    @Override
    public void openUrl(String url) {
        // The click is recorded before the base class opens the target.
        sendCampaignEvent(banner.getCampaign(), "mobileCampaign.clicked");
        super.openUrl(url);
    }

    @Override
    public void openDeepLink(String url) {
        sendCampaignEvent(banner.getCampaign(), "mobileCampaign.clicked");
        super.openDeepLink(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ixlera_activity_banner_template);

        // Each required piece is checked in turn; if any is missing, the activity finishes without
        // showing anything or broadcasting.
        banner = getIntent().getParcelableExtra("content");
        if (banner == null) {
            finish();
            return;
        }
        PageItem pageItem = banner.getPage();
        if (pageItem == null) {
            finish();
            return;
        }
        BasePage basePage = pageItem.getItem();
        if (basePage == null) {
            finish();
            return;
        }
        CloseButton bannerCloseButton = basePage.getCloseButton();
        // A missing close button leaves closeButtonEnabled at its false default.
        if (bannerCloseButton != null) {
            closeButtonEnabled = bannerCloseButton.isEnabled();
        }
        Fragment fragment = basePage.getFragment();
        if (fragment == null) {
            finish();
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment, null);
        transaction.commit();

        AutoDisappear autoDisappear = banner.getAutoDisappear();
        // The timeout is in seconds. For example, a timeout of 5 gives 5000 ms. A disabled or
        // non-positive timeout leaves the value at zero.
        if (autoDisappear != null && autoDisappear.isEnabled() && autoDisappear.getTimeout() > 0) {
            autoDisappearMillis = autoDisappear.getTimeout() * 1000;
        }
        Intent intent = BannerBroadcastReceiver.createBannerPresentedIntent();
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start records a view, so coming back to the foreground counts again.
        sendCampaignEvent(banner.getCampaign(), "mobileCampaign.view");
        shownAtMillis = System.currentTimeMillis();
        if (autoDisappearMillis != 0) {
            // This posts the remaining time, not the full timeout, after a stop and restart.
            handler.postDelayed(autoDisappearRunnable, autoDisappearMillis);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the callback stops the banner from dismissing itself while it is not visible.
        handler.removeCallbacks(autoDisappearRunnable);
        if (autoDisappearMillis != 0) {
            // Example: with 5000 ms left and a stop 2000 ms after the start, 3000 ms remain for
            // the next onStart.
            autoDisappearMillis = autoDisappearMillis - (System.currentTimeMillis() - shownAtMillis);
        }
    }
}
