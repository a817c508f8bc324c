package com.ixlera.sdk.injector.inapp;

import java.util.HashMap;

/**
 * What the host application is asked and told about the SDK's in-app messages. By default every
 * message is shown and nothing is done on its events.
 */
public abstract class OnInAppListener {

    /** Values of the application that the message may show. */
    public HashMap<String, Object> onContextFromAppRequired(InAppMessageData inAppMessageData) {
        return new HashMap<>();
    }

    public boolean shouldShow(InAppMessageData inAppMessageData) {
        return true;
    }

    public void onShown(InAppMessageData inAppMessageData) {
    }

    public void onDismissed(InAppMessageData inAppMessageData) {
    }

    /** The message's button opened its deep link in the application. */
    public void onHandledOpenDeepLink(InAppMessageData inAppMessageData) {
    }

    /** The message's button opened its web address. */
    public void onHandledOpenUrl(InAppMessageData inAppMessageData) {
    }

    public void onCustomAction(String identifier, HashMap<String, Object> params, InAppMessageData inAppMessageData) {
    }
}
