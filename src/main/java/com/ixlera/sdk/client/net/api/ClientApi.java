package com.ixlera.sdk.client.net.api;

import com.ixlera.sdk.client.model.UpdateAccountInformation;
import com.ixlera.sdk.client.model.push.RegisterForPushRequest;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The client's account at the SDK's API, for the client named by the call's uuid header.
 */
public interface ClientApi {

    @POST("v1/client/account")
    Single<ResponseBody> updateAccount(@Body UpdateAccountInformation accountInformation);

    @POST("v1/client/push")
    Single<ResponseBody> registerForPush(@Body RegisterForPushRequest request);
}
