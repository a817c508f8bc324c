/*
 * Throwable whose fillInStackTrace returns itself, so no stack trace is captured.
 */
package reactive;

public final class TerminalException extends Throwable {
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public TerminalException(String message) {
        super(message);
    }
}
