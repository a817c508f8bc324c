/*
 * Unchecked exception with a no-argument and an int constructor; neither sets a message.
 */
package app.kotlin.support;

public class SignalException extends RuntimeException {
    public SignalException() {
    }

    public SignalException(int i) {
    }
}
