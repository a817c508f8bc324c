// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): finds the app's string
// resources of the SDK's configuration keys by name.
package com.payu.android.front.sdk.payment_library_core_android.configuration.resource;

import android.content.Context;

public class StringResourceIdProvider {

    private final Context context;

    public StringResourceIdProvider(Context context) {
        this.context = context;
    }

    /** 0 when the app has no string of that name. */
    public int getStringIdByName(String configKey) {
        return context.getResources().getIdentifier(configKey, "string", context.getPackageName());
    }
}
