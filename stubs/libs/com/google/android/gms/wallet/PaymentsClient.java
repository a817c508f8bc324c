// Stand-in for Google Pay (play-services-wallet, plain stand-in): the client of the wallet API.
// No Google Play services stand behind it here.
package com.google.android.gms.wallet;

import android.content.Context;

public class PaymentsClient {

    public PaymentsClient(Context context) {
    }
}
