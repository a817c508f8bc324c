package com.ixlera.sdk.event;

import java.util.HashMap;

/**
 * Custom parameters of a tracked event, put together with {@link Builder}.
 * <p>
 * A key added twice keeps the last value; a null value is kept under its key.
 *
 * @see Event
 */
public final class TrackerParams {

    final HashMap<String, Object> params;

    private TrackerParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public static final class Builder {

        private final HashMap<String, Object> params = new HashMap<>();

        public Builder add(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public TrackerParams build() {
            return new TrackerParams(new HashMap<>(params));
        }
    }
}
