// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): the SDK's
// configuration: environment name and screen language.
package com.payu.android.front.sdk.payment_library_core_android.configuration;

import com.payu.android.front.sdk.payment_library_core.payment.configuration.Locale;

public interface ConfigurationDataProvider {
    String getEnvironment();

    Locale getLocale();
}
