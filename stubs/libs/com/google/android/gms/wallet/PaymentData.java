// Stand-in for Google Pay (play-services-wallet, plain stand-in): the data of a finished Google
// Pay payment. No wallet stands behind it, so no payment is ever made and no result holds any.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    private PaymentData() {
    }

    /** The payment data that an activity result carries: never any here, so null (unpaid). */
    public static PaymentData getFromIntent(Intent data) {
        return null;
    }
}
