// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): checks whether Google
// Pay can be used. No Google Play services stand behind the wallet here, so it never can.
package com.payu.android.front.sdk.payment_library_google_pay_module.service;

import android.content.Context;

import com.google.android.gms.wallet.PaymentsClient;
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationStatus;

public final class GooglePayUtil {

    private GooglePayUtil() {
    }

    public static GooglePayVerificationStatus getGooglePayVerificationStatus(Context context, PaymentsClient paymentsClient) {
        return GooglePayVerificationStatus.ERROR_GOOGLE_PLAY_SERVICES_UNAVAILABLE;
    }
}
