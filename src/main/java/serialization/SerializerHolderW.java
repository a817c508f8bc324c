/*
 * Companion holder whose serializer method returns the shared ObjectMapSerializer instance on
 * every call.
 */
package serialization;

import org.jetbrains.annotations.NotNull;

import serializers.Serializer;

public final class SerializerHolderW {

    @NotNull
    public final Serializer serializer() {
        return ObjectMapSerializer.INSTANCE;
    }
}
