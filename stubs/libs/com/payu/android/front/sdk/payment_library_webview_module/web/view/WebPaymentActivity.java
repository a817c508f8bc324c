// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): the web payment screen.
// No PayU service stands behind it, so it finishes at once, unpaid, with RESULT_CANCELED.
package com.payu.android.front.sdk.payment_library_webview_module.web.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WebPaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
