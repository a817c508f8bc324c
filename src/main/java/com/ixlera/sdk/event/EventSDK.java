/*
 * Accepts SDK events, enriches them with client, time, identifier and account data, and stores
 * them through the events storage before the event workers are asked to add or flush. Each stored
 * event also restarts a main-thread timer; if no further event completes within the auto-flush
 * timeout, the timer calls stopFlushing, which enqueues a flush. createEventApiCall takes the same
 * enrichment path but builds a direct web request instead of storing the event. The constructor
 * schedules the periodic token refresh, so creating an instance has that side effect.
 */
package com.ixlera.sdk.event;

import Fp.n_2;

import Mp.e_2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ixlera.sdk.client.persistence.ClientAccountManager;
import com.ixlera.sdk.client.persistence.IClientAccountManager;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.net.BasicApiCall;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.utils.Logger;
import com.ixlera.sdk.event.model.EventClient;
import com.ixlera.sdk.event.net.service.ITrackerWebService;
import com.ixlera.sdk.event.net.service.TrackerWebService;
import com.ixlera.sdk.event.persistence.IEventsStorage;
import com.ixlera.sdk.event.persistence.sqllite.SQLiteStorage;
import com.ixlera.sdk.event.worker.EventWorkersManager;
import com.ixlera.sdk.injector.inapp.IInAppOperationsManager;
import com.ixlera.sdk.injector.inapp.InAppOperationsManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vp.b_2;

import wp.CompletableObserver;
import wp.k_2;
import xp.Disposable;

class EventSDK {

    private final IClientAccountManager accountManager;
    private final IInAppOperationsManager inAppOperationsManager;
    private final EventWorkersManager workersManager;
    private final IEventsStorage eventsStorage;
    private final ITrackerWebService trackerWebService;
    /**
     * Bound to the main looper, so flushRunnable always runs on the main thread whatever thread
     * tracked the event.
     */
    private final Handler handler;
    private final Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            stopFlushing();
        }
    };

    public EventSDK() {
        accountManager = ClientAccountManager.getInstance();
        inAppOperationsManager = InAppOperationsManager.getInstance();
        trackerWebService = TrackerWebService.getInstance();
        eventsStorage = SQLiteStorage.getInstance();
        handler = new Handler(Looper.getMainLooper());
        workersManager = new EventWorkersManager();
        workersManager.schedulePeriodicTokenRefresh();
    }

    /**
     * Tracks new event.
     *
     * @param event event to be sent to the API.
     */
    public void trackEvent(final Event event) {
        event.setClient(EventClient.from(accountManager.getClient()).toHashMap());
        event.setEventTime(new Date());
        event.prepareParams();

        if (accountManager.hasIdentifier())
            event.setIdentifier(accountManager.getIdentifier());

        if (accountManager.hasAccountData())
            event.setAccountData(accountManager.getAccountData());

        // Campaign matching runs after all enrichment, so it receives the fully filled event.
        inAppOperationsManager.checkMatchingCampaigns(event);

        wp.a_2 completable = buildCompletable(event).d(e_2.b);
        k_2 scheduler = b_2.a();
        CompletableObserver observer = new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                // Actions listed in eventsTriggeringFlush enqueue a flush at once; any other
                // action only enqueues the add-event work.
                if (Ixlera.settings.tracker.eventsTriggeringFlush.contains(event.getAction())) {
                    workersManager.enqueueFlush();
                } else {
                    workersManager.enqueueAddEvent();
                }
                // Removing before posting makes the timer a debounce: with a timeout of 30000 ms,
                // events completing at 0 s and 10 s give one flush at 40 s.
                handler.removeCallbacks(flushRunnable);
                handler.postDelayed(flushRunnable, Ixlera.settings.tracker.autoFlushTimeout);
            }

            // Errors are logged. There is no worker enqueue and no timer restart in that case.
            @Override
            public void onError(Throwable e) {
                Logger.log(EventSDK.this, "Event could not be saved: " + e);
            }
        };
        // the observer is notified on the scheduler obtained above
        try {
            // A NullPointerException passes through unchanged; any other throwable is handed to
            // two static calls and then rethrown as the cause of a new NullPointerException, so
            // subscription failures leave trackEvent only as NPEs.
            completable.b(new Dp.c_2(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            nn.c_2.p(e);
            wp.e_2.J(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }

    private wp.a_2 buildCompletable(final Event event) {
        return new Dp.b_2(emitter -> emitEvent(event, emitter), 0);
    }

    public void deleteEvent(String eventId) {
        accountManager.deleteEvent(eventId);
    }

    public void setAccountId(String accountId) {
        accountManager.setAccountId(accountId);
    }

    /**
     * Cancels the pending auto flush and flushes the event workers.
     */
    public void stopFlushing() {
        handler.removeCallbacks(flushRunnable);
        workersManager.enqueueFlush();
    }


    private boolean isSdkContextAvailable() {
        try {
            return Ixlera.getApplicationContext() != null;
        } catch (NullPointerException e) {
            return false;
        }
    }

    private void emitEvent(Event event, wp.b_2 emitter) {
        // If the context is missing or the event is null, nothing is saved, but the emitter still
        // completes, so onComplete still enqueues worker jobs and restarts the timer.
        if (isSdkContextAvailable() && event != null) {
            saveEvent(event);
        }
        // completes the emitter unless it is already disposed, then releases its resource
        Dp.a_2 createEmitter = (Dp.a_2) emitter;
        Object current = createEmitter.get();
        Ap.a_2 disposed = Ap.a_2.DISPOSED;
        if (current != disposed) {
            Disposable previous = (Disposable) createEmitter.getAndSet(disposed);
            // getAndSet lets only one caller move the emitter to DISPOSED, so onComplete is
            // delivered at most once even if disposal races with completion.
            if (previous != disposed) {
                try {
                    createEmitter.b.onComplete();
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }

    private void saveEvent(@NonNull Event event) {
        // The logged count is taken before the new event is added.
        Logger.log(this, "Event count = " + eventsStorage.getEventCount());
        eventsStorage.addUniqueEvent(event);
    }

    /**
     * Creates an IApiCall object for sending the given event.
     *
     * @param event Event object for API call.
     * @return IApiCall object
     */
    public IApiCall createEventApiCall(Event event) {

        // Same enrichment and campaign check as trackEvent, but the event is neither stored nor
        // tied to the flush timer.
        event.setClient(EventClient.from(accountManager.getClient()).toHashMap());
        event.setEventTime(new Date());
        event.prepareParams();

        if (accountManager.hasIdentifier())
            event.setIdentifier(accountManager.getIdentifier());

        if (accountManager.hasAccountData())
            event.setAccountData(accountManager.getAccountData());

        inAppOperationsManager.checkMatchingCampaigns(event);

        List<Event> events = new ArrayList<>();
        events.add(event);
        // The event is sent as a one-element list, and the resulting request is handed back
        // wrapped in a BasicApiCall.
        n_2 observable = trackerWebService.sendEvents(events).i(e_2.b).f(b_2.a());

        return new BasicApiCall<>(observable);
    }
}
