// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): whether Google Pay can
// be used; only SUCCESS allows it.
package com.payu.android.front.sdk.payment_library_google_pay_module.listener;

public enum GooglePayVerificationStatus {
    SUCCESS, ERROR_API_VERSION, ERROR_GOOGLE_PLAY_SERVICES_VERSION, ERROR_GOOGLE_PLAY_SERVICES_UNAVAILABLE, ERROR_UNKNOWN
}
