/*
 * Returns the shared Metadata2Serializer.INSTANCE as this type's serializer, building nothing new.
 */
package app.analytics4;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class Metadata2 {

    @NotNull
    public final Serializer serializer(){
        return Metadata2Serializer.INSTANCE;
    }
}
