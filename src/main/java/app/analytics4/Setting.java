/*
 * Returns the shared SettingSerializer.INSTANCE as this type's serializer, building nothing new.
 */
package app.analytics4;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class Setting {

    @NotNull
    public final Serializer serializer() {
        return SettingSerializer.INSTANCE;
    }
}
