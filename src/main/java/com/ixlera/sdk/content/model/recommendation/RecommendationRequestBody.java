package com.ixlera.sdk.content.model.recommendation;

/**
 * What a recommendation is asked for: the product it goes with.
 */
public class RecommendationRequestBody {

    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
