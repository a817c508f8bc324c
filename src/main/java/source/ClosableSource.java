/*
 * Opens a buffered source for one path lazily, caches it, and on close releases it together with
 * an optional extra Closeable. getSource and close lock the same instance, so their calls never
 * interleave.
 */
package source;

import java.io.Closeable;

import carousel.SourceBuffering;

import keys.SourceKey;

import app.media.ImageUtils;

import yl0.b0_2;
import yl0.y_2;

public final class ClosableSource extends SourceBase {

    public final y_2 path;
    public final yl0.n_2 fileSystem;
    public final String name;
    public final Closeable resource;

    public b0_2 bufferedSource;
    public boolean closed;

    public ClosableSource(y_2 path, yl0.n_2 fileSystem, String name, Closeable resource) {
        this.path = path;
        this.fileSystem = fileSystem;

        this.name = name;
        this.resource = resource;
    }

    @Override
    public final SourceKey getKey() {
        return null;
    }

    @Override
    public final synchronized yl0.j_2 getSource() {
        // After close, every call fails with IllegalStateException, even if a source was already
        // cached.
        if (closed) {
            throw new IllegalStateException("closed");
        }
        b0_2 source = this.bufferedSource;
        if (source != null) return source;

        // Opened only on the first call; later calls return this same cached object.
        source = SourceBuffering.buffer(fileSystem.l(path));
        this.bufferedSource = source;
        return source;
    }

    @Override
    public final synchronized void close() {
        // Set before releasing anything, so no later getSource call can reopen the source.
        closed = true;
        b0_2 source = this.bufferedSource;
        if (source != null) {
            ImageUtils.closeQuietly(source);
        }
        Closeable resource = this.resource;
        if (resource != null) {
            ImageUtils.closeQuietly(resource);
        }
    }

}
