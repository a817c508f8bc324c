/*
 * Keeps a deadline for refreshing in-app definitions as an ISO date-time string in shared
 * preferences under inapp_cron. prepareTimeLimit stores a new deadline, and isTimeLimitPassed
 * compares the stored one with the current time.
 */
package com.ixlera.sdk.injector.inapp.cron;

import app.util.ObjectUtils;

import com.ixlera.sdk.BasePreferences;
import com.ixlera.sdk.SdkLogger;
import com.ixlera.sdk.core.Ixlera;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class InAppCron extends BasePreferences {

    public DateTime getTimeLimit() {
        DateTimeFormatter formatter = ISODateTimeFormat.dateTime();
        String dateString = sharedPreferences.getString("inapp_cron", null);
        // Returns null when nothing was saved; a stored string the ISO formatter can't parse makes
        // parseDateTime throw.
        return (dateString != null) ? formatter.parseDateTime(dateString) : null;
    }

    /**
     * Check if time limit is passed. Its means we should try download new in-app definitions.
     * @return true if you should download new definitions
     */
    public Boolean isTimeLimitPassed() {
        DateTime date = getTimeLimit();
        if (date == null) return true;
        SdkLogger.debug("Cron time limit isPassed: " + !date.isAfterNow());
        // Passed means the deadline is now or earlier: a deadline one second in the past gives
        // true.
        return !date.isAfterNow();
    }

    public void prepareTimeLimit() {
        // With an interval of 3600, the stored deadline is one hour after this call, so
        // isTimeLimitPassed stays false until then.
        DateTime date = new DateTime().plusSeconds(Ixlera.settings.inAppMessaging.getMaxDefinitionUpdateIntervalLimit());
        saveTimeLimit(ISODateTimeFormat.dateTime().print(date));
    }

    public void saveTimeLimit(String timeLimit) {
        ObjectUtils.putStringPref(sharedPreferences, "inapp_cron", timeLimit);
    }
}
