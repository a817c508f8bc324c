package com.ixlera.sdk.core;

import android.app.Application;
import android.content.Context;

import com.ixlera.sdk.SdkEnvironment;
import com.ixlera.sdk.core.settings.Settings;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.injector.inapp.InAppPresenter;

/**
 * Entry point of the SDK: its settings, the application context and the address of its API.
 * <p>
 * Until {@link #init} runs the SDK is disabled, so tracked events are dropped.
 */
public final class Ixlera {

    /**
     * The system property naming the server that answers the SDK's API, under the path "ixlera/"
     * (e.g. the shop-server stand-in at http://127.0.0.1:PORT/). Unset, the SDK's own host is used.
     */
    public static final String SERVER_URL_PROPERTY = "shop.server.url";

    private static final String DEFAULT_BASE_URL = "https://api.one.example/";

    public static final Settings settings = Settings.getInstance();

    private static Context applicationContext;

    private Ixlera() {
    }

    /**
     * Starts the SDK for the application with its API key: stores the context and the key,
     * enables the SDK, follows the screen on top for in-app messages and starts the tracker.
     */
    public static void init(Application application, String apiKey, HostApplicationType hostApplicationType) {
        applicationContext = application.getApplicationContext();
        SdkEnvironment.getSdkContext().setApiKey(apiKey);
        settings.sdk.enabled = true;
        InAppPresenter.register(application);
        Tracker.init(application.getPackageName(), hostApplicationType, application.getPackageName(), application);
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getBaseUrl() {
        String server = System.getProperty(SERVER_URL_PROPERTY);
        return server != null ? server + "ixlera/" : DEFAULT_BASE_URL;
    }
}
