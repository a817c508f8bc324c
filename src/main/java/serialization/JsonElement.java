/*
 * Base JSON element type; its Companion returns the element serializer.
 */
package serialization;

import org.jetbrains.annotations.NotNull;

public abstract class JsonElement {

    @NotNull
    public static final SerializerHolderL Companion = new SerializerHolderL();
}
