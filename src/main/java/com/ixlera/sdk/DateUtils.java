package com.ixlera.sdk;

import java.util.Date;

public final class DateUtils {

    private DateUtils() {
    }

    /** The time one millisecond after the given one. */
    public static Date increment(Date date) {
        return new Date(date.getTime() + 1);
    }
}
