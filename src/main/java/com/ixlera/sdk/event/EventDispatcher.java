package com.ixlera.sdk.event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ixlera.sdk.ApiServices;
import com.ixlera.sdk.SdkEnvironment;
import com.ixlera.sdk.DateUtils;
import com.ixlera.sdk.EventFlusher;
import com.ixlera.sdk.SdkContext;
import com.ixlera.sdk.EventStorage;
import com.ixlera.sdk.EventApi;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.StartupEventTrigger;
import com.ixlera.sdk.EventStorageProvider;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.net.BasicApiCall;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.event.model.EventClient;
import com.ixlera.sdk.injector.inapp.IInAppOperationsManager;
import com.ixlera.sdk.injector.inapp.InAppOperationsManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Class not supposed to be used directly by the client.
 * <p/>
 * Prepares events with client data, stores them and schedules their flushing, for both regular and
 * auto tracking events.
 */
class EventDispatcher {

    private final IInAppOperationsManager inAppManager = InAppOperationsManager.getInstance();

    private final EventApi eventApi = ApiServices.getEventApi();

    private final EventStorage eventStorage = EventStorageProvider.getStorage();

    private final EventFlusher eventFlusher;

    private final Handler flushHandler = new Handler(Looper.getMainLooper());

    private final Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            flushEvents();
        }
    };

    private final SdkContext contextProvider;

    /**
     * Static, so every dispatcher shares it. It starts null, and Date.equals(null) is false, so
     * the first event keeps the current time.
     */
    private static Date lastEventTime;

    public EventDispatcher(HostApplicationType hostApplicationType) {
        contextProvider = SdkEnvironment.getSdkContext();
        eventFlusher = new EventFlusher();

        // Flutter, React Native and Xamarin hosts leave the flusher unstarted here. The flush
        // timer and flushEvents still call flush on it.
        if (hostApplicationType == HostApplicationType.FLUTTER
                || hostApplicationType == HostApplicationType.REACT_NATIVE
                || hostApplicationType == HostApplicationType.XAMARIN) {
            return;
        }
        eventFlusher.start();
    }

    public static void dispatchEvent(EventDispatcher eventDispatcher, Event event, CompletableEmitter obs) {
        eventDispatcher.completeDispatch(event, obs);
    }

    /**
     * Builds an API Call for the event.
     * The call is not executed at that time.
     *
     * @param event An event to dispatch.
     * @return the prepared API Call object.
     */
    public IApiCall prepareApiCall(Event event) {
        // Same enrichment as sendEvent, except the time is always replaced. The event is neither
        // stored nor subject to do-not-track.
        event.setClientParams(EventClient.from(contextProvider.getClient()).toHashMap());
        event.setEventTime(nextEventTime());
        event.applyDefaultParams();
        event.applyContextParams();

        if (contextProvider.hasCustomIdentifier()) {
            event.setCustomIdentifier(contextProvider.getCustomIdentifier());
        }

        if (contextProvider.hasCustomEmail()) {
            event.setCustomEmail(contextProvider.getCustomEmail());
        }

        inAppManager.checkMatchingCampaigns(event);

        final ArrayList<Event> events = new ArrayList<>();
        events.add(event);

        // Sends a one-element batch. Once executed, it runs on io and delivers on the main thread.
        Single<ResponseBody> request = eventApi.sendEvents(events)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall<>(request);
    }

    /**
     * Sets the custom client id for the current Tracker session.
     *
     * @param clientId The client id to set.
     */
    public void setCustomIdentifier(String clientId) {
        contextProvider.setCustomIdentifier(clientId);
    }

    /**
     * Sets a custom email for the current Tracker session.
     *
     * @param email The email to set.
     */
    public void setCustomEmail(String email) {
        contextProvider.setCustomEmail(email);
    }

    /**
     * Dispatch an event.
     *
     * @param event An event to dispatch.
     */
    public void sendEvent(Event event) {
        event.setClientParams(EventClient.from(contextProvider.getClient()).toHashMap());

        // Application-started events keep the event time they already carry.
        if (!Objects.equals(event.getAction(), "client.applicationStarted")) {
            event.setEventTime(nextEventTime());
        }

        event.applyDefaultParams();
        event.applyContextParams();

        if (contextProvider.hasCustomIdentifier()) {
            event.setCustomIdentifier(contextProvider.getCustomIdentifier());
        }

        if (contextProvider.hasCustomEmail()) {
            event.setCustomEmail(contextProvider.getCustomEmail());
        }

        inAppManager.checkMatchingCampaigns(event);

        // With do-not-track on, the event is still enriched and matched against in-app campaigns,
        // but it is never stored or flushed.
        if (!Ixlera.settings.sdk.getDoNotTrack()) {
            final Completable eventDispatchCompletable = buildDispatchCompletable(event)
                    .subscribeOn(Schedulers.io());

            final Scheduler androidScheduler = AndroidSchedulers.mainThread();

            final CompletableObserver subscriber = new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                // Storage errors are logged here, without retry or a timer reset.
                @Override
                public void onError(Throwable e) {
                    Logger.debugFor(EventDispatcher.this, "Event storage failed: " + e);
                }

                @Override
                public void onComplete() {
                    // Runs on the main thread through the scheduling observer. Listed actions
                    // flush at once, and other actions only notify the flusher.
                    if (Ixlera.settings.tracker.eventsTriggeringFlush.contains(event.getAction())) {
                        eventFlusher.flush();
                    } else {
                        eventFlusher.onEventStored();
                    }

                    // Each stored event restarts the timer. Under a steady stream, the timed flush
                    // fires only after no event has arrived for autoFlushTimeout ms.
                    flushHandler.removeCallbacks(flushRunnable);
                    flushHandler.postDelayed(flushRunnable, Ixlera.settings.tracker.autoFlushTimeout);

                }
            };

            // Null pointer errors pass through; other errors are reported and wrapped in a NullPointerException.
            try {
                eventDispatchCompletable.observeOn(androidScheduler).subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(e);
                throw wrapped;
            }
        }
    }

    /**
     * Manually flush all pending Events.
     */
    public void flushEvents() {
        // Cancels the pending timed flush so it does not fire right after this one.
        flushHandler.removeCallbacks(flushRunnable);
        eventFlusher.flush();
    }

    public void initialize() {
        StartupEventTrigger triggerAlwaysStartedEvent = new StartupEventTrigger();
        triggerAlwaysStartedEvent.trigger();
    }

    /*
     * It's used for creating abstraction enabling laziness and delaying processing of data to be send
     */
    private Completable buildDispatchCompletable(final Event event) {
        PendingEventSender sender = new PendingEventSender(this, event);
        // Nothing runs until the task is attached. Then PendingEventSender calls completeDispatch
        // on the io scheduler.
        return Completable.create(sender::subscribe);
    }

    /*
     * Persists the event data into the database and completes the subscriber.
     */
    private void completeDispatch(Event event, CompletableEmitter subscriber) {
        // Without an application context the event is dropped, but the observer still completes,
        // so the flush logic runs anyway.
        if (isApplicationContextReady() && null != event) {
            storeEvent(event);
        }

        // Completes the downstream observer once, unless the emitter was already disposed
        subscriber.onComplete();
    }

    private void storeEvent(@NonNull Event eventToSave) {
        Logger.debugFor(this, "Event count = " + eventStorage.getEventCount());
        eventStorage.addUniqueEvent(eventToSave);
    }

    private boolean isApplicationContextReady() {
        boolean result = false;
        // A NullPointerException from getApplicationContext counts as not ready.
        try {
            if (Ixlera.getApplicationContext() != null) {
                result = true;
            }
        } catch (NullPointerException ex) {

        }
        return result;
    }

    private Date nextEventTime() {
        synchronized (EventDispatcher.class) {
            Date next = new Date();
            // Date.equals compares milliseconds. If two events arrive at the same millisecond, the
            // second one's time is passed through DateUtils.increment. Only the immediately preceding
            // time is compared.
            if (next.equals(lastEventTime)) {
                next = DateUtils.increment(next);
            }
            lastEventTime = next;
            return next;
        }
    }
}
