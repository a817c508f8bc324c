/*
 * Final unchecked exception that can carry an optional message.
 */
package app.kotlin.support;

public final class StateException extends RuntimeException {
    public StateException() {
    }

    public StateException(String message) {
        super(message);
    }
}
