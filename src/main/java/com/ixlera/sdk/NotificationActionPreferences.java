/*
 * Keeps the state of one notification interaction as entries in the SharedPreferences inherited
 * from BasePreferences. It stores string fields for campaign, data, action type, action value and
 * button title, plus a performed flag, an expiry number and two tracking flags. Each setter writes
 * one key and each getter reads it back, falling back to an empty string, 0 or false.
 * clearActionState and resetAll clear disjoint groups of keys and together cover all of them, so a
 * full reset needs both calls.
 */
package com.ixlera.sdk;

import app.util.ObjectUtils;

public class NotificationActionPreferences extends BasePreferences {
    private static NotificationActionPreferences instance;

    public void setActionButtonTitle(String actionButtonTitle) {
        ObjectUtils.putStringPref(this.sharedPreferences, "action_button_title_key", actionButtonTitle);
    }

    public void setActionType(String actionName) {
        ObjectUtils.putStringPref(this.sharedPreferences, "notification_action_type_performed_key", actionName);
    }

    public void setActionValue(String value) {
        ObjectUtils.putStringPref(this.sharedPreferences, "notification_action_value_key", value);
    }

    public void setData(String data) {
        ObjectUtils.putStringPref(this.sharedPreferences, "notification_data_key", data);
    }

    public void setCampaign(String campaign) {
        ObjectUtils.putStringPref(this.sharedPreferences, "notification_campaign_key", campaign);
    }

    /**
     * A missing key yields an empty string rather than null; how a string set to null reads back
     * depends on ObjectUtils.putStringPref.
     */
    public String getActionButtonTitle() {
        return this.sharedPreferences.getString("action_button_title_key", "");
    }

    public String getActionType() {
        return this.sharedPreferences.getString("notification_action_type_performed_key", "");
    }

    public String getActionValue() {
        return this.sharedPreferences.getString("notification_action_value_key", "");
    }

    public String getData() {
        return this.sharedPreferences.getString("notification_data_key", "");
    }

    public String getCampaign() {
        return this.sharedPreferences.getString("notification_campaign_key", "");
    }

    /**
     * validTo is unboxed, so a null argument throws NullPointerException; apply() updates the
     * in-memory values at once and writes to disk in the background.
     */
    public void setActionMechanismExp(Long validTo) {
        this.sharedPreferences.edit().putLong("notification_action_mechanism_exp_key", validTo.longValue()).apply();
    }

    /**
     * Returns 0 when no expiry was stored, the same value clearActionState writes, so callers
     * cannot tell a cleared expiry from one never set.
     */
    public Long getActionMechanismExp() {
        return Long.valueOf(this.sharedPreferences.getLong("notification_action_mechanism_exp_key", 0L));
    }

    /**
     * As with every Boolean setter here, a null argument fails on unboxing with
     * NullPointerException.
     */
    public void setActionPerformed(Boolean actionPerformed) {
        this.sharedPreferences.edit().putBoolean("is_notification_action_performed_key", actionPerformed.booleanValue()).apply();
    }

    public Boolean getActionPerformed() {
        return Boolean.valueOf(this.sharedPreferences.getBoolean("is_notification_action_performed_key", false));
    }

    public void setShouldTrackActionButtonClick(Boolean shouldTrack) {
        this.sharedPreferences.edit().putBoolean("should_track_action_button_click", shouldTrack.booleanValue()).apply();
    }

    public Boolean getShouldTrackActionButtonClick() {
        return Boolean.valueOf(this.sharedPreferences.getBoolean("should_track_action_button_click", false));
    }

    public void setShouldTrackNotificationClick(Boolean shouldTrack) {
        this.sharedPreferences.edit().putBoolean("should_track_notification_click", shouldTrack.booleanValue()).apply();
    }

    public Boolean getShouldTrackNotificationClick() {
        return Boolean.valueOf(this.sharedPreferences.getBoolean("should_track_notification_click", false));
    }

    /**
     * Resets only the performed flag and the expiry; the strings and both tracking flags keep
     * their values.
     */
    public void clearActionState() {
        setActionPerformed(Boolean.valueOf(false));
        setActionMechanismExp(Long.valueOf(0));
    }

    /**
     * Clears the notification content and both tracking flags but leaves the performed flag and
     * expiry untouched; the string keys receive null, so what ends up stored for them follows from
     * ObjectUtils.putStringPref.
     */
    public void resetAll() {
        setCampaign(null);
        setShouldTrackNotificationClick(Boolean.valueOf(false));
        setShouldTrackActionButtonClick(Boolean.valueOf(false));
        setActionButtonTitle(null);
        setActionType(null);
        setData(null);
        setActionValue(null);
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static NotificationActionPreferences getInstance() {
        if (instance == null) {
            instance = new NotificationActionPreferences();
        }
        return instance;
    }
}
