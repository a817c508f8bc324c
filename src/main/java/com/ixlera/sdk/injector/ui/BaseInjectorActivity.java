/*
 * Base screen for injector content: it sends campaign events to the tracker and carries out link
 * actions for its fragments through the IInjectorContext methods. The listener chosen in onCreate
 * decides how links are handled, so onCreate must run before any link action.
 */
package com.ixlera.sdk.injector.ui;

import android.os.Bundle;

import com.ixlera.sdk.core.utils.SystemUtils;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.injector.callback.InjectorSource;
import com.ixlera.sdk.injector.callback.OnInjectorListener;
import com.ixlera.sdk.injector.net.model.Campaign;
import com.ixlera.sdk.injector.ui.handler.InjectorActionHandler;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseInjectorActivity extends AppCompatActivity implements IInjectorContext {

    /**
     * Stays null when neither a registered listener nor a listener-implementing Application
     * exists; the link methods then open links directly.
     */
    private OnInjectorListener listener;

    public interface CampaignKey {
    }

    public interface Args {
    }


    /**
     * Nothing is sent when the campaign or its title is null. The action string and the title
     * become the event's first two arguments.
     */
    public void sendCampaignEvent(Campaign campaign, String action) {
        if (campaign != null && campaign.getTitle() != null) {
            Tracker.send(new CustomEvent(
                            action,
                            campaign.getTitle(),
                            campaign.buildParams()
                    )
            );
        }
    }

    /**
     * Same guard as sendCampaignEvent, but the campaign builds its params with the given limit.
     */
    public void sendCampaignEventWithParams(Campaign campaign, String action, int limit) {
        if (campaign != null && campaign.getTitle() != null) {
            Tracker.send(new CustomEvent(
                            action,
                            campaign.getTitle(),
                            campaign.buildParams(limit)
                    )
            );
        }
    }

    @Override
    public void openDeepLink(String deepLink) {
        // A listener receives the link even when the link is null. If it returns true, the link
        // counts as handled and the screen goes back; if it returns false, the screen stays open.
        if (listener != null) {
            if (listener.onDeepLink(getSource(), deepLink)) {
                onBackPressed();
            }
        } else if (deepLink != null) {
            SystemUtils.openDeepLink(getApplicationContext(), deepLink);

            // A walkthrough screen stays open after the link launches; every other source goes
            // back.
            if (getSource() != InjectorSource.WALKTHROUGH) {
                onBackPressed();
            }
        }
    }

    @Override
    public void openUrl(String url) {
        if (listener != null) {
            if (listener.onOpenUrl(getSource(), url)) {
                onBackPressed();
            }
        } else if (url != null) {
            SystemUtils.openURL(getApplicationContext(), url);

            // Same walkthrough rule as openDeepLink, applied after the URL opens.
            if (getSource() != InjectorSource.WALKTHROUGH) {
                onBackPressed();
            }
        }
    }

    public abstract InjectorSource getSource();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A listener registered on the action handler takes priority. The Application is used only
        // when none is registered and it implements the listener interface.
        OnInjectorListener registeredListener = InjectorActionHandler.getOnInjectorListener();
        if (registeredListener != null) {
            this.listener = registeredListener;
        } else if (getApplication() instanceof OnInjectorListener) {
            this.listener = (OnInjectorListener) getApplication();
        }
    }

}
