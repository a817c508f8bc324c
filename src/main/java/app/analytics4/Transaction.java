/*
 * Returns SectionSerializer.INSTANCE; Section.Companion is an instance of this class.
 */
package app.analytics4;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class Transaction {
    @NotNull
    public final Serializer serializer() {
        return SectionSerializer.INSTANCE;
    }
}
