package com.ixlera.sdk;

import com.ixlera.sdk.client.net.api.ClientApi;
import com.ixlera.sdk.content.net.api.RecommendationApi;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.net.GsonBodyConverterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The SDK's API services, built once on first use against {@link Ixlera#getBaseUrl()}; every call
 * carries the API key and the client's uuid.
 */
public final class ApiServices {

    private static Retrofit retrofit;

    private ApiServices() {
    }

    private static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        SdkContext context = SdkEnvironment.getSdkContext();
                        return chain.proceed(chain.request().newBuilder()
                                .header("Api-Key", String.valueOf(context.getApiKey()))
                                .header("Client-Uuid", context.getClient().getUuid())
                                .build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(Ixlera.getBaseUrl())
                    .client(client)
                    .addConverterFactory(new GsonBodyConverterFactory(ClientConfig.getInstance().getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static EventApi getEventApi() {
        return retrofit().create(EventApi.class);
    }

    public static ClientApi getClientApi() {
        return retrofit().create(ClientApi.class);
    }

    public static RecommendationApi getRecommendationApi() {
        return retrofit().create(RecommendationApi.class);
    }
}
