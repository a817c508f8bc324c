// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): the languages of its
// screens; AUTO follows the device.
package com.payu.android.front.sdk.payment_library_core.payment.configuration;

public enum Locale {
    AUTO("auto"), POLISH("pl"), ENGLISH("en"), CZECH("cs"), GERMAN("de"), HUNGARIAN("hu"),
    UKRAINIAN("ua"), SLOVAK("sk"), SPANISH("es"), FRENCH("fr"), LITHUANIAN("lt"), ROMANIAN("ro"),
    SLOVENIAN("sl");

    private final String languageCode;

    Locale(String languageCode) {
        this.languageCode = languageCode;
    }

    /** The locale of that language code (any case), or AUTO for one it has no screens in. */
    public static Locale withLanguageCode(String languageCode) {
        for (Locale locale : values()) {
            if (locale.languageCode.equalsIgnoreCase(languageCode)) {
                return locale;
            }
        }
        return AUTO;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
