/*
 * Single release callback; DrmSessionManager.preacquireSession returns the NO_OP_RELEASABLE
 * instance by default.
 */
package media.drm.events;

public interface Releasable {
    public static final Releasable NO_OP_RELEASABLE = new analytics.IndexedCallback(28);

    void release();
}
