/*
 * Companion holder whose serializer method returns the shared JsonArraySerializer instance on
 * every call.
 */
package serialization;

import org.jetbrains.annotations.NotNull;

import serializers.Serializer;

public final class SerializerHolderD {

    @NotNull
    public final Serializer serializer() {
        return JsonArraySerializer.INSTANCE;
    }
}
