/*
 * Returns AnalyticsFeatureSerializer.INSTANCE; AnalyticsFeature.Companion is an instance of this
 * class.
 */
package app.analytics4;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class Device {
    @NotNull
    public final Serializer serializer(){
        return AnalyticsFeatureSerializer.INSTANCE;
    }
}
