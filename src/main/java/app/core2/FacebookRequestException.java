/*
 * Final exception for request failures; both constructors forward only the message to
 * FacebookException.
 */
package app.core2;

public final class FacebookRequestException extends FacebookException {
    public FacebookRequestException(String msg) {
        super(msg);
    }

    public FacebookRequestException(String msg, int i) {
        super(msg);
    }
}
