package com.ixlera.sdk.client.model.push;

/**
 * The device's push token and whether the client agrees to push messages.
 */
public class RegisterForPushRequest {

    private final String registrationId;

    private final boolean mobilePushAgreement;

    private final String type = "FCM";

    public RegisterForPushRequest(String registrationId, boolean mobilePushAgreement) {
        this.registrationId = registrationId;
        this.mobilePushAgreement = mobilePushAgreement;
    }
}
