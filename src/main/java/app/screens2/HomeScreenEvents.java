/*
 * Holds one shared AnalyticsEvent constant built from two fixed string keys.
 */
package app.screens2;

import analytics.AnalyticsEvent;

public abstract class HomeScreenEvents {
    public static final AnalyticsEvent populate = new AnalyticsEvent("home_loading", "home_screen_populate");
}
