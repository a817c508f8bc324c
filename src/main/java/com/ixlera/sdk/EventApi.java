package com.ixlera.sdk;

import com.ixlera.sdk.event.Event;

import java.util.List;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The tracking endpoint: a batch of events in one request.
 */
public interface EventApi {

    @POST("v1/events")
    Single<ResponseBody> sendEvents(@Body List<Event> events);
}
