package com.ixlera.sdk;

/**
 * A view tracker with the key (hash code) of the activity or fragment whose screen it follows.
 */
public final class GetCmsSimplePageContinuation {

    private final int key;

    private final ViewTracker tracker;

    public GetCmsSimplePageContinuation(int key, ViewTracker tracker) {
        this.key = key;
        this.tracker = tracker;
    }

    public int getKey() {
        return key;
    }

}
