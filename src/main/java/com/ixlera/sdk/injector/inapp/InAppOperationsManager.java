package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.ApiServices;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.event.Event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.schedulers.Schedulers;

/**
 * Holds the in-app campaigns of the client and shows the message of each campaign that an event
 * triggers, when the host application's listener agrees.
 */
public final class InAppOperationsManager implements IInAppOperationsManager {

    private static final InAppOperationsManager instance = new InAppOperationsManager();

    private final List<InAppMessageData> campaigns = new CopyOnWriteArrayList<>();

    private boolean campaignIsShown;

    private OnInAppListener listener = new OnInAppListener() {
    };

    public static InAppOperationsManager getInstance() {
        return instance;
    }

    public void setListener(OnInAppListener listener) {
        this.listener = listener;
    }

    /** Replaces the campaigns by those the SDK's API holds for the client; a failure keeps them. */
    public void loadCampaigns() {
        ApiServices.getInAppCampaignApi().getCampaigns()
                .subscribeOn(Schedulers.io())
                .subscribe(definitions -> {
                    campaigns.clear();
                    campaigns.addAll(definitions);
                }, error -> Logger.error("IxleraInApp", "In-app campaigns not loaded: " + error));
    }

    @Override
    public void checkMatchingCampaigns(Event event) {
        for (InAppMessageData campaign : campaigns) {
            if (event.getAction().equals(campaign.getTrigger()) && listener.shouldShow(campaign)) {
                InAppPresenter.show(campaign, listener);
            }
        }
    }

    @Override
    public void setCampaignIsShown(boolean campaignIsShown) {
        this.campaignIsShown = campaignIsShown;
    }
}
