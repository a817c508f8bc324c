// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): keeps the language the
// SDK's screens are forced to; AUTO resolves to the device language.
package com.payu.android.front.sdk.payment_library_core.translation;

import com.payu.android.front.sdk.payment_library_core.payment.configuration.Locale;

public final class TranslationFactory {

    private static Locale forcedLocale = Locale.AUTO;

    private TranslationFactory() {
    }

    public static synchronized void forceTranslation(Locale locale) {
        forcedLocale = locale == Locale.AUTO
                ? Locale.withLanguageCode(java.util.Locale.getDefault().getLanguage())
                : locale;
    }
}
