package com.ixlera.sdk.event.model.ai;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

/**
 * The page of a product was seen: its id and name go with the params.
 */
public class ProductViewEvent extends Event {

    public static final String ACTION = "product.view";

    public ProductViewEvent(String label, String productId, String name, TrackerParams params) {
        super(ACTION, label, params);
        getParams().put("productId", productId);
        getParams().put("name", name);
    }
}
