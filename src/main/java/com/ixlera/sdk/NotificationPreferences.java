/*
 * Opens "IxleraSDKPrefs" in private mode (0) from a supplied Context and writes notification state
 * through it, one key per setter call, with no reads and no reset or clear methods.
 */
package com.ixlera.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.ObjectUtils;

/**
 * Context-based writer for the same notification keys in "IxleraSDKPrefs". It has setters only;
 * the values are read back through NotificationActionPreferences, so key names must stay identical
 * in both classes.
 */
public class NotificationPreferences {
    /**
     * Final and fixed at construction, so each instance always writes to the preferences obtained
     * from the Context it was given; subclasses can use it directly.
     */
    protected final SharedPreferences preferences;

    /**
     * context must not be null, and the preferences object is obtained once here rather than on
     * each write.
     */
    public NotificationPreferences(Context context) {
        this.preferences = context.getSharedPreferences("IxleraSDKPrefs", 0);
    }

    /**
     * String values go through ObjectUtils.putStringPref with the same keys as
     * NotificationActionPreferences, so null handling is identical in both writers.
     */
    public void setActionButtonTitle(String actionButtonTitle) {
        ObjectUtils.putStringPref(this.preferences, "action_button_title_key", actionButtonTitle);
    }

    public void setActionType(String actionName) {
        ObjectUtils.putStringPref(this.preferences, "notification_action_type_performed_key", actionName);
    }

    public void setActionValue(String value) {
        ObjectUtils.putStringPref(this.preferences, "notification_action_value_key", value);
    }

    public void setData(String data) {
        ObjectUtils.putStringPref(this.preferences, "notification_data_key", data);
    }

    public void setCampaign(String campaign) {
        ObjectUtils.putStringPref(this.preferences, "notification_campaign_key", campaign);
    }

    /**
     * The Long and Boolean setters unbox their argument, so null throws NullPointerException; each
     * write is committed with apply(), which does not wait for the disk write.
     */
    public void setActionMechanismExp(Long validTo) {
        this.preferences.edit().putLong("notification_action_mechanism_exp_key", validTo.longValue()).apply();
    }

    public void setActionPerformed(Boolean actionPerformed) {
        this.preferences.edit().putBoolean("is_notification_action_performed_key", actionPerformed.booleanValue()).apply();
    }

    public void setShouldTrackActionButtonClick(Boolean shouldTrack) {
        this.preferences.edit().putBoolean("should_track_action_button_click", shouldTrack.booleanValue()).apply();
    }

    public void setShouldTrackNotificationClick(Boolean shouldTrack) {
        this.preferences.edit().putBoolean("should_track_notification_click", shouldTrack.booleanValue()).apply();
    }
}
