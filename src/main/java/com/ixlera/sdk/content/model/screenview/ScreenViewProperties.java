package com.ixlera.sdk.content.model.screenview;

import com.google.gson.annotations.SerializedName;

/**
 * Class, which represents properties of {@link ScreenView}.
 */
public class ScreenViewProperties {

    /** The Product id. */
    @SerializedName("productId")
    String productId;

    /**
     * Instantiates a new Screen view properties.
     *
     * @param productId the product id
     */
    public ScreenViewProperties(String productId) {
        // Serialized as "productId"; a null id is dropped from the JSON by Gson's default settings
        // rather than sent as null.
        this.productId = productId;
    }

    /**
     * Set product id.
     *
     * @param productId product ID
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }
}
