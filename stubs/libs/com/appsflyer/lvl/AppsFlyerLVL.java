// Stand-in for AppsFlyer's licence verification library (com.appsflyer:lvl), which no registry here serves and
// which the AppsFlyer SDK calls when it starts: there is no licence server, so every check is refused.
package com.appsflyer.lvl;

import android.content.Context;

public class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server"));
    }
}
