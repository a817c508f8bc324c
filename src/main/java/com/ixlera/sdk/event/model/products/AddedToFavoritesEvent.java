package com.ixlera.sdk.event.model.products;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

/**
 * A product was added to the favourites; the product is described by the params.
 */
public class AddedToFavoritesEvent extends Event {

    public static final String ACTION = "product.addToFavorite";

    public AddedToFavoritesEvent(String label, TrackerParams params) {
        super(ACTION, label, params);
    }
}
