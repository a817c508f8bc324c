// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): why a card was not
// tokenized: an HTTP-like code and PayU's status literal.
package com.payu.android.front.sdk.payment_add_card_module.service;

public class Error {

    private final int errorCode;
    private final String errorLiteral;

    public Error(int errorCode, String errorLiteral) {
        this.errorCode = errorCode;
        this.errorLiteral = errorLiteral;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorLiteral() {
        return errorLiteral;
    }
}
