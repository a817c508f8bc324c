package com.ixlera.sdk.injector.inapp;

import java.util.HashMap;

/**
 * An in-app message of a campaign: the event action that triggers it, what it shows, where its
 * button leads (a deep link of the application or a web address) and the campaign's extra values.
 */
public class InAppMessageData {

    private String campaignHash;

    private String trigger;

    private String title;

    private String content;

    private String buttonLabel;

    private String deepLink;

    private String url;

    private HashMap<String, Object> additionalParameters;

    public String getCampaignHash() {
        return campaignHash;
    }

    public String getTrigger() {
        return trigger;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getUrl() {
        return url;
    }

    public HashMap<String, Object> getAdditionalParameters() {
        return additionalParameters;
    }
}
