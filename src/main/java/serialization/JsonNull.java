/*
 * Singleton null literal that describes itself as the text null and returns the shared null
 * serializer.
 */
package serialization;

import org.jetbrains.annotations.NotNull;

import serializers.Serializer;

public final class JsonNull extends JsonLiteral {

    @NotNull
    public static final JsonNull INSTANCE = new JsonNull();

    public final String describe() {
        return "null";
    }

    @NotNull
    public final Serializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
