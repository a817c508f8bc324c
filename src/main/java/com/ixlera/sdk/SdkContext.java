package com.ixlera.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlera.sdk.core.Ixlera;

import java.util.UUID;

/**
 * Who the SDK speaks for: the API key of the application and the client of this installation.
 * The client's uuid is made once and kept in the SDK's preferences; the custom identifier and
 * email last for the session.
 */
public final class SdkContext {

    static final String PREFERENCES = "IxleraSDKPrefs";

    private static final String KEY_UUID = "clientUuid";

    private String apiKey;

    private ClientIdentity client;

    private String customIdentifier;

    private String customEmail;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public synchronized ClientIdentity getClient() {
        if (client == null) {
            Context context = Ixlera.getApplicationContext();
            if (context == null) {
                return new ClientIdentity(UUID.randomUUID().toString());
            }
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            String uuid = preferences.getString(KEY_UUID, null);
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_UUID, uuid).apply();
            }
            client = new ClientIdentity(uuid);
        }
        return client;
    }

    public boolean hasCustomIdentifier() {
        return customIdentifier != null;
    }

    public String getCustomIdentifier() {
        return customIdentifier;
    }

    public void setCustomIdentifier(String customIdentifier) {
        this.customIdentifier = customIdentifier;
    }

    public boolean hasCustomEmail() {
        return customEmail != null;
    }

    public String getCustomEmail() {
        return customEmail;
    }

    public void setCustomEmail(String customEmail) {
        this.customEmail = customEmail;
    }
}
