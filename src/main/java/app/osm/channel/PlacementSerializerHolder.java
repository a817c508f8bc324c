/*
 * Each call to serializer returns the same shared singleton, never a new object.
 */
package app.osm.channel;

import org.jetbrains.annotations.NotNull;

public final class PlacementSerializerHolder {
    @NotNull
    public final serializers.AddGiftCardContinuation serializer() {
        return GetCmsSimplePageContinuation.INSTANCE;
    }
}
