/*
 * Companion holder whose serializer method returns the shared JsonLiteralSerializer instance on
 * every call.
 */
package serialization;

import org.jetbrains.annotations.NotNull;

import serializers.Serializer;

public final class SerializerHolderA {

    @NotNull
    public final Serializer serializer() {
        return JsonLiteralSerializer.INSTANCE;
    }
}
