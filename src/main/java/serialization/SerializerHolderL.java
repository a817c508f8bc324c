/*
 * Companion holder whose serializer method returns the shared JsonElementSerializer instance on
 * every call.
 */
package serialization;

import org.jetbrains.annotations.NotNull;

import serializers.Serializer;

public final class SerializerHolderL {

    @NotNull
    public final Serializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
