package com.ixlera.sdk;

import com.ixlera.sdk.event.Event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Events waiting to be sent, in the order they were stored, each once (by its id).
 */
public final class EventStorage {

    private final LinkedHashMap<String, Event> events = new LinkedHashMap<>();

    public synchronized int getEventCount() {
        return events.size();
    }

    public synchronized void addUniqueEvent(Event event) {
        events.putIfAbsent(event.getEventId(), event);
    }

    /** The oldest stored events, at most max of them. */
    public synchronized List<Event> getEvents(int max) {
        List<Event> oldest = new ArrayList<>();
        for (Event event : events.values()) {
            if (oldest.size() == max) {
                break;
            }
            oldest.add(event);
        }
        return oldest;
    }

    public synchronized void removeEvents(List<Event> sent) {
        for (Event event : sent) {
            events.remove(event.getEventId());
        }
    }
}
