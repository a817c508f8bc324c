package com.ixlera.sdk.core.utils;

import java.util.Currency;
import java.util.Locale;

/**
 * Custom currency utilities. Currently it only resolves a currency symbol.
 */

public class CurrencyUtils {

    /**
     * Null gives an empty string; an unrecognised code makes Currency.getInstance throw.
     */
    public static String getCurrencySymbol(String currencyCode) {
        if (currencyCode != null)
            return Currency.getInstance(currencyCode).getSymbol(Locale.getDefault());

        return "";
    }
}
