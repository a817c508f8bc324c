package com.ixlera.sdk.event.model.products.cart;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.model.UnitPrice;

/**
 * A product was put in the cart: its id, unit price and quantity go with the params.
 */
public class AddedToCartEvent extends Event {

    public static final String ACTION = "product.addToCart";

    public AddedToCartEvent(String label, String productId, UnitPrice unitPrice, int quantity, TrackerParams params) {
        super(ACTION, label, params);
        getParams().put("productId", productId);
        getParams().put("unitPrice", unitPrice);
        getParams().put("quantity", quantity);
    }
}
