package com.ixlera.sdk.injector.inapp;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * The in-app campaigns of the client, each with the message it shows.
 */
public interface InAppCampaignApi {

    @GET("v1/inapp/campaigns")
    Single<List<InAppMessageData>> getCampaigns();
}
