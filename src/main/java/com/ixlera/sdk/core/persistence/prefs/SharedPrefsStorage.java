/*
 * Base for stores kept in the app's private preferences file IxleraSDKPrefs, giving subclasses
 * that handle and the JSON mapper from ServiceConfig. Construction needs the Ixlera application
 * context.
 */
package com.ixlera.sdk.core.persistence.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.config.ServiceConfig;

import json.JsonMapper;

public abstract class SharedPrefsStorage {

    protected final SharedPreferences sharedPreferences;
    protected final JsonMapper gson;

    public interface Keys {
    }

    protected SharedPrefsStorage() {
        sharedPreferences = Ixlera.getApplicationContext().getSharedPreferences("IxleraSDKPrefs", Context.MODE_PRIVATE);
        gson = ServiceConfig.getInstance().getGson();
    }

}
