/*
 * Holds one shared screen trace for the listing screen's loading phase.
 */
package app.listing;

import tracing.ScreenTrace;

public abstract class ListingAnalytics {
    public static final ScreenTrace listingLoadingEvent = new ScreenTrace("listing_loading", "listing_screen_populate");
}
