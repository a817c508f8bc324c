// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): checks the card typed
// into a NewCardView and sends it to be tokenized.
package com.payu.android.front.sdk.payment_add_card_module.service;

public interface CardServiceTokenizer {
    boolean isCardValid();

    /** senderId: the merchant's POS id; the card is kept for later payments. */
    void addCardWithAgreement(String senderId);

    /** senderId: the merchant's POS id; the token is for one payment. */
    void addCardWithoutAgreement(String senderId);
}
