package com.ixlera.sdk.core.settings;

import com.ixlera.sdk.core.types.enums.TrackMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The SDK's settings, one instance for the process, changed by the host application at run time.
 */
public final class Settings {

    private static final Settings instance = new Settings();

    public final Sdk sdk = new Sdk();

    public final Tracker tracker = new Tracker();

    public final Notifications notifications = new Notifications();

    public static Settings getInstance() {
        return instance;
    }

    public static final class Sdk {

        /** Set by Ixlera.init. */
        public boolean enabled;

        /** When on, events are matched against in-app campaigns but never stored or sent. */
        public boolean doNotTrack;

        public boolean isSDKEnabled() {
            return enabled;
        }

        public boolean getDoNotTrack() {
            return doNotTrack;
        }
    }

    public static final class Tracker {

        public final Tracking tracking = new Tracking();

        public final AutoTracking autoTracking = new AutoTracking();

        /** Actions whose events are flushed as soon as they are stored. */
        public final List<String> eventsTriggeringFlush = new ArrayList<>();

        /** Time in ms without a new event after which the stored events are flushed. */
        public long autoFlushTimeout = 10_000;

        /** Params added to every event that doesn't carry the key itself. */
        public final HashMap<String, Object> defaultParams = new HashMap<>();
    }

    public static final class Tracking {
        public boolean enabled = true;
    }

    public static final class AutoTracking {

        public boolean enabled;

        public TrackMode trackMode = TrackMode.SIMPLE;

        /** Activities and fragments whose screens are not reported. */
        public final List<Class<?>> excludedClasses = new ArrayList<>();

        public TrackMode getTrackMode() {
            return trackMode;
        }
    }

    public static final class Notifications {
        /** When off, push messages of the SDK show no notification. */
        public boolean enabled = true;
    }
}
