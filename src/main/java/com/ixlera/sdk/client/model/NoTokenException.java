package com.ixlera.sdk.client.model;

/**
 * A call that needs the client's token was made while the SDK holds none.
 */
public class NoTokenException extends Exception {

    public NoTokenException(String message) {
        super(message);
    }
}
