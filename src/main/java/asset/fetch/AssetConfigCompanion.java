/*
 * Hands out the shared GetCmsSimplePageContinuation instance as the Serializer for asset config.
 */
package asset.fetch;

import org.jetbrains.annotations.NotNull;

import serialization.Serializer;

public final class AssetConfigCompanion {
    @NotNull
    public final Serializer serializer() {
        return GetCmsSimplePageContinuation.INSTANCE;
    }
}
