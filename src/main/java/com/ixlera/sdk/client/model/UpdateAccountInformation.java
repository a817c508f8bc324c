package com.ixlera.sdk.client.model;

import com.ixlera.sdk.client.model.client.Attributes;

/**
 * Account fields to update; those left unset are not changed.
 */
public class UpdateAccountInformation {

    private Attributes attributes;

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }
}
