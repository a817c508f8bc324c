/*
 * NullPointerException subtype that can carry an optional message.
 */
package app.kotlin.support;

public class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String message) {
        super(message);
    }
}
