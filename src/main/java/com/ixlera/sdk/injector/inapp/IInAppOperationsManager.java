package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.event.Event;

public interface IInAppOperationsManager {

    /** Shows the in-app messages whose campaign is triggered by the event. */
    void checkMatchingCampaigns(Event event);

    /** Whether a campaign's screen is on show. */
    void setCampaignIsShown(boolean campaignIsShown);
}
