/*
 * An IOException subtype that adds no fields, constructors or methods.
 */
package http2;

import java.io.IOException;

public final class ConnectionShutdownException extends IOException {
}
