/*
 * JSON literal whose toString simply returns describe(), so each subclass defines its text in one
 * place.
 */
package serialization;

import org.jetbrains.annotations.NotNull;

public abstract class JsonLiteral extends JsonElement {

    @NotNull
    public static final SerializerHolderA Companion = new SerializerHolderA();

    public abstract String describe();

    @NotNull
    public String toString() {
        return describe();
    }
}
