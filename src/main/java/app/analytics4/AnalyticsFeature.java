/*
 * Value holder for one optional LogLevel plus its serialization hooks. Companion is a Device,
 * whose serializer() returns AnalyticsFeatureSerializer.INSTANCE. childSerializers holds the
 * serializer for the logLevel field. The constructor takes a presence mask, so a LogLevel passed
 * while bit 0 is clear is dropped and logLevel stays null.
 */
package app.analytics4;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsFeature {
    @NotNull
    public static final Device Companion = new Device();

    /**
     * One entry, for the single logLevel field, taken from LogLevel.Companion.serializer() when
     * the class is initialized.
     */
    public static final Serializer[] childSerializers = new Serializer[] { LogLevel.Companion.serializer() };

    public final LogLevel logLevel;

    // bit 0 of the mask marks whether logLevel was present
    public AnalyticsFeature(int mask, LogLevel logLevel) {
        // Only bit 0 is tested: mask 0 or 2 leaves logLevel null whatever is passed, while mask 1
        // or 3 stores the argument.
        if ((mask & 1) == 0) {
            this.logLevel = null;
            return;
        }
        this.logLevel = logLevel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsFeature)) {
            return false;
        }
        AnalyticsFeature o = (AnalyticsFeature)obj;
        // Compares by reference, so two instances are equal only when they hold the identical
        // LogLevel object or both hold null.
        return this.logLevel == o.logLevel;
    }

    @Override
    public final int hashCode() {
        // A null logLevel hashes to 0, matching equals, which treats two null levels as equal.
        return this.logLevel == null ? 0 : this.logLevel.hashCode();
    }

    @Override
    public final String toString() {
        return "AnalyticsFeature(logLevel=" + this.logLevel + ")";
    }
}
