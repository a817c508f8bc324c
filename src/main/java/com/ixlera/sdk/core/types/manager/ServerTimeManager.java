/*
 * Holds a process-wide offset between the local and server clocks, fetched from the time web
 * service by syncTime, and shifts local dates by it. Until a sync succeeds the offset is zero and
 * isSynced stays false, so callers such as getServerDate try the sync again.
 */
package com.ixlera.sdk.core.types.manager;

import scheduling.AppSchedulers;

import com.ixlera.sdk.core.net.api.model.response.ServerTimeResponse;
import com.ixlera.sdk.core.net.service.time.ITimeWebService;
import com.ixlera.sdk.core.net.service.time.TimeWebService;
import com.ixlera.sdk.core.utils.Logger;

import java.util.Date;

public class ServerTimeManager {

    private static ServerTimeManager instance;

    private boolean synced = false;

    private long timeOffset;
    private final ITimeWebService timeService = TimeWebService.getInstance();

    public static ServerTimeManager getInstance(){
        if(instance == null){
            instance = new ServerTimeManager();
        }
        return instance;
    }

    /**
     * Example: server time 1,000,500 ms read at local 1,000,000 gives offset 500, so local
     * 2,000,000 maps to 2,000,500. While disabled, or for the epoch date, this returns null.
     */
    public Date toServerTime(Date localDate){
        if(disabled)return null;
        return (localDate.equals(new Date(0))) ? null : new Date(localDate.getTime() + timeOffset);
    }

    /**
     * Static, so it applies to every instance and also to calls made before getInstance.
     */
    private static boolean disabled;

    public static void setDisabled(boolean disabled) {
        ServerTimeManager.disabled = disabled;
    }

    public boolean isSynced() {
        return synced;
    }

    private void updateOffset(Date serverTime) {
        timeOffset = serverTime.getTime() - System.currentTimeMillis();
        synced = true;
    }

    public void syncTime(){
        try {
            ServerTimeResponse response = timeService.getServerTime().scheduleOn(AppSchedulers.background).awaitResult();
            updateOffset(response.getDate());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(this, "Failed to get server time: " + e.getMessage());
        }

    }
}
