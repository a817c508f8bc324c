// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): how a payment is to be
// authorized.
package com.payu.android.front.sdk.payment_library_core_android.events;

public enum PaymentAuthorization {
    NOT_REQUIRED, PEX, PAY_BY_LINK, CVV, _3DS
}
