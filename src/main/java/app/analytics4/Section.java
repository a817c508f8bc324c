/*
 * A named group of entries with two optional fields. Its Companion, a Transaction, returns
 * SectionSerializer.INSTANCE, and FeatureList uses that serializer for its items.
 */
package app.analytics4;

import java.util.List;

import app.serialization.Serializer;
import app.serialization.builtins.EntrySerializer;
import app.serialization.builtins.ListSerializer;

import org.jetbrains.annotations.NotNull;

public final class Section {

    @NotNull
    public static final Transaction Companion = new Transaction();

    /**
     * Slots follow field order: the null slot is for name, and the second serializes entries with
     * EntrySerializer.INSTANCE.
     */
    public static final Serializer[] childSerializers = new Serializer[]{null, new ListSerializer(EntrySerializer.INSTANCE)};

    public final String name;

    public final List entries;

    // bits of the mask mark which fields were present
    public Section(String name, int mask, List entries) {
        // The bits are independent, so mask 2 keeps entries while name stays null, and mask 3
        // keeps both.
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.entries = null;
            return;
        }
        this.entries = entries;
    }
}
