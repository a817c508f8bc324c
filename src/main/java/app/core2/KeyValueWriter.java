package app.core2;

import java.io.IOException;

public interface KeyValueWriter {
    /**
     * Writes one pair of strings and may fail with IOException.
     */
    void write(String str, String str2) throws IOException;
}
