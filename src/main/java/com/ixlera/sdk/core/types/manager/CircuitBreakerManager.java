/*
 * Throttles keyed actions. record stores a server-clock timestamp under a key scoped to the client
 * API key and the device, and isAllowed counts the stored rows for up to three configured periods,
 * refusing once a period holds 1, 2 or 3 calls. Both paths read time through getServerDate, which
 * first syncs the shared ServerTimeManager when it is not yet synced, so stored rows and queries
 * use one time base.
 */
package com.ixlera.sdk.core.types.manager;

import scheduling.AppSchedulers;

import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.persistence.storage.CircuitBreakerData;
import com.ixlera.sdk.core.persistence.storage.IxleraCoreDatabase;
import com.ixlera.sdk.core.types.model.CircuitBreakerConfig;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class CircuitBreakerManager {

    private final IxleraCoreDatabase database = IxleraCoreDatabase.getInstance(Ixlera.getApplicationContext());
    private final ServerTimeManager serverTimeManager = ServerTimeManager.getInstance();

    CircuitBreakerConfig config;

    /**
     * Scopes keys by the last five characters of the client API key and by the device UUID. With
     * an API key ending in 12345, UUID u1 and key login, the stored key is 12345_u1_login. A
     * client API key shorter than five characters makes substring throw.
     */
    private String buildKey(String key) {
        String equipmentId = Client.getUuid();
        String clientApiKey = Ixlera.getClientApiKey();
        String prefix = clientApiKey.substring(clientApiKey.length() - 5);
        return prefix + "_" + equipmentId + "_" + key;
    }


    public void delete(String key) {
        database.circuitBreakerDao().deleteByKey(buildKey(key)).await();
    }

    private Integer countRecent(String key, Integer secs){
        Date date = getServerDate();
        String sKey = buildKey(key);
        DateTime dt = new DateTime(date);
        // A period of zero skips the adjustment, so the count is taken against the current server
        // time itself.
        if(secs != 0){
            dt = dt.h(dt.a().F().g(secs, dt.b()));
        }
        Long timestamp = dt.b();
        // Blocks the calling thread until the DAO count finishes on the background scheduler.
        return database.circuitBreakerDao().countSince(sKey, timestamp).runOn(AppSchedulers.background).awaitValue();
    }

    private Date getServerDate(){
        if(serverTimeManager.isSynced()){
            return serverTimeManager.toServerTime(getLocalDate());
        } else {
            serverTimeManager.syncTime();
            return serverTimeManager.toServerTime(getLocalDate());
        }
    }

    private Date getLocalDate(){
        return Calendar.getInstance().getTime();
    }

    public CircuitBreakerManager(CircuitBreakerConfig config) {
        this.config = config;
    }

    /**
     * The checks run in order and stop at the first period over its limit. A null period is
     * skipped, so with all three null every call is allowed. For example, twoCallsPeriod 60 with
     * countRecent reporting 2 for it returns false even when oneCallPeriod passes.
     */
    public boolean isAllowed(String key){
        Integer secs;


        secs = config.oneCallPeriod;
        if (secs != null) {
            if (countRecent(key, secs) >= 1) {
                return false;
            }
        }

        secs = config.twoCallsPeriod;
        if (secs != null) {
            if (countRecent(key, secs) >= 2) {
                return false;
            }
        }

        secs = config.threeCallsPeriod;
        if (secs != null) {
            if (countRecent(key, secs) >= 3) {
                return false;
            }
        }

        return true;
    }

    /**
     * Stores server-adjusted time, matching the time base that countRecent compares against.
     */
    public void record(String key){
        String sKey = buildKey(key);
        Date value = getServerDate();
        CircuitBreakerData data = new CircuitBreakerData(sKey, value);
        // Waits for the insert so that an isAllowed call made right after sees the new row.
        database.circuitBreakerDao().insert(data).await();
    }
}
