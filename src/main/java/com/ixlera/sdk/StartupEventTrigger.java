package com.ixlera.sdk;

import com.ixlera.sdk.event.model.interaction.AppStartedEvent;
import com.ixlera.sdk.injector.inapp.InAppOperationsManager;

/**
 * Matches the in-app campaigns triggered by the application's start at every start, whether or
 * not the app-started event itself is sent.
 */
public final class StartupEventTrigger {

    public void trigger() {
        InAppOperationsManager.getInstance().checkMatchingCampaigns(new AppStartedEvent("STARTUP", null));
    }
}
