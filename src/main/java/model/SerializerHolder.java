/*
 * serializer() returns the shared ModelSerializer.INSTANCE, typed as qj0.a_2.
 */
package model;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final qj0.a_2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
