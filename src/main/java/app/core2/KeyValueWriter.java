/*
 * Contract for writing one string key and value, which may throw IOException.
 */
package app.core2;

import java.io.IOException;

public interface KeyValueWriter {
    void write(String key, String value) throws IOException;
}
