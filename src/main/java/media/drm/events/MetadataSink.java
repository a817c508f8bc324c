/*
 * Callbacks for DRM session events, each given a window index and media period id;
 * ListenerDispatch calls the acquired, restored and released ones.
 */
package media.drm.events;

import mediasource.MediaPeriodId;

public interface MetadataSink {
    void onDrmKeysLoaded(int i, MediaPeriodId mediaPeriodId, int drmEvent);

    void onDrmKeysRestored(int i, MediaPeriodId mediaPeriodId);

    void onDrmSessionAcquired(int i, MediaPeriodId mediaPeriodId);

    void onDrmSessionManagerError(int i, MediaPeriodId mediaPeriodId, Exception e);

    void onDrmSessionReleased(int i, MediaPeriodId mediaPeriodId);
}
