/*
 * Sends queued events to the backend from a WorkManager job. doWork picks forced or
 * threshold-based sending, and sendEvents pulls batches from EventRepository, converts their times
 * with TimeSynchronizer and posts them through EventsWebService. After each post, removeSentEvents
 * deletes the accepted events, or handleSendError deletes rejected ones and decides whether the
 * loop goes on. The three collaborators are set in the constructor only when Ixlera has an
 * application context.
 */
package com.ixlera.sdk.event.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixlera.sdk.ApiServiceProvider;
import com.ixlera.sdk.ContentButtonStyle;
import com.ixlera.sdk.EventRepository;
import com.ixlera.sdk.EventRepositoryProvider;
import com.ixlera.sdk.EventsWebService;
import com.ixlera.sdk.SdkLogger;
import com.ixlera.sdk.TaggedLogger;
import com.ixlera.sdk.TimeSynchronizer;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.error.ApiError;
import com.ixlera.sdk.error.ApiErrorBody;
import com.ixlera.sdk.error.ApiErrorCause;
import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.persistence.sqllite.DbEvent;

import hn0.x0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jl0.r0_2;

public class EventWorker extends Worker {
    /**
     * False when no application context existed at construction; the three fields below then stay
     * null, and doWork returns before using them.
     */
    private final boolean initialized;

    private TimeSynchronizer timeSync;
    private EventRepository eventRepository;
    private EventsWebService api;

    private void sendEvents(boolean forceSending) {
        long eventsCount = eventRepository.getEventCount();
        SdkLogger.debug("Events queue size: " + eventsCount);

        // don't send events until the backend time is synchronized, start the synchronization instead
        if (!timeSync.isSynchronized() && Ixlera.settings.tracker.isBackendTimeSyncRequired) {
            // The queue is left untouched, so the events wait for a later run that finds the time
            // synchronized.
            timeSync.synchronize();
            return;
        }

        // Unless forced, sending waits for a minimum batch: with minBatchSize 10 and 7 queued
        // events, nothing is sent.
        if (!forceSending && eventsCount < Ixlera.settings.tracker.minBatchSize) return;
        SdkLogger.debug("Sending events started");
        // Each pass takes up to maxBatchSize events and re-reads the count at its end, so the loop
        // stops once the queue is empty or a pass returns early.
        while (eventsCount > 0) {
            List<DbEvent> dbEvents = eventRepository.getEvents(Ixlera.settings.tracker.maxBatchSize);
            List<Event> events = new ArrayList<>(dbEvents.size());
            DbEvent singleDbEvent = null;
            for (DbEvent dbEvent : dbEvents) {
                Event event = dbEvent.getEvent();
                Date eventTime = event.getEventTime();
                // The Event's time is rewritten in place from device time to server time before
                // posting.
                event.setEventTime(timeSync.toServerTime(eventTime));

                // An application-started event is posted alone. Scanning stops at it, and the
                // events collected before it are neither sent nor removed in this pass.
                if (event.getAction() != null && event.getAction().equals("client.applicationStarted")) {
                    singleDbEvent = dbEvent;
                    break;
                } else {
                    events.add(event);
                }
            }
            boolean isApplicationStartedEvent = singleDbEvent != null;
            x0_2<r0_2> httpResponse;
            try {
                httpResponse = postEvents(isApplicationStartedEvent, singleDbEvent, events);
            } catch (Exception e) {
                // The whole batch stays in the repository and this run ends.
                e.printStackTrace();
                TaggedLogger.error(this, "Failed to send events: " + e.getMessage());
                SdkLogger.error("Sending events failed due to connection error");
                return;
            }

            if (httpResponse.a.d()) {
                removeSentEvents(isApplicationStartedEvent, singleDbEvent, dbEvents);
            } else {
                // Error indices refer to the posted list; without an application-started event,
                // that list holds every fetched event in the same order, so index i is
                // dbEvents.get(i).
                if (!handleSendError(httpResponse, isApplicationStartedEvent ? Collections.singletonList(singleDbEvent) : dbEvents)) {
                    return;
                }
            }

            eventsCount = eventRepository.getEventCount();
        }
        SdkLogger.debug("Sending events finished");
    }

    private void removeSentEvents(boolean isApplicationStartedEvent, DbEvent singleDbEvent, List<DbEvent> dbEvents) {
        if (isApplicationStartedEvent) {
            eventRepository.removeEvent(singleDbEvent);
            ContentButtonStyle.getInstance().notifyApplicationStarted();
        } else {
            eventRepository.removeEvents(dbEvents);
        }
        SdkLogger.debug("Sending events succeed");
    }

    /**
     * Returns true to let the caller keep sending and false to end the run. Every category other
     * than BAD_REQUEST gives false.
     */
    @SuppressWarnings("all")
    private boolean handleSendError(x0_2<r0_2> httpResponse, List<DbEvent> dbEvents) {
        TaggedLogger.error(this, "Failed to send events. Server error: " + httpResponse.a.d);
        ApiError error = new ApiError(httpResponse);
        switch (error.getHttpErrorCategory()) {
            case BAD_REQUEST:
                ApiErrorBody errorBody = error.getErrorBody();
                try {
                    List<ApiErrorCause> errorCauses = errorBody.getErrorCauses();
                    // With no causes, the whole batch is dropped, and since the loop below does
                    // not run, true is returned.
                    if (errorCauses.isEmpty()) {
                        eventRepository.removeEvents(dbEvents);
                    }
                    for (ApiErrorCause cause : errorCauses) {
                        String field = cause.getField();
                        if (field != null) {
                            // the field names the rejected event by its index, e.g. list[3]
                            Pattern r = Pattern.compile("\\blist\\b\\[\\d+]");
                            Matcher m = r.matcher(field);
                            if (m.find()) {
                                // Strips the five-character prefix and the closing bracket:
                                // list[12] gives substring(5, 7), which is 12.
                                int eventIndex = Integer.parseInt(m.group().substring(5, (m.group().length() - 1)));
                                SdkLogger.error("Sending event:\n" + dbEvents.get(eventIndex).getEvent() +
                                        "\nfailed with message: " + cause.getMessage());
                                eventRepository.removeEvent(dbEvents.get(eventIndex));
                                continue;
                            }
                        }
                        // A cause without a list index stops the run; events removed for earlier
                        // causes stay removed.
                        return false;
                    }
                    SdkLogger.error("Sending events failed");
                    return true;
                } catch (Exception e) {
                    TaggedLogger.warn(this, e.toString());
                    if (errorBody != null) {
                        SdkLogger.error(errorBody.toString());
                    }
                    return false;
                }
            case UNAUTHORIZED:
                SdkLogger.error("Sending events failed due to invalid Api Key");
                return false;
        }
        return false;
    }

    private boolean isApplicationContextAvailable() {
        boolean isAvailable = false;
        try {
            // A NullPointerException from getApplicationContext counts as no context.
            isAvailable = Ixlera.getApplicationContext() != null;
        } catch (NullPointerException ignored) {

        }
        return isAvailable;
    }

    public EventWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.initialized = isApplicationContextAvailable();
        if (initialized) {
            api = ApiServiceProvider.getEventsWebService();
            eventRepository = EventRepositoryProvider.getRepository();
            timeSync = TimeSynchronizer.getInstance();
        }
    }

    @SuppressWarnings("all")
    private x0_2<r0_2> postEvents(boolean isApplicationStartedEvent,
                                  DbEvent singleDbEvent, List<Event> events) {
        if (isApplicationStartedEvent) {
            return api.postEvents(Collections.singletonList(singleDbEvent.getEvent())).a();
        } else {
            return api.postEvents(events).a();
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        if (!initialized) {
            return Result.success();
        }
        // add_event respects the minimum batch size, flush sends whatever is queued, and any other
        // or missing value does nothing.
        String job = getInputData().getString("EVENT_WORKER_ACTION");
        if ("add_event".equals(job)) {
            sendEvents(false);
        } else if ("flush".equals(job)) {
            sendEvents(true);
        }
        // Success is returned on every path, so WorkManager does not retry this work after a
        // failed send.
        return Result.success();
    }
}
