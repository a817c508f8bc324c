/*
 * Returns the serializer stored in LogLevel.cachedSerializer: casts that field to Lazy and reads
 * its value on each call.
 */
package app.analytics4;

import app.kotlin.support.Lazy;
import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class Payload {

    @NotNull
    public final Serializer serializer() {
        return (Serializer) ((Lazy) LogLevel.cachedSerializer).getValue();
    }
}
