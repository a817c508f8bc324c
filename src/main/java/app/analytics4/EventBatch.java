/*
 * Returns the shared EventBatchSerializer.INSTANCE as this type's serializer, building nothing
 * new.
 */
package app.analytics4;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class EventBatch {

    @NotNull
    public final Serializer serializer() {
        return EventBatchSerializer.INSTANCE;
    }
}
