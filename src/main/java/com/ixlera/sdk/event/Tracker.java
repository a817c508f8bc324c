package com.ixlera.sdk.event;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ixlera.sdk.BannerState;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.event.model.interaction.AppStartedEvent;
import com.ixlera.sdk.injector.inapp.persistence.storage.LibraryExecutors;

/**
 * Way of issuing event tracking actions to the tracking service.
 * <p>
 * Access this feature by calling the static method Tracker.send(Event).
 * <p>
 * Events are sent only when the SDK and the matching tracking mode are enabled in the settings.
 *
 * @see Event
 * @see IApiCall
 */
public abstract class Tracker {

    /**
     * Both are null until init. flush, sendImmediately, the setters, and any send that passes
     * shouldSend throw a NullPointerException if called before it.
     */
    private static AutoTracker autoTracker;

    private static EventDispatcher dispatcher;

    /**
     * Waits 1500 ms on the main looper, then moves to the network executor, and only then checks
     * the foreground state. An app that is backgrounded within that window sends no app-started
     * event.
     */
    private static void sendAppStartedDelayed(String name, HostApplicationType hostApplicationType, String applicationId) {
        AppStartedEvent event = new AppStartedEventBuilder(hostApplicationType, applicationId).build("APP_STARTED");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> dispatchAppStarted(event), 1500);
    }

    private static void sendIfForeground(AppStartedEvent event) {
        try {
            // If the foreground check throws, the event is still sent. Only a definite background
            // result drops it.
            boolean foreground = BannerState.getForegroundMonitor().isInForeground();
            Logger.debug("IxleraAutotracking", "Application is in foreground: " + foreground);
            if (!foreground) {
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Tracker.send(event);
    }

    private static boolean shouldSend(Event event) {
        if (!Ixlera.settings.sdk.isSDKEnabled()) {
            return false;
        }

        if (event == null) {
            return false;
        }

        // This is an exact class-name match. Only AutoTrackingEvent itself follows the
        // auto-tracking flag, and subclasses go by the regular tracking flag. The SDK-enabled
        // check above overrides both.
        if (event.getClass().getName().equals("com.ixlera.sdk.event.model.interaction.AutoTrackingEvent")) {
            return Ixlera.settings.tracker.autoTracking.enabled;
        }

        return Ixlera.settings.tracker.tracking.enabled;
    }

    private static void sendOnNetworkThread(AppStartedEvent event) {
        LibraryExecutors.getInstance().networkIO().execute(() -> sendAppStarted(event));
    }

    /**
     * Sends the app-started event if the application is in the foreground.
     *
     * @param event the app-started event to send.
     */
    public static void sendAppStarted(AppStartedEvent event) {
        sendIfForeground(event);
    }

    /**
     * Hands the app-started event over to the network executor.
     *
     * @param event the app-started event to send.
     */
    public static void dispatchAppStarted(AppStartedEvent event) {
        sendOnNetworkThread(event);
    }

    /**
     * Force flush of events queue.
     */
    public static void flush() {
        dispatcher.flushEvents();
    }

    /**
     * Init method must be called to init Tracker module.
     * It can be called only once.
     */
    public static void init(String name, HostApplicationType hostApplicationType, String applicationId, Application application) {
        // A second call throws even if the first failed partway, because autoTracker is assigned
        // before the dispatcher.
        if (dispatcher != null || autoTracker != null) {
            throw new ExceptionInInitializerError("Init method can be called only once");
        }
        autoTracker = new AutoTracker(application);
        dispatcher = new EventDispatcher(hostApplicationType);
        sendAppStartedDelayed(name, hostApplicationType, applicationId);
        dispatcher.initialize();
    }

    /**
     * Fire track request using the provided event instance.
     *
     * @param event Event's instance to send as an action.
     * @see Event
     */
    public static void send(Event event) {
        if (shouldSend(event)) {
            dispatcher.sendEvent(event);
        }
    }

    /**
     * Build an IApiCall to be used within your application.
     *
     * @param event Event's instance to send as an action.
     * @return prepared IApiCall instance to send the request.
     * @see Event
     * @see IApiCall
     */
    public static IApiCall sendImmediately(Event event) {
        // Skips the enabled and tracking checks done by send, and never stores the event. The
        // request goes out only when the returned call is executed.
        return dispatcher.prepareApiCall(event);
    }

    /**
     * Set Custom Email for event tracking
     */
    public static void setCustomEmail(String customEmail) {
        dispatcher.setCustomEmail(customEmail);
    }

    /**
     * Set custom identifier for event tracking
     */
    public static void setCustomIdentifier(String customIdentifier) {
        dispatcher.setCustomIdentifier(customIdentifier);
    }
}
