package com.ixlera.sdk;

/**
 * The client of this installation as the SDK's API knows it.
 */
public final class ClientIdentity {

    private final String uuid;

    public ClientIdentity(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
