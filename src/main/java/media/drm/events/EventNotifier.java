/*
 * Sends DRM session events to the listeners in a shared list by handing one runnable per listener
 * to EventQueue.post, together with that listener's executor. Each runnable carries this notifier,
 * so every callback receives the window index and media period id fixed at construction. Acquired,
 * restored and released events use ListenerDispatch with kinds 0, 1 and 2. Keys-loaded and error
 * events use other runnable types.
 */
package media.drm.events;

import common.EventQueue;

import app.dispatch.DispatchRunnable;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import mediasource.MediaPeriodId;

public final class EventNotifier {
    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added or removed while a
     * dispatch loop runs does not disturb that loop.
     */
    public final CopyOnWriteArrayList listeners;
    public final MediaPeriodId mediaPeriodId;
    public final int windowIndex;

    public EventNotifier(CopyOnWriteArrayList listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public final void dispatchSessionReleased() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = (ListenerHolder) it.next();
            // If a holder's listener is not a MetadataSink, this cast throws ClassCastException on
            // the calling thread, and the holders after it are not reached.
            MetadataSink eventListener = (MetadataSink) holder.listener;
            EventQueue.post(holder.executor, new ListenerDispatch(this, eventListener, 2));
        }
    }

    public final void dispatchKeysRestored() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = (ListenerHolder) it.next();
            MetadataSink eventListener = (MetadataSink) holder.listener;
            EventQueue.post(holder.executor, new ListenerDispatch(this, eventListener, 1));
        }
    }

    public final void dispatchKeysLoaded(int i) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = (ListenerHolder) it.next();
            Object eventListener = holder.listener;
            EventQueue.post(holder.executor, new DispatchRunnable(this, (Object) eventListener, i, 6));
        }
    }

    public final void dispatchError(Exception exc) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = (ListenerHolder) it.next();
            Object eventListener = holder.listener;
            EventQueue.post(holder.executor, new androidx.fragment.app.c_2(this, 24, (Object) eventListener, (Object) exc));
        }
    }

    public final void dispatchSessionAcquired() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = (ListenerHolder) it.next();
            MetadataSink eventListener = (MetadataSink) holder.listener;
            EventQueue.post(holder.executor, new ListenerDispatch(this, eventListener, 0));
        }
    }
}
