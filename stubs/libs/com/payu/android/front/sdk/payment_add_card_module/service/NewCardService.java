// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): no PayU service stands
// behind it, so a valid card is never tokenized: the callback is told, on the main thread, that
// the service is not available.
package com.payu.android.front.sdk.payment_add_card_module.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView;

public final class NewCardService implements CardServiceTokenizer {

    private static final int SERVICE_UNAVAILABLE = 503;
    private final NewCardView view;
    private final NewCardCallback callback;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private NewCardService(NewCardView view, NewCardCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    public static CardServiceTokenizer newInstance(NewCardView view, Context context, NewCardCallback callback) {
        return new NewCardService(view, callback);
    }

    @Override
    public boolean isCardValid() {
        return view.isCardValid();
    }

    @Override
    public void addCardWithAgreement(String senderId) {
        refuse();
    }

    @Override
    public void addCardWithoutAgreement(String senderId) {
        refuse();
    }

    private void refuse() {
        if (view.isCardValid()) {
            mainThread.post(() -> callback.onError(new Error(SERVICE_UNAVAILABLE, "SERVICE_NOT_AVAILABLE")));
        }
    }
}
