// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): a card tokenized by
// PayU. The stand-in's card service refuses every card, so none is ever made.
package com.payu.android.front.sdk.payment_library_payment_methods.model;

public final class CardPaymentMethod {

    private final String value;
    private final String brandImageUrl;
    private final String cardExpirationYear;
    private final String cardExpirationMonth;
    private final String cardNumberMasked;

    CardPaymentMethod(String value, String brandImageUrl, String cardExpirationYear,
                      String cardExpirationMonth, String cardNumberMasked) {
        this.value = value;
        this.brandImageUrl = brandImageUrl;
        this.cardExpirationYear = cardExpirationYear;
        this.cardExpirationMonth = cardExpirationMonth;
        this.cardNumberMasked = cardNumberMasked;
    }

    /** The card token. */
    public String getValue() {
        return value;
    }

    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    public String getCardExpirationYear() {
        return cardExpirationYear;
    }

    public String getCardExpirationMonth() {
        return cardExpirationMonth;
    }

    public String getCardNumberMasked() {
        return cardNumberMasked;
    }
}
