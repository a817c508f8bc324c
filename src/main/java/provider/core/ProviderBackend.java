/*
 * Contract for a provider backend: loading, listed entries, opening a source by id, metadata and
 * shutdown. getDefaultState returns an empty flow unless it is overridden.
 */
package provider.core;

import continuation.ContinuationImpl;

import flow.EmptyFlow;
import flow.Flow;

import java.util.List;

public interface ProviderBackend {
    public abstract Object load(ContinuationImpl continuationImpl);

    public abstract List getEntries();

    public abstract CartUiEvent openSource(String id, boolean animate);

    public abstract ProviderMetadata getMetadata();

    public abstract void shutdown();

    default Flow getDefaultState() {
        return EmptyFlow.INSTANCE;
    }
}
