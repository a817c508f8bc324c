/*
 * Carries four strings describing a callback as a d_2. Its b() returns "merchantCallbackMethod"
 * and its a() maps className, instanceId, method and eventName to the stored values.
 */
package app.analytics3;

import java.util.LinkedHashMap;

import kotlin.Pair;

import ld.d_2;

import wf0.n0_2;

public final class MerchantCallbackPayload implements d_2 {

    public final String className;
    public final String instanceId;
    public final String method;
    public final String eventName;

    public MerchantCallbackPayload(String className, String instanceId, String method, String eventName) {
        this.className = className;
        this.instanceId = instanceId;
        this.method = method;
        this.eventName = eventName;
    }

    @Override
    public final String b() {
        return "merchantCallbackMethod";
    }

    @Override
    public final LinkedHashMap a() {
        // Builds the pairs in a fixed order, so the map's iteration order is className,
        // instanceId, method, eventName.
        return n0_2.h(new Pair("className", this.className), new Pair("instanceId", this.instanceId), new Pair("method", this.method), new Pair("eventName", this.eventName));
    }
}
