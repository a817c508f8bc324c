/*
 * Returns FeatureListSerializer.INSTANCE; FeatureList.Companion is an instance of this class.
 */
package app.analytics4;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class Context2 {

    @NotNull
    public final Serializer serializer() {
        return FeatureListSerializer.INSTANCE;
    }
}
