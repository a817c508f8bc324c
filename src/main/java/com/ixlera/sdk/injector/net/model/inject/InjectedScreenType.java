package com.ixlera.sdk.injector.net.model.inject;

/**
 * The SDK screens a campaign's content is shown in, by their name in the data ("type"); a name the
 * SDK doesn't know reads as UNKNOWN.
 */
public enum InjectedScreenType {
    WALKTHROUGH("walkthrough"),
    UNKNOWN("unknown");

    private final String apiName;

    InjectedScreenType(String apiName) {
        this.apiName = apiName;
    }

    public static InjectedScreenType getByApiName(String apiName) {
        for (InjectedScreenType type : values()) {
            if (type.apiName.equals(apiName)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
