/*
 * Holds one shared TrackingEvents pair for the favourites loading phase, created once in the
 * static initializer; getLoadingEvent returns that same instance every time.
 */
package app.favourites3;

import tracking.TrackingEvents;

public abstract class FavouritesAnalytics {
    public static final TrackingEvents LOADING_EVENT;

    public static final TrackingEvents getLoadingEvent() {
        return LOADING_EVENT;
    }

    static {
        LOADING_EVENT = new TrackingEvents("favorites_loading", "favorites_screen_populate");
    }
}
