/*
 * Returns the shared ProfileSerializer.INSTANCE as this type's serializer, building nothing new.
 */
package app.analytics4;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class Profile {
    @NotNull
    public final Serializer serializer(){
        return ProfileSerializer.INSTANCE;
    }
}
