package com.ixlera.sdk.event.model.ai;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

/**
 * A recommended product was seen: the product and the recommendation campaign go with the params.
 */
public class RecommendationSeenEvent extends Event {

    public static final String ACTION = "recommendation.seen";

    public RecommendationSeenEvent(String label, String productId, String name, String campaignId, String campaignHash, TrackerParams params) {
        super(ACTION, label, params);
        getParams().put("productId", productId);
        getParams().put("name", name);
        getParams().put("campaignId", campaignId);
        getParams().put("campaignHash", campaignHash);
    }
}
