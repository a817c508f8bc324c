package com.ixlera.sdk.event.model.model;

import java.util.Currency;

/**
 * The price of one piece of a product, in its currency.
 */
public class UnitPrice {

    private final float amount;

    private final String currency;

    public UnitPrice(float amount, Currency currency) {
        this.amount = amount;
        this.currency = currency.getCurrencyCode();
    }
}
