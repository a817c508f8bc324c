/*
 * Carries a campaign's hash id and title to the notification listener; either may be null, as
 * Injector builds one with both null when a banner has no campaign.
 */
package com.ixlera.sdk.injector.callback.model;

/**
 * The campaign a push notification belongs to.
 */
public class NotificationInfo {

    private final String campaignHashId;

    private final String campaignTitle;

    public NotificationInfo(String campaignHashId, String campaignTitle) {
        this.campaignHashId = campaignHashId;
        this.campaignTitle = campaignTitle;
    }

    public String getCampaignHashId() {
        return campaignHashId;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }
}
