/*
 * Returns the shared ConfigSerializer.INSTANCE as this type's serializer, building nothing new.
 */
package app.analytics4;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class Config {

    @NotNull
    public final Serializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
