package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.event.Event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the in-app campaigns of the client and shows the message of each campaign that an event
 * triggers, when the host application's listener agrees.
 */
public final class InAppOperationsManager implements IInAppOperationsManager {

    private static final InAppOperationsManager instance = new InAppOperationsManager();

    private final List<InAppMessageData> campaigns = new CopyOnWriteArrayList<>();

    private OnInAppListener listener = new OnInAppListener() {
    };

    public static InAppOperationsManager getInstance() {
        return instance;
    }

    public void setListener(OnInAppListener listener) {
        this.listener = listener;
    }

    public void setCampaigns(List<InAppMessageData> definitions) {
        campaigns.clear();
        campaigns.addAll(definitions);
    }

    @Override
    public void checkMatchingCampaigns(Event event) {
        for (InAppMessageData campaign : campaigns) {
            if (campaign.getTrigger().equals(event.getAction()) && listener.shouldShow(campaign)) {
                InAppPresenter.show(campaign, listener);
            }
        }
    }
}
