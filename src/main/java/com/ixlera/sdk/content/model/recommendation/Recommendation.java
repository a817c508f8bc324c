package com.ixlera.sdk.content.model.recommendation;

/**
 * One recommended item, by the id the shop gives it.
 */
public class Recommendation {

    private String itemId;

    public String getItemId() {
        return itemId;
    }
}
