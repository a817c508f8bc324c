/*
 * Closeable source contract: subclasses supply a key and a source.
 */
package source;

import java.io.Closeable;

import keys.SourceKey;

public abstract class SourceBase implements Closeable {
    public abstract SourceKey getKey();
    public abstract yl0.j_2 getSource();
}
