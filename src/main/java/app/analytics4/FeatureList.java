/*
 * Holds an optional list of items. Its Companion, a Context2, supplies
 * FeatureListSerializer.INSTANCE, and childSerializers describes the list contents.
 */
package app.analytics4;

import java.util.List;

import app.serialization.Serializer;
import app.serialization.builtins.ListSerializer;

import org.jetbrains.annotations.NotNull;

public final class FeatureList {

    @NotNull
    public static final Context2 Companion = new Context2();

    /**
     * Elements are serialized with SectionSerializer.INSTANCE, the same serializer that
     * Section.Companion returns.
     */
    public static final Serializer[] childSerializers = new Serializer[] {
            new ListSerializer(SectionSerializer.INSTANCE)
    };

    public final List items;

    // bit 0 of the mask marks whether items were present
    public FeatureList(int mask, List items) {
        // For example, mask 0 gives null items even when a list is passed.
        if ((mask & 1) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
    }
}
