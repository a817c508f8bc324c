/*
 * Returns the shared Tag2Serializer.INSTANCE as this type's serializer, building nothing new.
 */
package app.analytics4;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class Tag2 {

    @NotNull
    public final Serializer serializer() {
        return Tag2Serializer.INSTANCE;
    }
}
