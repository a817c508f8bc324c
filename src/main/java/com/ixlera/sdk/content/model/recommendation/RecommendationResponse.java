package com.ixlera.sdk.content.model.recommendation;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a recommendation campaign chose, with the campaign they come from.
 */
public class RecommendationResponse {

    private String campaignId;

    private String campaignHash;

    private List<Recommendation> recommendations = new ArrayList<>();

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignHash() {
        return campaignHash;
    }

    public List<Recommendation> getRecommendations() {
        return recommendations;
    }
}
