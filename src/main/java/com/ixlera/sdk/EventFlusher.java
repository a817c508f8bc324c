package com.ixlera.sdk;

import com.ixlera.sdk.event.Event;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.schedulers.Schedulers;

/**
 * Sends the stored events to the tracking endpoint in batches and drops them once the server took
 * them; a failed batch stays stored for the next flush. Once started, it also flushes on its own
 * when a full batch is stored.
 */
public final class EventFlusher {

    static final int BATCH_SIZE = 20;

    private final EventStorage storage = EventStorageProvider.getStorage();

    private final EventApi eventApi = ApiServices.getEventApi();

    private final AtomicBoolean sending = new AtomicBoolean();

    private boolean started;

    public void start() {
        started = true;
    }

    public void onEventStored() {
        if (started && storage.getEventCount() >= BATCH_SIZE) {
            flush();
        }
    }

    /** Sends one batch; a flush asked for while one is under way is left to the next one. */
    public void flush() {
        List<Event> batch = storage.getEvents(BATCH_SIZE);
        if (batch.isEmpty() || !sending.compareAndSet(false, true)) {
            return;
        }
        eventApi.sendEvents(batch)
                .subscribeOn(Schedulers.io())
                .subscribe(answer -> {
                    storage.removeEvents(batch);
                    sending.set(false);
                    Logger.debug("IxleraTracker", batch.size() + " events sent");
                }, error -> {
                    sending.set(false);
                    Logger.error("IxleraTracker", "Events not sent: " + error);
                });
    }
}
