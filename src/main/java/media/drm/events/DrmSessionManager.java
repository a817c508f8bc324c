/*
 * Contract for creating a DRM session for a format and looking up its crypto type. By default
 * prepare and release do nothing, and preacquireSession returns the shared NO_OP_RELEASABLE unless
 * an implementation overrides it.
 */
package media.drm.events;

import analytics.PlayerId;

import android.os.Looper;

import androidx.media3.common.b_2;

public interface DrmSessionManager {
    public static final EmptyDrmSessionManager EMPTY_MANAGER = new EmptyDrmSessionManager();

    DrmSession createSession(EventNotifier playerEmsgEventListener, b_2 format);

    int getCryptoType(b_2 format);

    void setPlayerId(Looper looper, PlayerId playerId);

    default void prepare() {
    }

    default void release() {
    }

    default Releasable preacquireSession(EventNotifier playerEmsgEventListener, b_2 format) {
        return Releasable.NO_OP_RELEASABLE;
    }
}
