/*
 * An IOException subtype with constructors for a plain message, a cause, a status code appended to
 * the message, or a fixed message wrapping an IndexOutOfBoundsException.
 */
package options;

import java.io.IOException;

public final class OptionsException extends IOException {
    public OptionsException(String message) {
        super(message);
    }

    public OptionsException(int statusCode, IOException cause, String message) {
        // Example: status 404 with message "Fetch failed" gives "Fetch failed, status code: 404".
        super(message + ", status code: " + statusCode, cause);
    }

    public OptionsException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public OptionsException() {
    }

    public OptionsException(String message, int code) {
        super(message);
    }

    public OptionsException(Throwable cause) {
        super(cause);
    }
}
