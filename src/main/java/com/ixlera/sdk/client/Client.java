package com.ixlera.sdk.client;

import com.ixlera.sdk.ApiServices;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.SdkEnvironment;
import com.ixlera.sdk.client.model.UpdateAccountInformation;
import com.ixlera.sdk.client.model.push.RegisterForPushRequest;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.net.BasicApiCall;
import com.ixlera.sdk.core.net.IApiCall;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The client (the person using the application) as the SDK's API knows it.
 */
public final class Client {

    private Client() {
    }

    /**
     * Sends the account fields at once; the outcome is only logged. Nothing is sent while the SDK
     * is not started.
     */
    public static void updateAccount(UpdateAccountInformation accountInformation) {
        if (!Ixlera.settings.sdk.isSDKEnabled()) {
            return;
        }
        ApiServices.getClientApi().updateAccount(accountInformation)
                .subscribeOn(Schedulers.io())
                .subscribe(answer -> Logger.debug("IxleraClient", "Account updated"),
                        error -> Logger.error("IxleraClient", "Account not updated: " + error));
    }

    /**
     * Prepares the registration of the device's push token, with the client's agreement to push
     * messages; it is sent when the call is executed.
     */
    public static IApiCall registerForPush(String token, boolean mobilePushAgreement) {
        return new BasicApiCall<>(ApiServices.getClientApi().registerForPush(new RegisterForPushRequest(token, mobilePushAgreement))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    /** Later calls go out with the given API key (another workspace of the SDK's API). */
    public static void changeApiKey(String apiKey) {
        SdkEnvironment.getSdkContext().setApiKey(apiKey);
    }

    /**
     * Whether the SDK holds a signed-in session of the client. The SDK's session layer (sign-in,
     * tokens: ClientSDK) is not in the build, so no client is ever signed in.
     */
    public static boolean isSignedIn() {
        return false;
    }
}
