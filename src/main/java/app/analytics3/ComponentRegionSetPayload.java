/*
 * Carries a KlarnaRegion as a d_2. Its b() returns "component" and its a() builds a map with one
 * "region" entry holding the region's string form. Equality and hash depend only on the region.
 */
package app.analytics3;

import com.selviren.mobile.sdk.api.KlarnaRegion;

import java.util.LinkedHashMap;

import kotlin.Pair;

import ld.d_2;

import wf0.n0_2;

public final class ComponentRegionSetPayload implements d_2 {
    public final KlarnaRegion region;

    public ComponentRegionSetPayload(KlarnaRegion klarnaRegion) {
        this.region = klarnaRegion;
    }

    @Override
    public final String b() {
        return "component";
    }

    @Override
    public final LinkedHashMap a() {
        KlarnaRegion klarnaRegion = this.region;
        // A null region still passes the "region" pair, with a null value, rather than dropping
        // it.
        return n0_2.h(new Pair("region", klarnaRegion != null ? klarnaRegion.toString() : null));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentRegionSetPayload)) {
            return false;
        }
        // Compares by reference, so payloads match only for the same region instance or both null.
        return this.region == ((ComponentRegionSetPayload) obj).region;
    }

    @Override
    public final int hashCode() {
        // Null gives hash 0, in line with equals treating two null regions as equal.
        KlarnaRegion klarnaRegion = this.region;
        if (klarnaRegion == null) {
            return 0;
        }
        return klarnaRegion.hashCode();
    }

    @Override
    public final String toString() {
        return "ComponentRegionSetPayload(region=" + this.region + ')';
    }
}
