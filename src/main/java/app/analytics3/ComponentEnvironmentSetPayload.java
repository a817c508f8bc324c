/*
 * Carries a KlarnaEnvironment as a d_2. Its b() returns "component" and its a() builds a map with
 * one "environment" entry holding the environment's string form. Equality and hash depend only on
 * the environment.
 */
package app.analytics3;

import com.selviren.mobile.sdk.api.KlarnaEnvironment;

import java.util.LinkedHashMap;

import kotlin.Pair;

import ld.d_2;

import wf0.n0_2;

public final class ComponentEnvironmentSetPayload implements d_2 {
    public final KlarnaEnvironment environment;

    public ComponentEnvironmentSetPayload(KlarnaEnvironment klarnaEnvironment) {
        this.environment = klarnaEnvironment;
    }

    @Override
    public final String b() {
        return "component";
    }

    @Override
    public final LinkedHashMap a() {
        KlarnaEnvironment klarnaEnvironment = this.environment;
        // A null environment still passes the "environment" pair, with a null value, instead of
        // omitting it.
        return n0_2.h(new Pair("environment", klarnaEnvironment != null ? klarnaEnvironment.toString() : null));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentEnvironmentSetPayload)) {
            return false;
        }
        // Compares by reference, so two payloads are equal only when they hold the same
        // environment instance or both hold null.
        return this.environment == ((ComponentEnvironmentSetPayload) obj).environment;
    }

    @Override
    public final int hashCode() {
        KlarnaEnvironment klarnaEnvironment = this.environment;
        // Null maps to 0, which keeps the hash consistent with equals treating two null
        // environments as equal.
        if (klarnaEnvironment == null) {
            return 0;
        }
        return klarnaEnvironment.hashCode();
    }

    @Override
    public final String toString() {
        return "ComponentEnvironmentSetPayload(environment=" + this.environment + ')';
    }
}
