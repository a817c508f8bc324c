/*
 * Returns the shared SessionSerializer.INSTANCE as this type's serializer, building nothing new.
 */
package app.analytics4;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class Session {

    @NotNull
    public final Serializer serializer(){
        return SessionSerializer.INSTANCE;
    }
}
