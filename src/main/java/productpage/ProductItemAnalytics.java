/*
 * Holds one TrackingEvents pair for product item loading, built once at class initialization.
 */
package productpage;

import tracking.TrackingEvents;

public abstract class ProductItemAnalytics {
    public static final TrackingEvents LOADING_EVENT;

    static {
        LOADING_EVENT = new TrackingEvents("product_item_loading", "product_item_screen_populate");
    }
}
