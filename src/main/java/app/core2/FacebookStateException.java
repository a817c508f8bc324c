/*
 * Final exception for invalid state, built with or without a message.
 */
package app.core2;

public final class FacebookStateException extends FacebookException {
    public FacebookStateException() {
    }

    public FacebookStateException(String msg) {
        super(msg);
    }
}
