/*
 * Holds the single process-wide EventStorage that EventFlusher reads and removes from.
 */
package com.ixlera.sdk;

public final class EventStorageProvider {

    private static final EventStorage storage = new EventStorage();

    private EventStorageProvider() {
    }

    public static EventStorage getStorage() {
        return storage;
    }
}
