// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): the style of the SDK's
// screens; 0 is the SDK's own style, a subclass gives the app's.
package com.payu.android.front.sdk.payment_library_core_android.configuration;

public class DefaultStyleConfiguration {

    public int payuStyle() {
        return 0;
    }
}
