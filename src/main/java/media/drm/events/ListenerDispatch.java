/*
 * Runnable that, when run, reads the notifier's window index and media period id and makes the one
 * MetadataSink callback selected by kind.
 */
package media.drm.events;

import mediasource.MediaPeriodId;

public final class ListenerDispatch implements Runnable {
    // 0: session acquired, 1: keys restored, anything else: session released
    public final int kind;
    public final EventNotifier notifier;
    /**
     * Typed as Object, but the only constructor takes a MetadataSink, so the casts in run hold for
     * every instance.
     */
    public final Object listener;

    public ListenerDispatch(EventNotifier notifier, MetadataSink listener, int kind) {
        this.kind = kind;
        this.notifier = notifier;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // EventNotifier.dispatchSessionAcquired passes 0 and dispatchKeysRestored passes 1.
        switch (this.kind) {
            case 0: {
                EventNotifier notifier = this.notifier;
                int windowIndex = notifier.windowIndex;
                MediaPeriodId mediaPeriodId = notifier.mediaPeriodId;
                ((MetadataSink) this.listener).onDrmSessionAcquired(windowIndex, mediaPeriodId);
                return;
            }
            case 1: {
                EventNotifier notifier = this.notifier;
                int windowIndex = notifier.windowIndex;
                MediaPeriodId mediaPeriodId = notifier.mediaPeriodId;
                ((MetadataSink) this.listener).onDrmKeysRestored(windowIndex, mediaPeriodId);
                return;
            }
            // EventNotifier.dispatchSessionReleased passes kind 2, which lands here.
            default: {
                EventNotifier notifier = this.notifier;
                int windowIndex = notifier.windowIndex;
                MediaPeriodId mediaPeriodId = notifier.mediaPeriodId;
                ((MetadataSink) this.listener).onDrmSessionReleased(windowIndex, mediaPeriodId);
                return;
            }
        }
    }
}
